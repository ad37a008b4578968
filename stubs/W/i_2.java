/*
 * Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap_androidKt under R8's name W.i_2:
 * a = asAndroidBitmap, e = Bitmap.Config to ImageBitmapConfig id, f = the reverse.
 */
package W;

import android.graphics.Bitmap;

public final class i_2 {
    private i_2() {
    }

    public static Bitmap a(h_2 image) {
        return image.a;
    }

    public static int e(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565) {
            return 2;
        }
        if (config == Bitmap.Config.RGBA_F16) {
            return 3;
        }
        if (config == Bitmap.Config.HARDWARE) {
            return 4;
        }
        return 0;
    }

    public static Bitmap.Config f(int config) {
        switch (config) {
            case 1:
                return Bitmap.Config.ALPHA_8;
            case 2:
                return Bitmap.Config.RGB_565;
            case 3:
                return Bitmap.Config.RGBA_F16;
            case 4:
                return Bitmap.Config.HARDWARE;
            default:
                return Bitmap.Config.ARGB_8888;
        }
    }
}
