/*
 * Stand-in for kotlin.jvm.functions.Function0 under the readable alias app.util.ActionCallback:
 * implementers override run(); b() (u3.a) and invoke() forward to it, so the same objects pass where
 * the code expects u3.a, app.functions.ActionCallback or a Kotlin () -> Any?.
 */
package app.util;

@FunctionalInterface
public interface ActionCallback extends u3.a, app.functions.ActionCallback {
    Object run();

    @Override
    default Object b() {
        return run();
    }

    @Override
    default Object invoke() {
        return run();
    }
}
