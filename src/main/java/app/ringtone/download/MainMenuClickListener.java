/*
 * Click listener for the main screen's menu items; the action given at construction picks the
 * behaviour. Action 0 asks the activity for write permission. Action 1 shares the app's store link
 * as plain text through a chooser, and action 2 opens the app's store page. Any other value opens
 * the privacy policy screen. The share path fills a ShareOrSuccessBinding builder's Intent, moving
 * any recipient and stream lists it holds into the intent before it launches.
 */
package app.ringtone.download;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;

import com.ixravia.setlatestringtone.activity.MainActivity;
import com.ixravia.setlatestringtone.activity.PrivacyPolicyActivity;

import java.util.ArrayList;

import shared.ShareOrSuccessBinding;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                String str = MainActivity.placeholderValue1;
                MainActivity instance = this.activity;
                instance.requestWritePermission(instance);
                return;
            case 1:
                // Share the store link of this app through a chooser
                instance = this.activity;
                str = MainActivity.placeholderValue1;
                instance.getClass();
                // Judging by its use below, the builder's d field is the Intent, c the context, f
                // the chooser title, g, h and i the email, cc and bcc lists, and j the stream
                // list.
                ShareOrSuccessBinding shareBuilder = new ShareOrSuccessBinding(instance, 1);
                ((Intent) shareBuilder.d).setType("text/plain");
                shareBuilder.f = "Share URL";
                String shareText = "https://play.google.com/store/apps/details?id=" + instance.getPackageName();
                ((Intent) shareBuilder.d).putExtra(Intent.EXTRA_TEXT, (CharSequence) shareText);
                Context context = (Context) shareBuilder.c;
                ArrayList emailList = (ArrayList) shareBuilder.g;
                // Each recipient list is passed to combineArrayExtra and then nulled, so the
                // builder consumes each list once.
                if (emailList != null) {
                    shareBuilder.combineArrayExtra(Intent.EXTRA_EMAIL, emailList);
                    shareBuilder.g = null;
                }
                ArrayList ccList = (ArrayList) shareBuilder.h;
                if (ccList != null) {
                    shareBuilder.combineArrayExtra(Intent.EXTRA_CC, ccList);
                    shareBuilder.h = null;
                }
                ArrayList bccList = (ArrayList) shareBuilder.i;
                if (bccList != null) {
                    shareBuilder.combineArrayExtra(Intent.EXTRA_BCC, bccList);
                    shareBuilder.i = null;
                }
                ArrayList streamList = (ArrayList) shareBuilder.j;
                // The stream count picks the action. More than one stream, for example two URIs,
                // needs ACTION_SEND_MULTIPLE with a Parcelable list extra. Exactly one goes out as
                // a single EXTRA_STREAM with ACTION_SEND. None clears the stream data.
                if (streamList != null && streamList.size() > 1) {
                    ((Intent) shareBuilder.d).setAction(Intent.ACTION_SEND_MULTIPLE);
                    ((Intent) shareBuilder.d).putParcelableArrayListExtra(Intent.EXTRA_STREAM, (ArrayList) shareBuilder.j);
                    share.ShareStreams.migrateExtraStreamToClipData((Intent) shareBuilder.d, (ArrayList) shareBuilder.j);
                } else {
                    ((Intent) shareBuilder.d).setAction(Intent.ACTION_SEND);
                    ArrayList singleStreamList = (ArrayList) shareBuilder.j;
                    if (singleStreamList != null && !singleStreamList.isEmpty()) {
                        ((Intent) shareBuilder.d).putExtra(Intent.EXTRA_STREAM, (Parcelable) ((ArrayList) shareBuilder.j).get(0));
                        share.ShareStreams.migrateExtraStreamToClipData((Intent) shareBuilder.d, (ArrayList) shareBuilder.j);
                    } else {
                        ((Intent) shareBuilder.d).removeExtra(Intent.EXTRA_STREAM);
                        ((Intent) shareBuilder.d).setClipData(null);
                        Intent intent = (Intent) shareBuilder.d;
                        intent.setFlags(intent.getFlags() & ~1);
                    }
                }
                // The chooser lets the user pick the target app and is started from the builder's
                // stored context.
                context.startActivity(Intent.createChooser((Intent) shareBuilder.d, (CharSequence) shareBuilder.f));
                return;
            case 2:
                // Open the store page, falling back to the web page when no store app is installed
                instance = this.activity;
                str = MainActivity.placeholderValue1;
                String packageName = instance.getPackageName();
                // The market scheme needs an installed store app. ActivityNotFoundException means
                // nothing can handle it, so the same page is opened over https instead.
                try {
                    instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    return;
                } catch (ActivityNotFoundException e) {
                    instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    return;
                }
            default:
                instance = this.activity;
                str = MainActivity.placeholderValue1;
                instance.getClass();
                // Explicit intent, so only PrivacyPolicyActivity in this app can receive it.
                instance.startActivity(new Intent(instance, PrivacyPolicyActivity.class));
                return;
        }
    }
}
