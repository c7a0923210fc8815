// Test-side placeholder for an API 36 framework type that Robolectric 4.18.1's ShadowWallpaperManager
// names in its signatures; SDK 35's android-all lacks it, so WallpaperManager can't load without it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
