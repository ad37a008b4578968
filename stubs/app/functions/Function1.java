/*
 * Stand-in for kotlin.jvm.functions.Function1 under the readable name app.functions.Function1: forwards to
 * the real Kotlin interface (implementers override invoke itself). DetailComponents names it in full for its select and focus handlers.
 */
package app.functions;

@FunctionalInterface
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
