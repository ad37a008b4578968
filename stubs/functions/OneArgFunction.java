/*
 * Stand-in for kotlin.jvm.functions.Function1 under the readable name functions.OneArgFunction: forwards to
 * the real Kotlin interface (implementers override invoke itself). GraphicsLayerBlock and ImageFadeBlock implement it.
 */
package functions;

@FunctionalInterface
public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
