/*
 * Closes the dialog it was built with when the view it is attached to is clicked, whichever view
 * that is.
 */
package app.ringtone.download;

import android.app.Dialog;
import android.view.View;

/**
 * Kind 9: a dialog's cancel button; closes the dialog.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissDialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
