/*
 * Stand-in for androidx.media3.common.MediaMetadata under R8's name k1.B_2. The app only uses
 * MediaMetadata.EMPTY (field B) when it builds media items; the stand-in reads no metadata.
 */
package k1;

public final class B_2 implements playback.ItemMetadata {
    /** MediaMetadata.EMPTY. */
    public static final B_2 B = new B_2();

    private B_2() {
    }
}
