/*
 * Stand-in for androidx.compose.ui.graphics.ImageBitmap (R8's W.h_2, asImageBitmap) under the
 * readable name app.ui.graphics.Bitmap2: a W.h_2 of an android Bitmap.
 */
package app.ui.graphics;

public class Bitmap2 extends W.h_2 {
    public Bitmap2(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
