/*
 * Stand-in for kotlin.jvm.functions.Function1 under the readable name app.functions.ValueCallback: forwards to
 * the real Kotlin interface (implementers override invoke itself). DeviceRuleScreens' key and digit handlers.
 */
package app.functions;

@FunctionalInterface
public interface ValueCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
