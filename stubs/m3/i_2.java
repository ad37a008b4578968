/*
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under R8's name m3.i_2: the body of a
 * suspend lambda. Constructor (arity, completion); i(value, completion) is create, l(result) is
 * invokeSuspend. It extends the stdlib's own SuspendLambda, so the real library starts it (create, then
 * resume), suspends and resumes it.
 * What the library hands in goes through the k3 views first: its continuation through k3.c_2.of and a
 * scope receiver through F3.B_2.of, because the decompiled bodies cast them to k3.c_2 and F3.B_2. That
 * is done in create and in invoke (the library calls invoke when it starts a block undispatched or
 * inside withContext/coroutineScope); invoke then calls the subclass's own u3 method (f for a
 * u3.e_2 lambda, a for u3.c_2, e for u3.f_2).
 */
package m3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements k3.c_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** invokeSuspend under R8's name. */
    public abstract Object l(Object result);

    /** create under R8's name. */
    public abstract k3.c_2 i(Object value, k3.c_2 completion);

    @Override
    protected final Object invokeSuspend(Object result) {
        return l(result);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation create(Object value, Continuation completion) {
        return i(receiver(value), k3.c_2.of(completion));
    }

    /** Function1.invoke for a suspend lambda with no receiver: (completion). */
    @SuppressWarnings("rawtypes")
    public Object invoke(Object completion) {
        return ((u3.c_2) this).a(k3.c_2.of((Continuation) completion));
    }

    /** Function2.invoke: (receiver, completion). */
    @SuppressWarnings("rawtypes")
    public Object invoke(Object value, Object completion) {
        return ((u3.e_2) this).f(receiver(value), k3.c_2.of((Continuation) completion));
    }

    /** Function3.invoke: (receiver, value, completion). */
    @SuppressWarnings("rawtypes")
    public Object invoke(Object value, Object second, Object completion) {
        return ((u3.f_2) this).e(receiver(value), second, k3.c_2.of((Continuation) completion));
    }

    /**
     * A library scope receiver is seen as F3.B_2; any other receiver (a value, a flow collector, a
     * producer scope, which is also a channel) is passed as it is.
     */
    public static Object receiver(Object value) {
        return value instanceof CoroutineScope && !(value instanceof SendChannel)
                ? F3.B_2.of((CoroutineScope) value) : value;
    }
}
