/*
 * Hosts the dashboard's tabs in one container. onCreate sets the layout, stores itself in
 * HomeFragment's static activity field and registers as the bottom navigation's listener. On a
 * fresh start only, it also opens HomeFragment. Each navigation pick builds a new fragment and
 * swaps it in through openFragment.
 */
package com.ixravia.setlatestringtone.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.ixravia.setlatestringtone.R;

import app.ringtone.download.BaseActivity;
import app.ui.CategoryFragment;
import app.ui.FragmentHost;
import app.ui.HomeFragment;
import app.ui.SavedDataFragment;
import ui.WallpaperCategoriesFragment;

/**
 * The dashboard: home, ringtone categories, wallpaper categories and saved items, one at a time,
 * picked in the bottom navigation.
 */
public class AllFragmentActivity extends BaseActivity implements FragmentHost, NavigationBarView.OnItemSelectedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_fragment);
        // This is set before any fragment opens, so HomeFragment finds the activity in the static
        // field.
        HomeFragment.activity = this;
        ((BottomNavigationView) findViewById(R.id.bottom_navigation)).setOnItemSelectedListener(this);
        // After recreation the fragment manager restores the last shown fragment itself, and
        // adding HomeFragment again would replace it.
        if (savedInstanceState == null) {
            openFragment(new HomeFragment());
        }
    }

    @Override
    public void openFragment(Fragment fragment) {
        // replace drops whatever fragment fills the container. No back-stack entry is added, so
        // Back leaves the activity instead of returning to the previous tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_ringtones) {
            openFragment(new CategoryFragment());
        } else if (id == R.id.nav_wallpapers) {
            openFragment(new WallpaperCategoriesFragment());
        } else if (id == R.id.nav_saved) {
            openFragment(new SavedDataFragment());
        } else {
            openFragment(new HomeFragment());
        }
        // Returning true lets the bar show the tapped item as selected.
        return true;
    }
}
