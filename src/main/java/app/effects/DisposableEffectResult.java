/*
 * The dispose handle the app's DisposableEffect blocks return: kind 6 removes the observer (extra)
 * from the lifecycle (target), as ListenerEffect registered it; kind 7 releases the quiz result
 * video's player (target) and empties its holder (extra), as VideoPlayerEffect filled it.
 */
package app.effects;

public final class DisposableEffectResult implements D.K_2 {
    public final Object target;
    public final int kind;
    public final Object extra;

    public DisposableEffectResult(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void a() {
        if (kind == 6) {
            ((androidx.lifecycle.w_2) target).f((androidx.lifecycle.LifecycleObserver) extra);
        } else if (kind == 7) {
            ((t1.D_2) target).J();
            ((D.f0_2) extra).setValue(null);
        }
    }
}
