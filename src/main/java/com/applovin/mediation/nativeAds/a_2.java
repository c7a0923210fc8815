package com.applovin.mediation.nativeAds;

import android.app.Dialog;
import android.view.View;

/**
 * Kind 9: a dialog's cancel button; closes the dialog.
 */
public final class a_2 implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public a_2(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
