/*
 * Stand-in for kotlin.jvm.functions.Function2 under the readable name app.function.Callback2: forwards to
 * the real Kotlin interface (implementers override invoke itself). HomeScreenKt's launch handlers and effect blocks.
 */
package app.function;

@FunctionalInterface
public interface Callback2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
