/*
 * Stand-in for androidx.compose.ui.layout.ContentScale.Companion (R8: m0.h_2) under the readable
 * name app.layout.ContentScale: forwards to the stand-in (fill = m0.h_2.c (FillBounds)).
 */
package app.layout;

public final class ContentScale {
    private ContentScale() {
    }

    public static final m0.M_2 fill = m0.h_2.c;
}
