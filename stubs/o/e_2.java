/*
 * Stand-in for the suspend lambda of androidx.compose.foundation's AbstractClickableNode under R8's
 * name o.e_2: kind 0 (onFocusChange losing focus) emits PressInteraction.Cancel (r.h_2) of a key
 * press still in progress to the node's interaction source.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class e_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final g_2 node;
    private final r.i_2 press;
    private final int kind;
    private int label;

    public e_2(g_2 node, r.i_2 press, Continuation completion, int kind) {
        super(2, completion);
        this.node = node;
        this.press = press;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new e_2(node, press, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((e_2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            r.g_2 source = node.x;
            if (source != null) {
                label = 1;
                if (source.a(new r.h_2(press), this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
