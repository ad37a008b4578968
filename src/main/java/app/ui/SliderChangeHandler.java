/*
 * Slider value callback. It writes the new Integer into its own state, then reapplies question
 * settings with that count in the slot chosen by variant. Variants 0 to 3 place state as the first
 * to fourth MutableState argument and count as the first to fourth int argument, shifting the
 * other states along. The fourth field is always passed last.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.quiz.catalog.QuizConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderChangeHandler implements Function1 {
    public final int variant;
    /**
     * state is always the state this slider writes; first to fourth are the remaining states, kept
     * in a fixed order.
     */
    public SliderChangeHandler(MutableState state, QuizConfig scope, MutableState first, MutableState second, MutableState third, MutableState fourth, int variant) {
        this.variant = variant;
        this.state = state;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    public final MutableState state;
    public final QuizConfig scope;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                Integer value = (Integer) obj;
                // Unboxing means a null value throws NullPointerException before any state
                // changes.
                int count = value;
                // state is written before the call, so it already holds the new value when passed
                // on.
                this.state.setValue(value);
                // The trailing constant differs per variant (896, 832, 704, 448) and must stay
                // paired with the slot positions used in that branch.
                DeviceRuleScreens.applyQuestionSettings$default(this.scope, this.state, this.first, this.second, this.third, this.fourth, count, 0, 0, 0, 896);
                break;
            }
            case 1: {
                Integer value = (Integer) obj;
                int count = value;
                this.state.setValue(value);
                DeviceRuleScreens.applyQuestionSettings$default(this.scope, this.first, this.state, this.second, this.third, this.fourth, 0, count, 0, 0, 832);
                break;
            }
            case 2: {
                Integer value = (Integer) obj;
                int count = value;
                this.state.setValue(value);
                DeviceRuleScreens.applyQuestionSettings$default(this.scope, this.first, this.second, this.state, this.third, this.fourth, 0, 0, count, 0, 704);
                break;
            }
            // Default handles variant 3 and any other value, placing state fourth and count in the
            // last int slot.
            default: {
                Integer value = (Integer) obj;
                int count = value;
                this.state.setValue(value);
                DeviceRuleScreens.applyQuestionSettings$default(this.scope, this.first, this.second, this.third, this.state, this.fourth, 0, 0, 0, count, 448);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
