/*
 * Stand-in for kotlin.jvm.functions.Function0 under the readable name functions.ActionCallback: forwards to
 * the real Kotlin interface (implementers override invoke itself). The wallpaper blocks call invoke() on it.
 */
package functions;

@FunctionalInterface
public interface ActionCallback extends kotlin.jvm.functions.Function0<Object> {
}
