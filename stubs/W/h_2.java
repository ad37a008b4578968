/*
 * Stand-in for androidx.compose.ui.graphics.ImageBitmap (AndroidImageBitmap) under R8's name W.h_2
 * (Kotlin: androidx.compose.ui.graphics.ImageBitmap): a real android Bitmap in field a.
 */
package W;

public class h_2 {
    public final android.graphics.Bitmap a;

    public h_2(android.graphics.Bitmap bitmap) {
        this.a = bitmap;
    }

    public int getWidth() {
        return a.getWidth();
    }

    public int getHeight() {
        return a.getHeight();
    }
}
