/*
 * Carries an index, two state holders and a scope so a click can call AnswerScreens.launchOnce
 * with them. Every invoke boxes the index and always passes false as the last argument.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** Click action that hands its index on to {@code AnswerScreens.launchOnce}. */
public final class PolicyRetryAction implements Function0 {
    public final int index;
    public final CoroutineScope scope;
    public final MutableState selectedState;
    public final MutableState errorState;

    /**
     * Parameter names differ from the fields: text is stored as selectedState, errorMessage as
     * errorState and moves as scope.
     */
    public PolicyRetryAction(int i, MutableState text, MutableState errorMessage, CoroutineScope moves) {
        this.index = i;
        this.scope = moves;
        this.selectedState = text;
        this.errorState = errorMessage;
    }

    @Override
    public final Object invoke() {
        Integer boxedIndex = this.index;
        AnswerScreens.launchOnce(this.scope, this.selectedState, this.errorState, boxedIndex, false);
        return Unit.INSTANCE;
    }
}
