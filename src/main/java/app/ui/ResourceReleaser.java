/*
 * Implements D.K_2 with one callback, a(). What it does depends on the kind chosen at
 * construction, and it touches only static state in AppRuntime and SoundPlayer.
 */
package app.ui;

import android.media.SoundPool;
import app.policy.AppRuntime;

public final class ResourceReleaser implements D.K_2 {

    public final int kind;

    public ResourceReleaser(int i) {
        this.kind = i;
    }

    // kind 0 clears the blocked flag, kind 1 releases the sound pool and its cached state
    @Override
    public final void a() {
        int i = this.kind;
        if (i == 0) {
            AppRuntime.blocked = false;
            return;
        }
        // Any kind other than 0 or 1 does nothing. The pool is released before its field is set to
        // null.
        if (i == 1) {
            SoundPool it = SoundPlayer.soundPool;
            if (it != null) {
                it.release();
            }
            SoundPlayer.soundPool = null;
            SoundPlayer.appContext = null;
            SoundPlayer.soundIds.clear();
            SoundPlayer.lastCue = null;
            SoundPlayer.lastPlayTime = 0L;
        }
    }

    private final void reset() {
    }
}
