package android.app.wallpaper

/**
 * Test-only placeholder for an Android 16 (API 36) class. Robolectric 4.18.1's ShadowWallpaperManager
 * names it in a method signature, so WallpaperManager can't load on the SDK 35 runtime without it
 * (Robolectric issue 11520). Nothing uses it.
 */
class WallpaperDescription
