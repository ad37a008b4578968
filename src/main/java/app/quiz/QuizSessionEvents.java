/*
 * Tells the quiz screens that the stored quiz session changed outside them (cleared, settled or
 * quarantined by QuizQuestionCache's recovery). Each notifyChanged bumps a version held in a
 * StateFlow; whoever shows quiz state collects changes and rebuilds it.
 */
package app.quiz;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class QuizSessionEvents {
    public static final QuizSessionEvents INSTANCE = new QuizSessionEvents();

    private final MutableStateFlow<Long> version = StateFlowKt.MutableStateFlow(0L);

    /** The change count; a new value means the stored session changed. */
    public final StateFlow<Long> changes = version;

    private QuizSessionEvents() {
    }

    public void notifyChanged() {
        synchronized (this) {
            version.setValue(version.getValue() + 1);
        }
    }
}
