/*
 * Stand-in for androidx.compose.animation.core.TargetBasedAnimation under R8's name m.X_2: spec,
 * converter, initial and target value, initial velocity. Animations jump, so its value is the
 * target at any time.
 */
package m;

public final class X_2 {
    public final A_2 a;
    public final k0_2 b;
    public final Object c;
    public final Object d;
    public final Object e;

    public X_2(A_2 animationSpec, k0_2 typeConverter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.a = animationSpec;
        this.b = typeConverter;
        this.c = initialValue;
        this.d = targetValue;
        this.e = initialVelocity;
    }

    public Object getValueFromNanos(long playTimeNanos) {
        return d;
    }
}
