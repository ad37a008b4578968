/*
 * A fixed look for one app's tile where its own banner or icon draws badly: the shape to use and
 * the colour behind it (null keeps what the icon gives).
 */
package app.launcher;

public final class IconOverride {
    public final int shape;
    public final Integer tint;

    public IconOverride(int shape, Integer tint) {
        this.shape = shape;
        this.tint = tint;
    }
}
