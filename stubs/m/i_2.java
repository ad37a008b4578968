/*
 * Stand-in for androidx.compose.animation.core.AnimationScope under R8's name m.i_2: the receiver of
 * an animation's per-frame block. The callers here only cast to it.
 */
package m;

public class i_2 {
    /** The animation's current value, as state. */
    public D.f0_2 e = new D.n0_2(null);
    /** Its current velocity, as the animation vector (m.AnimationVector1D for a Float animation). */
    public Object f;
}
