/*
 * Wraps a close handler as a zero-argument function that holds a coroutine scope, a visibility
 * state and a callback, and forwards all three to an AnswerScreens helper. Variants 0 and 1 call
 * launchOnce. Variant 2 and every higher value call launchOnceWithAction.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Function reference to the close handler of the quiz bank start screen and the quiz ready screen. */
public final class QuizCloseAction extends v3.h_2
             implements Function0 {
    public final int variant;
    public QuizCloseAction(CoroutineScope scope, MutableState visible, Function0 onClose, int variant) {
        // The reference descriptor passed to the superclass depends on the variant. Variants 2 and
        // 3 describe the ready-screen close with three parameters, and all other variants describe
        // the bank-start close.
        super(0, v3.i_2.class, "close", variant == 2 || variant == 3 ? "QuizReadyScreen$close$217(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function0;)V" : "QuizBankStartScreen$close(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function0;)V", 0);
        this.variant = variant;
        this.scope = scope;
        this.visible = visible;
        this.onClose = onClose;
    }
    public final CoroutineScope scope;
    public final MutableState visible;
    public final Function0 onClose;

    @Override
    public final Object invoke() {
        // Variants 0 and 1 behave the same, and so do 2 and default. Any value outside 0..2,
        // including negatives, takes the launchOnceWithAction path.
        switch (this.variant) {
            case 0: {
                AnswerScreens.launchOnce(this.scope, this.visible, this.onClose);
                // The call result is always Unit, whichever helper ran.
                return Unit.INSTANCE;
            }
            case 1: {
                AnswerScreens.launchOnce(this.scope, this.visible, this.onClose);
                return Unit.INSTANCE;
            }
            case 2: {
                AnswerScreens.launchOnceWithAction(this.scope, this.visible, this.onClose);
                return Unit.INSTANCE;
            }
            default: {
                AnswerScreens.launchOnceWithAction(this.scope, this.visible, this.onClose);
                return Unit.INSTANCE;
            }
        }
    }
}
