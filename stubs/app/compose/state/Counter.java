/*
 * Stand-in for androidx.compose.runtime.MutableIntState (R8's D.k0_2, mutableIntStateOf) under the
 * readable name app.compose.state.Counter: a subclass of D.k0_2 (new Counter(v) is a
 * MutableIntState) with the readable callers' member names for its value: current / get / count =
 * getIntValue (h), set / setCount = setIntValue (i).
 */
package app.compose.state;

public class Counter extends D.k0_2 {
    public Counter(int value) {
        super(value);
    }

    public int current() {
        return h();
    }

    public int get() {
        return h();
    }

    public int count() {
        return h();
    }

    public void set(int value) {
        i(value);
    }

    public void setCount(int value) {
        i(value);
    }
}
