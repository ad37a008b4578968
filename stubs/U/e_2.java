/*
 * Stand-in for androidx.compose.ui.focus.FocusEventModifierNode under R8's name U.e_2:
 * v(state) = onFocusEvent. The focus owner (U.m_2) calls it when the state of the focus targets
 * it watches changes.
 */
package U;

public interface e_2 {
    void v(w_2 state);
}
