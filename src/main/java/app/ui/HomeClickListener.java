/*
 * Opens a new CategoryFragment when clicked, going through the static HomeFragment.activity cast
 * to AllFragmentActivity; a host of another type throws ClassCastException.
 */
package app.ui;

import android.view.View;

import com.ixravia.setlatestringtone.activity.AllFragmentActivity;

public final class HomeClickListener implements View.OnClickListener {
    public HomeClickListener() {
    }

    @Override
    public final void onClick(View view) {
        AllFragmentActivity allFragmentActivity = (AllFragmentActivity) HomeFragment.activity;
        allFragmentActivity.openFragment(new CategoryFragment());
    }
}
