/*
 * Stand-in for androidx.compose.ui.focus.FocusStateImpl under R8's name U.w_2 (also FocusState):
 * a() = isFocused, b() = hasFocus, c() = isCaptured.
 */
package U;

public enum w_2 {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    public boolean a() {
        return this == Active || this == Captured;
    }

    public boolean b() {
        return this != Inactive;
    }

    public boolean c() {
        return this == Captured;
    }

    public boolean isFocused() {
        return a();
    }

    public boolean getHasFocus() {
        return b();
    }

    public boolean isCaptured() {
        return c();
    }
}
