/*
 * Converts a HomeBanner into a BannerSlide built from the banner's thumbnail and title, for the
 * home slider's image list. HomeTask maps the shared banner list through it with type 0, and every
 * type yields the same slide.
 */
package app.ui;

import com.ixravia.setlatestringtone.Model.HomeBanner;

import java.util.function.Function;

import slider.BannerSlide;

public final class BannerMapper implements Function {
    public final int type;

    public BannerMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // The argument must be a HomeBanner; any other object throws ClassCastException.
                HomeBanner homeBanner = (HomeBanner) obj;
                int offset = HomeFragment.pageOffset;
                return new BannerSlide(homeBanner.getThumb(), homeBanner.getTitle());
            default:
                HomeBanner homeBanner2 = (HomeBanner) obj;
                return new BannerSlide(homeBanner2.getThumb(), homeBanner2.getTitle());
        }
    }
}
