/*
 * Updates a shared Counter each time it is invoked, according to kind: kind 2 resets the counter
 * to 0, and every other kind adds one to its current value.
 */
package app.ui;

import app.compose.state.Counter;

public final class AvatarCounterAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Counter counter;

    public AvatarCounterAction(Counter counter, int i) {
        this.kind = i;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and the default perform the same read-then-write increment, so three calls
        // starting from 5 leave 8. Kind 2 drops any count straight to 0.
        switch (this.kind) {
            case 0:
                Counter counter = this.counter;
                counter.setValue(counter.getValue() + 1);
                break;
            case 1:
                Counter counter2 = this.counter;
                counter2.setValue(counter2.getValue() + 1);
                break;
            case 2:
                this.counter.setValue(0);
                break;
            default:
                Counter counter3 = this.counter;
                counter3.setValue(counter3.getValue() + 1);
                break;
        }
        return f3.Unit.INSTANCE;
    }
}
