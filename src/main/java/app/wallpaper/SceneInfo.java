/*
 * Where the clock block sits on a screensaver scene (ClockContent): x and y run from 0 (the left or
 * top margin) to 1 (the right or bottom margin) across the space the block can move in.
 */
package app.wallpaper;

public final class SceneInfo {
    public final float x;
    public final float y;

    public SceneInfo(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
