/*
 * Stand-in for androidx.compose.animation.core.TweenSpec under R8's name m.j0_2
 * (duration a, delay b, easing c).
 */
package m;

public final class j0_2 implements A_2, app.animation.TweenAnim {
    public final int a;
    public final int b;
    public final r_2 c;

    public j0_2(int durationMillis, int delay, r_2 easing) {
        this.a = durationMillis;
        this.b = delay;
        this.c = easing;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j0_2 && ((j0_2) o).a == a && ((j0_2) o).b == b && java.util.Objects.equals(((j0_2) o).c, c);
    }

    @Override
    public int hashCode() {
        return a * 31 + b;
    }
}
