/*
 * Stand-in for androidx.compose.ui.layout.ContentScale.Companion (R8: m0.h_2) under the readable
 * name app.ui.scale.ContentScale: forwards to the stand-in (Fit = m0.h_2.b (ContentScale.Fit)).
 */
package app.ui.scale;

public final class ContentScale {
    private ContentScale() {
    }

    public static final m0.M_2 Fit = m0.h_2.b;
}
