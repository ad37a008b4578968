/*
 * Stand-in for kotlin.jvm.functions.Function0 under the readable name fn.ActionCallback: forwards to
 * the real Kotlin interface (implementers override invoke itself). DeviceRuleScreens' click and toggle actions.
 */
package fn;

@FunctionalInterface
public interface ActionCallback extends kotlin.jvm.functions.Function0<Object> {
}
