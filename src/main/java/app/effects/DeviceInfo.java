/*
 * What the lifecycle DisposableEffects of ScopedLambdaAction return: when the effect leaves the
 * composition it takes its observer off the lifecycle it was added to. Kind 2 holds the
 * LifecycleOwner (the observer went on owner.getLifecycle()), kind 3 the Lifecycle itself.
 */
package app.effects;

import androidx.lifecycle.LifecycleObserver;

public final class DeviceInfo implements D.K_2 {
    public final Object owner;
    public final int kind;
    public final LifecycleObserver observer;

    public DeviceInfo(Object owner, int kind, LifecycleObserver observer) {
        this.owner = owner;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public void a() {
        if (kind == 2) {
            androidx.lifecycle.u_2.of((androidx.lifecycle.LifecycleOwner) owner).g().f(observer);
        } else {
            ((androidx.lifecycle.w_2) owner).f(observer);
        }
    }
}
