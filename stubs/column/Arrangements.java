/*
 * Stand-in for androidx.compose.foundation.layout.Arrangement (R8: t.e_2) under the readable name
 * column.Arrangements: forwards to the stand-in (top = t.e_2.c (Arrangement.Top)).
 */
package column;

public final class Arrangements {
    private Arrangements() {
    }

    public static final t.e_2.Named top = t.e_2.c;
}
