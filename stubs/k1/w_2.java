/*
 * Stand-in for androidx.media3.common.MediaItem.RequestMetadata under R8's name k1.w_2. The app
 * only uses RequestMetadata.EMPTY (field a) when it builds media items.
 */
package k1;

public final class w_2 {
    /** RequestMetadata.EMPTY. */
    public static final w_2 a = new w_2();

    private w_2() {
    }
}
