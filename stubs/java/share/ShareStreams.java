// Stand-in for androidx.core ShareCompat's internal step that copies shared streams into the intent's ClipData.
package share;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public final class ShareStreams {
    public static void migrateExtraStreamToClipData(Intent intent, ArrayList streams) {
        ClipData clip = ClipData.newRawUri(null, (Uri) streams.get(0));
        for (int n = 1; n < streams.size(); n++) {
            clip.addItem(new ClipData.Item((Uri) streams.get(n)));
        }
        intent.setClipData(clip);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
