/*
 * Stand-in for androidx.lifecycle.Lifecycle under R8's name androidx.lifecycle.w_2: a is
 * addObserver, f removeObserver. It extends the real Lifecycle; LifecycleRegistry extends it, and of
 * shows any other real Lifecycle as a w_2 that forwards to it.
 */
package androidx.lifecycle;

public abstract class w_2 extends Lifecycle {
    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    public void f(LifecycleObserver observer) {
        removeObserver(observer);
    }

    public static w_2 of(Lifecycle lifecycle) {
        if (lifecycle == null || lifecycle instanceof w_2) {
            return (w_2) lifecycle;
        }
        return new w_2() {
            @Override
            public void addObserver(LifecycleObserver observer) {
                lifecycle.addObserver(observer);
            }

            @Override
            public void removeObserver(LifecycleObserver observer) {
                lifecycle.removeObserver(observer);
            }

            @Override
            public Lifecycle.State getCurrentState() {
                return lifecycle.getCurrentState();
            }
        };
    }
}
