/*
 * Stand-in for kotlin.jvm.functions.Function1 under the readable name fn.ValueCallback: forwards to
 * the real Kotlin interface (implementers override invoke itself). DeviceRuleScreens' per-row focus and value handlers.
 */
package fn;

@FunctionalInterface
public interface ValueCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
