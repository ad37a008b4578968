/*
 * Adapts a one-character callback into a call to PinPadKt.pinVerifyDigit, carrying the three
 * pin dialog states, the coroutine scope and the verified and cancel callbacks captured at
 * construction. Each invocation forwards one digit together with those same six values and returns
 * Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PolicyVerifyPinAdapter extends v3.h_2 implements u3.c_2 {
    public final MutableState $confirmState;
    public final MutableState $errorState;
    public final MutableState $pinState;
    public final Function0 $onCancel;
    public final Function1 $onVerified;
    public final CoroutineScope $scope;

    public PolicyVerifyPinAdapter(MutableState pinState, MutableState confirmState, MutableState errorState, CoroutineScope scope, Function1 onVerified, Function0 onCancel) {
        // Arity 1 matches invoke's single parameter; the descriptor lists the six captured types
        // followed by a char, the same order invoke uses when forwarding.
        super(1, Intrinsics.Kotlin.class, "type", "PolicyVerifyPinDialog$type$160(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function0;C)V", 0);
        this.$pinState = pinState;
        this.$confirmState = confirmState;
        this.$errorState = errorState;
        this.$scope = scope;
        this.$onVerified = onVerified;
        this.$onCancel = onCancel;
    }

    @Override
    public final Object a(Object obj) {
        // The argument must be a non-null Character; anything else fails on the cast or the
        // unboxing before any dialog state is touched.
        char c = (Character) obj;
        PinPadKt.pinVerifyDigit((D.f0_2) this.$pinState, (D.f0_2) this.$confirmState, (D.f0_2) this.$errorState, (F3.B_2) this.$scope, (u3.c_2) this.$onVerified, (u3.a) this.$onCancel, c);
        return Unit.INSTANCE;
    }
}
