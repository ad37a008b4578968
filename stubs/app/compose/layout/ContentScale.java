/*
 * Stand-in for androidx.compose.ui.layout.ContentScale.Companion (R8: m0.h_2) under the readable
 * name app.compose.layout.ContentScale: forwards to the stand-in (standard = m0.h_2.b (Fit, the
 * callers' default)).
 */
package app.compose.layout;

public final class ContentScale {
    private ContentScale() {
    }

    public static final m0.M_2 standard = m0.h_2.b;
}
