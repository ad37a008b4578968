/*
 * Stand-in for androidx.compose.foundation.layout.Arrangement (R8: t.e_2) under the readable name
 * app.compose.layout.Arrangements: forwards to the stand-in (spacedBy = t.e_2.g
 * (Arrangement.spacedBy)).
 */
package app.compose.layout;

public final class Arrangements {
    private Arrangements() {
    }

    /** Arrangement.Top, a Column's default vertical arrangement. */
    public static final t.e_2.Named columnArrangement = t.e_2.c;

    public static t.c_2 spacedBy(float space) {
        return t.e_2.g(space);
    }
}
