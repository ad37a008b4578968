/*
 * The action row of the parent-binding panel (FamilyBindingContent branch 0), composed inside
 * DetailComponents.buttonRow: "refresh" asks the gateway for a new pairing code off the main
 * thread (QuizCoroutine 8: GatewayClient.refreshPairCode) on the panel's scope; "close" marks
 * the shown pairing code as dismissed (GatewayClient.dismissPairCode, so the same code is not
 * offered again) and sets the panel's state, its open flag, to false. The first focus target goes
 * to refresh, the second to close. The code names no labels for these buttons, so they carry
 * plain words.
 */
package app.family;

import androidx.compose.runtime.MutableState;
import app.quiz.GatewayClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BindingSheetContent implements Function3 {
    private final CoroutineScope scope;
    private final U.t_2 refreshFocus;
    private final U.t_2 closeFocus;
    private final MutableState open;

    public BindingSheetContent(CoroutineScope scope, U.t_2 refreshFocus, U.t_2 closeFocus, MutableState open) {
        this.scope = scope;
        this.refreshFocus = refreshFocus;
        this.closeFocus = closeFocus;
        this.open = open;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        t.Q_2 row = (t.Q_2) rowScope;
        D.u_2 composer = (D.u_2) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.g(row) ? 4 : 2;
        }
        if (composer.T(changed & 1, (changed & 19) != 18)) {
            app.ui.DetailComponents.rowButton(row, "刷新配对码", this::refresh, refreshFocus, true, false, null, null,
                    composer, (changed & 14) | 0x6C00, 240);
            app.ui.DetailComponents.rowButton(row, "关闭", this::close, closeFocus, false, false, null, null,
                    composer, (changed & 14) | 0x6C00, 240);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }

    /**
     * Requests a fresh pairing code from the gateway on IO (QuizCoroutine 8); the panel's host
     * reloads what it shows.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object refresh() {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) new app.policy.QuizCoroutine(2, null, 8));
        return Unit.INSTANCE;
    }

    /** Hides the panel and remembers that this pairing code was closed. */
    private Object close() {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> {
                    GatewayClient.INSTANCE.dismissPairCode();
                    return Unit.INSTANCE;
                });
        open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
