/*
 * Stand-in for kotlin.jvm.functions.Function1 under the readable name app.function.Callback1: forwards to
 * the real Kotlin interface (implementers override invoke itself). HomeScreenKt's one-argument handlers and effect disposers.
 */
package app.function;

@FunctionalInterface
public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
