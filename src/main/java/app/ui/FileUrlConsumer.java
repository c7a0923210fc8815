/*
 * Stores the file URL of a matched DataResponse as the fragment's category. loadWallpapers applies
 * it to the first buffered item accepted by FileUrlPredicate, before HomeTask reads category.
 */
package app.ui;

import com.ixravia.setlatestringtone.Model.DataResponse;

import java.util.function.Consumer;

public final class FileUrlConsumer implements Consumer {
    public final HomeFragment fragment;

    public FileUrlConsumer(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        DataResponse dataResponse = (DataResponse) obj;
        int offset = HomeFragment.pageOffset;
        HomeFragment homeFragment = this.fragment;
        homeFragment.category = dataResponse.getFileUrl();
    }
}
