/*
 * Stand-in for androidx.compose.runtime.RememberObserver: objects stored in a remembered slot of
 * the stand-in composer (D.u_2) hear when they enter the composition (after the pass that stored
 * them) and when they leave it (their group or slot is gone, or the slot is overwritten).
 */
package androidx.compose.runtime;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    default void onAbandoned() {
    }
}
