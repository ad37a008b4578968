/*
 * Stand-in for androidx.compose.animation.core.SnapSpec (snap(delayMillis)) under the readable name
 * app.animation.SnapAnim: a spec (m.A_2) that jumps to the target after delay ms.
 */
package app.animation;

public final class SnapAnim implements m.A_2 {
    public final int delay;

    public SnapAnim() {
        this(0);
    }

    public SnapAnim(int delay) {
        this.delay = delay;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SnapAnim && ((SnapAnim) o).delay == delay;
    }

    @Override
    public int hashCode() {
        return delay;
    }
}
