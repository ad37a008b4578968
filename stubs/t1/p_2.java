/*
 * Stand-in for androidx.media3.exoplayer.ExoPlayer under R8's name t1.p_2 (the Kotlin files reach
 * it as androidx.media3.exoplayer.ExoPlayer, a typealias). The only implementation is the
 * stand-in player t1.D_2, made by t1.n_2 (ExoPlayer.Builder).
 */
package t1;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.DecoderCounters;

public interface p_2 extends Player, app.player.FrameRenderer {
    /** The video decoder's counters, null while no video has been shown. */
    DecoderCounters getVideoDecoderCounters();
}
