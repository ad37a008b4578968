/*
 * Smooth corners: the smooth-rect path spans its rect, the mask a glass element draws
 * through is clear in its corners and solid inside, a cached mask is shared by equal requests,
 * roundedBitmap clips a backdrop to the shape, and the focus frame (RoundedFrameBitmap) is a
 * smooth ring.
 */
package app.liquidglass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmoothCornersTest {
    @Test
    public void smoothRectMaskAndBackdropClip() {
        // The path runs from corner to corner of its rect.
        W.l_2 path = SmoothCornersKt.smoothRoundRect(new V.c_2(10f, 20f, 310f, 120f), 40f, 0f, 12);
        RectF bounds = new RectF();
        path.a.computeBounds(bounds, true);
        assertEquals(10f, bounds.left, 0.5f);
        assertEquals(20f, bounds.top, 0.5f);
        assertEquals(310f, bounds.right, 0.5f);
        assertEquals(120f, bounds.bottom, 0.5f);

        // A 200x100 mask with 30 px top corners and square bottom corners.
        Bitmap mask = SmoothCornersKt.createMaskBitmap(30f, 0f, 200, 100);
        assertFalse(mask.isMutable());
        assertEquals(0, Color.alpha(mask.getPixel(1, 1)));
        assertEquals(0, Color.alpha(mask.getPixel(198, 1)));
        assertEquals(255, Color.alpha(mask.getPixel(100, 50)));
        assertEquals(255, Color.alpha(mask.getPixel(1, 98)));
        // Equal requests share one baked mask.
        assertSame(mask, SmoothCornersKt.createMaskBitmap(30f, 0f, 200, 100));

        // A red 50x25 backdrop scaled to 200x100 and clipped to the shape.
        Bitmap backdrop = Bitmap.createBitmap(50, 25, Bitmap.Config.ARGB_8888);
        backdrop.eraseColor(Color.RED);
        Bitmap clipped = SmoothCornersKt.roundedBitmap(backdrop, 200, 100, 30f);
        assertEquals(200, clipped.getWidth());
        assertEquals(0, Color.alpha(clipped.getPixel(1, 98)));
        assertEquals(Color.RED, clipped.getPixel(100, 50));

        // A 200x100 white frame at alpha 0.5, 4 px wide: solid on its edge, clear inside and past
        // its rounded corner.
        Bitmap frame = ((W.h_2) new app.wallpaper.RoundedFrameBitmap(200, 100, 24f, 4f, 0.5f).b()).a;
        assertEquals(128, Color.alpha(frame.getPixel(100, 1)), 1);
        assertEquals(0, Color.alpha(frame.getPixel(100, 50)));
        assertEquals(0, Color.alpha(frame.getPixel(0, 0)));
    }
}
