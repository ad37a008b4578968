/*
 * Stand-in for androidx.compose.ui.focus.FocusManager under R8's name U.j_2; its one
 * implementation is the focus owner U.m_2.
 */
package U;

public interface j_2 {
    boolean f(int direction);

    void clearFocus(boolean force);

    default boolean moveFocus(int direction) {
        return f(direction);
    }

    default void clearFocus() {
        clearFocus(false);
    }
}
