/*
 * Stand-in for androidx.compose.foundation.layout.Arrangement (R8: t.e_2) under the readable name
 * app.compose.arrange.Arrangements: forwards to the stand-in (spacedBy = t.e_2.g
 * (Arrangement.spacedBy)).
 */
package app.compose.arrange;

public final class Arrangements {
    private Arrangements() {
    }

    public static final t.e_2.Named columnDefault = t.e_2.c;

    public static t.c_2 spacedBy(float space) {
        return t.e_2.g(space);
    }
}
