/*
 * Stand-in for android.app.wallpaper.WallpaperDescription (Android SDK 36), for the test host only:
 * Robolectric 4.18.1's ShadowWallpaperManager names it in SDK-36 methods, and the SDK-35 android-all
 * jar the tests run on lacks it, so WallpaperManager could not load at all. Never used on SDK 35.
 */
package android.app.wallpaper;

/**
 * Empty: loading WallpaperManager on SDK 35 needs only this name to resolve.
 */
public final class WallpaperDescription {
}
