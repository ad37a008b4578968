/*
 * Stand-in for Compose's PointerEventTimeoutCancellationException under the readable name
 * app.timer.Tick: what a pointer-input withTimeout resumes its waiting awaiter with once the time
 * (ms) has run out. Like the real one it is a CancellationException.
 */
package app.timer;

import java.util.concurrent.CancellationException;

public final class Tick extends CancellationException {
    public final long time;

    public Tick(long time) {
        super(String.valueOf(time));
        this.time = time;
    }
}
