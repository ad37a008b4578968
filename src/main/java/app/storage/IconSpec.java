/*
 * One avatar tile record as TileCacheWriter writes it to AvatarStorage: a colour (a packed
 * Compose colour), the tile's bounds and up to three image layers drawn in order.
 */
package app.storage;

public final class IconSpec {
    public final long color;
    public final V.c_2 bounds;
    /** The layers; an absent one is null. */
    public final W.h_2 firstLayer;
    public final W.h_2 secondLayer;
    public final W.h_2 thirdLayer;

    public IconSpec(long color, V.c_2 bounds, W.h_2 firstLayer, W.h_2 secondLayer, W.h_2 thirdLayer) {
        this.color = color;
        this.bounds = bounds;
        this.firstLayer = firstLayer;
        this.secondLayer = secondLayer;
        this.thirdLayer = thirdLayer;
    }
}
