/*
 * Resume frame that stores the incoming value, sets the top bit of state and hands itself to
 * RuleUsageReporter.flush, returning whatever flush returns without wrapping it.
 */
package app.policy;

import java.util.List;

public final class TaskContinuation extends m3.c_2 {
    public List items;

    public int state;

    public Object value;

    public TaskContinuation(k3.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object l(Object value) {
        this.value = value;
        this.state |= Integer.MIN_VALUE;
        RuleUsageReporter it = RuleUsageReporter.INSTANCE;
        return RuleUsageReporter.flush(this);
    }
}
