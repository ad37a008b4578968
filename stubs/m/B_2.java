/*
 * Stand-in for androidx.compose.animation.core.Transition.TransitionAnimationState under R8's name
 * m.B_2: one animated value of a transition (h = initial, i = target, k = its animation, o = the
 * transition, l = finished, m_3 = needs an update). It is a State, as in Compose.
 */
package m;

public final class B_2 implements D.Y0_2 {
    public Object h;
    public Object i;
    public X_2 k;
    public boolean l;
    public boolean m_3;
    public final f0_2 o;

    public B_2(f0_2 transition, Object initialValue) {
        this.o = transition;
        this.h = initialValue;
        this.i = initialValue;
    }

    /** The current value: the target (animations jump). */
    public Object getValue() {
        return i;
    }
}
