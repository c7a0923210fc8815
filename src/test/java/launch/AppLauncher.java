/*
 * Runs the app's start screen as one JUnit test so what it shows can be read from the command
 * line. The order matters: the media server starts first, then the Firebase provider is created,
 * then MainActivity is built and polled until its start view is visible. The window is then walked
 * for visible text, and the two static lists on MainActivity are counted. Last, the decor view is
 * drawn into a bitmap and saved as a PNG.
 */
package launch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.ixravia.setlatestringtone.R;
import com.ixravia.setlatestringtone.activity.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testing.TestServer;
import testing.Ui;

/**
 * The start command (README): the media server on the sample folder, then MainActivity under
 * Robolectric, the app's host here. Prints what the loaded start screen shows and saves a
 * screenshot as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        System.out.println("Media server serving " + TestServer.folder());
        // A device creates the manifest's providers when the process starts.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() only brings the activity to resumed; this polls the main looper until R.id.start
        // is shown.
        Ui.waitFor(() -> activity.findViewById(R.id.start).getVisibility() == View.VISIBLE);
        View screen = activity.getWindow().getDecorView();
        print(screen);
        System.out.println("Ringtone categories: " + MainActivity.pendingItems.size() + ", wallpaper folders: " + MainActivity.itemBuffer.size());
        // The decor view is laid out by now, so its width and height size the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // target already exists because TestServer.folder() created it on start;
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A text view with text prints that text; any other view prints its content description if
        // it has one. A view with neither prints nothing, but its children are still visited.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
