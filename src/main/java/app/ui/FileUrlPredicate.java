/*
 * Accepts a DataResponse whose file URL contains the fragment's current category as a substring.
 * For example, category "trending" accepts any URL containing "trending", and the match is
 * case-sensitive.
 */
package app.ui;

import com.ixravia.setlatestringtone.Model.DataResponse;

import java.util.function.Predicate;

public final class FileUrlPredicate implements Predicate {
    public final HomeFragment fragment;

    public FileUrlPredicate(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean test(Object obj) {
        DataResponse itemAptm = (DataResponse) obj;
        int offset = HomeFragment.pageOffset;
        HomeFragment homeFragment = this.fragment;
        return itemAptm.getFileUrl().contains(homeFragment.category);
    }
}
