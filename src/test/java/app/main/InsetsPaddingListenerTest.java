/*
 * Checks that InsetsPaddingListener replaces a view's padding with the system-bar insets. Left and
 * right are always set, while top and bottom are set only when their flags ask, and the listener
 * reports the insets as consumed.
 */
package app.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InsetsPaddingListenerTest {

    private static int[] apply(boolean top, boolean bottom) {
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build();
        View view = new View(RuntimeEnvironment.getApplication());
        // The starting padding of 9 on every side shows that an unrequested side is set to 0
        // rather than kept. With insets 1,2,3,4, top-only gives 1,2,3,0.
        view.setPadding(9, 9, 9, 9);
        // Returning CONSUMED stops the insets from being passed on to child views.
        assertSame(WindowInsetsCompat.CONSUMED, new InsetsPaddingListener(top, bottom).onApplyWindowInsets(view, insets));
        return new int[]{view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()};
    }

    @Test
    public void sidesAlwaysPadTopAndBottomOnlyWhenAsked() {
        assertArrayEquals(new int[]{1, 2, 3, 0}, apply(true, false));
        assertArrayEquals(new int[]{1, 0, 3, 4}, apply(false, true));
    }
}
