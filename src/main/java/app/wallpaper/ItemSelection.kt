/*
 * The video wallpaper's picture shape, as VideoWallpaperListener works it out from the player's
 * video size: the width-to-height ratio of a frame (pixel ratio applied) and whether the video is
 * turned a quarter (90 or 270 degrees). WallpaperPreviewKt keeps one per video and picks the
 * player's scaling mode from it.
 */
package app.wallpaper

data class ItemSelection(val aspectRatio: Float, val rotated: Boolean)
