/*
 * The device package's flag R8 named F2.b_2.a_2, read (for its class's initialisation only) when a
 * bundle dump callback is built (SwitchedLambda's Bundle constructor). Never set here.
 */
package F2;

public final class b_2 {
    public static boolean a_2;

    private b_2() {
    }
}
