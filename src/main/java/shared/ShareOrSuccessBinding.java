package shared;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Kind 1 builds a share intent: c is the context, d the intent, f the chooser title, g, h and i the
 * EMAIL, CC and BCC lists and j the streams; combineArrayExtra adds a list to an array extra.
 * Kind 0 is the view binding of activity_success: c is the root, d the image, f the text, g the
 * group shown later, i the intro animation and j the looping one.
 */
public final class ShareOrSuccessBinding {
    public final int a;
    public Object c, d, f, g, h, i, j;

    public ShareOrSuccessBinding(Context context, int kind) {
        this.a = kind;
        this.c = context;
        this.d = new Intent(Intent.ACTION_SEND);
    }

    public ShareOrSuccessBinding(Object c, Object d, Object f, Object g, Object i, Object j, int kind) {
        this.a = kind;
        this.c = c;
        this.d = d;
        this.f = f;
        this.g = g;
        this.i = i;
        this.j = j;
    }

    /** Appends the list to the intent's string array extra of that name. */
    public final void combineArrayExtra(String extra, ArrayList list) {
        Intent intent = (Intent) d;
        ArrayList<String> values = new ArrayList<>();
        String[] current = intent.getStringArrayExtra(extra);
        if (current != null) {
            values.addAll(Arrays.asList(current));
        }
        values.addAll(list);
        intent.putExtra(extra, values.toArray(new String[0]));
    }
}
