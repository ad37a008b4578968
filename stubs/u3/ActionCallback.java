/*
 * Stand-in for kotlin.jvm.functions.Function0 under the readable name u3.ActionCallback: forwards to
 * the real Kotlin interface (implementers override invoke itself). AvatarPanelUpdate holds one and hands it on.
 */
package u3;

@FunctionalInterface
public interface ActionCallback extends kotlin.jvm.functions.Function0<Object> {
}
