/*
 * Stand-in for androidx.compose.ui.focus.FocusDirection (a value class over an int) under the
 * readable name the code imports: 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter,
 * 8 Exit. a = the value.
 */
package U;

public final class FocusDirection {
    public final int a;

    public FocusDirection(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FocusDirection && ((FocusDirection) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
