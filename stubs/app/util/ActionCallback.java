/*
 * Stand-in for kotlin.jvm.functions.Function0 under the readable alias app.util.ActionCallback:
 * implementers override run(); b() (u3.a) and invoke() forward to it, so the same objects pass where
 * the code expects u3.a or a Kotlin () -> Any?.
 */
package app.util;

@FunctionalInterface
public interface ActionCallback extends u3.a {
    Object run();

    @Override
    default Object b() {
        return run();
    }
}
