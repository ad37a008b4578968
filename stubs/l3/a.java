/*
 * Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under R8's name l3.a: COROUTINE_SUSPENDED
 * is the real marker object of the stdlib (the same instance the library returns and checks), so the
 * decompiled "== l3.a.COROUTINE_SUSPENDED" tests and returns mean what they meant. The real type is a
 * final enum, so the field is typed Object.
 */
package l3;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a() {
    }
}
