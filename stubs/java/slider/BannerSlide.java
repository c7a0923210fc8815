// Stand-in for ImageSlider's SlideModel (not served).
package slider;

public final class BannerSlide {
    public final String imageUrl;
    public final String title;

    public BannerSlide(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
    }
}
