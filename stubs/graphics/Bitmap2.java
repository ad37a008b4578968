/*
 * Stand-in for androidx.compose.ui.graphics.ImageBitmap (R8's W.h_2) under the readable name
 * graphics.Bitmap2: a W.h_2 of an android Bitmap.
 */
package graphics;

public class Bitmap2 extends W.h_2 {
    public Bitmap2(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
