/*
 * Stand-in for androidx.media3.common.BasePlayer under R8's name N1.d_2: the player calls that
 * media3 builds from the others. d() is getCurrentMediaItem, f() isPlaying, m() seekToNext and
 * n() seekToPrevious. The abstract ones carry the names R8 gave them in ExoPlayerImpl (t1.D_2).
 */
package N1;

import androidx.media3.common.Player;

public abstract class d_2 extends app.player.base.BasePlayer implements Player {
    /** Within this many ms of an item's start, seekToPrevious goes to the item before. */
    public static final long MAX_SEEK_TO_PREVIOUS_POSITION_MS = 3000L;

    /** getPlaybackState(). */
    public abstract int B();

    /** getCurrentMediaItemIndex(). */
    public abstract int v();

    /** getCurrentPosition(). */
    public abstract long w();

    /** getCurrentTimeline(). */
    public abstract k1.V_2 y();

    /** seekTo(mediaItemIndex, positionMs, isRepeatingCurrentItem). */
    public abstract void l(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem);

    public abstract int getRepeatMode();

    /** getCurrentMediaItem(). */
    public final k1.y_2 d() {
        k1.V_2 timeline = y();
        return timeline.o() == 0 ? null : timeline.item(v());
    }

    @Override
    public final k1.y_2 getCurrentMediaItem() {
        return d();
    }

    /** isPlaying(). */
    public final boolean f() {
        return B() == STATE_READY && getPlayWhenReady();
    }

    /** seekToNext(): the next item, wrapping round under REPEAT_MODE_ALL. */
    public final void m() {
        int next = neighbour(1);
        if (next != -1) {
            l(next, 0L, false);
        }
    }

    /** seekToPrevious(): the item before when near the start of this one, else this one's start. */
    public final void n() {
        if (y().o() == 0) {
            return;
        }
        int previous = neighbour(-1);
        if (previous != -1 && w() <= MAX_SEEK_TO_PREVIOUS_POSITION_MS) {
            l(previous, 0L, false);
        } else {
            l(v(), 0L, false);
        }
    }

    /** The index step items away, or -1; REPEAT_MODE_ONE counts as off when navigating. */
    private int neighbour(int step) {
        int count = y().o();
        if (count == 0) {
            return -1;
        }
        int index = v() + step;
        if (index >= 0 && index < count) {
            return index;
        }
        return getRepeatMode() == REPEAT_MODE_ALL ? (index + count) % count : -1;
    }
}
