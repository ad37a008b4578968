/*
 * Stand-in for androidx.compose.ui.Alignment.Companion under the readable name app.ui.Alignment:
 * topStart and center (P.e_2), start (Alignment.Start, a horizontal P.c_2).
 */
package app.ui;

public final class Alignment {
    public static final AlignmentValue topStart = new AlignmentValue(-1f, -1f);
    public static final AlignmentValue center = new AlignmentValue(0f, 0f);
    public static final P.c_2 start = new P.c_2(-1f);

    private Alignment() {
    }
}
