/*
 * Stepper button actions around an Int callback plus one animation helper. Variant 0 steps down
 * and variant 1 steps up, each calling onChange only while a bound allows it. Variant 2 returns a
 * float instead of Unit, computed from an animated value and the two ints.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StepperAction implements app.function.ActionCallback {
    public final int variant;
    public StepperAction(int min, int max, Function1 onChange, int variant) {
        this.variant = variant;
        this.min = min;
        this.max = max;
        this.onChange = onChange;
    }
    public final int min;
    public final int max;
    public final Object onChange;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Function1 onChange = (Function1) this.onChange;
                // In variant 0, min holds the current value and max the lower bound. For example,
                // min 5 and max 1 give onChange(4), while min 1 and max 1 make no call.
                int safeMax = this.min;
                int maxSafe = this.max;
                if (safeMax > maxSafe) {
                    onChange.invoke(Integer.valueOf(safeMax - 1));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 callback = (Function1) this.onChange;
                int cur2 = this.min;
                int safe2 = this.max;
                // In variant 1, min is the current value and max the upper bound. For example, 3
                // and 5 give onChange(4), while 5 and 5 make no call.
                if (cur2 < safe2) {
                    callback.invoke(Integer.valueOf(cur2 + 1));
                }
                return Unit.INSTANCE;
            }
            default: {
                // visible fraction of this step within the animated progress, clamped to [0, 1]
                return D3.j_2.R((((Number) ((m.c_2) this.onChange).d()).floatValue() - this.min % this.max * 0.05F) / 0.6F, 0.0F, 1.0F);
            }
        }
    }

    /**
     * This constructor always selects variant 2, reusing min and max as step and batchCount, and
     * onChange as the animated value holder.
     */
    public StepperAction(m.c_2 visibleFraction, int step, int batchCount) {
        this.variant = 2;
        this.onChange = visibleFraction;
        this.min = step;
        this.max = batchCount;
    }
}
