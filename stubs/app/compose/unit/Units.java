/*
 * Stand-in for the sp extension (R8: x3.a.w) under the readable name app.compose.unit.Units:
 * forwards to the stand-in (sp = x3.a.w).
 */
package app.compose.unit;

public final class Units {
    private Units() {
    }

    public static long sp(float value) {
        return x3.a.w(value);
    }
}
