/*
 * Stand-in for kotlin.jvm.functions.Function2 under the readable name functions.TwoArgFunction: forwards to
 * the real Kotlin interface (implementers override invoke itself). AssetBitmapLoader, DispatchingLambda and PickerItemsBlock implement it.
 */
package functions;

@FunctionalInterface
public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
