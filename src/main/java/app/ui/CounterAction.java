/*
 * Bumps a remembered counter by one (kind 0: the device detail's reload button; kind 1: the retry
 * of the cloud binding guide). The counter is a key of the effects that load, so they run again.
 */
package app.ui;

public final class CounterAction implements u3.a, app.functions.ActionCallback {
    public final D.k0_2 counter;
    public final int kind;

    public CounterAction(D.k0_2 counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object b() {
        counter.i(counter.h() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
