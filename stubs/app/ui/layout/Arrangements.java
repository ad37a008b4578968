/*
 * Stand-in for androidx.compose.foundation.layout.Arrangement (R8: t.e_2) under the readable name
 * app.ui.layout.Arrangements: forwards to the stand-in (Start = t.e_2.a (Arrangement.Start); Top =
 * t.e_2.c (Arrangement.Top)).
 */
package app.ui.layout;

public final class Arrangements {
    private Arrangements() {
    }

    public static final t.e_2.Named Start = t.e_2.a;

    public static final t.e_2.Named Top = t.e_2.c;

    public static final t.e_2.Named SpaceBetween = t.e_2.SpaceBetween;
}
