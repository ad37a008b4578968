/*
 * Which page a wallpaper/tile dialog shows; StateSetterAction kinds 16 to 18 switch its state to
 * renaming, the folders list or the device page.
 */
package app.wallpaper;

public enum WallpaperPage {
    Rename,
    Folders,
    Device
}
