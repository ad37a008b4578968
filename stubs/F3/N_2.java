/*
 * Stand-in for kotlinx.coroutines.Dispatchers under R8's name F3.N_2: field a = Default, a() = IO.
 */
package F3;

public final class N_2 {
    public static final M3.e_2 a = new M3.e_2();

    private N_2() {
    }

    public static M3.d_2 a() {
        return M3.d_2.j;
    }
}
