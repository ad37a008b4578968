/*
 * The size of a home-screen tile in pixels, shared by the grid and the folder views. The width
 * follows the tile-size setting and the screen density (ResultHandler), the height keeps 16:9.
 * MainActivity sets the density at start.
 */
package layout;

public final class TileMetrics {
    /** The screen's density (px per dp). */
    public static volatile float density = 1.0f;
    /** Tile width in px; 0 until computed. */
    public static volatile int width;
    /** Tile height in px (width * 9 / 16). */
    public static volatile int height;

    private TileMetrics() {
    }
}
