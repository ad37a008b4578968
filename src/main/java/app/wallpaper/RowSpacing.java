/*
 * The video wallpaper's frame source, as the wallpaper preview passes it along (ScopedLambdaAction
 * kind 9, VideoWallpaperResumeTask). No caller reads a member of it; it is a type only.
 */
package app.wallpaper;

public class RowSpacing {
}
