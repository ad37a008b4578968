/*
 * Job 7 (liquid glass over a backdrop): the glass modifier the PIN dialog's card is drawn with
 * (LiquidGlass.liquidGlass(…, 24, false, 14), as PinPadKt applies it) over the frosted
 * backdrop the backdrop store bakes for a picked preset. Its draw-with-cache pass (the step a
 * renderer runs; the Compose stand-in draws nothing by itself) builds the corner mask and the
 * backdrop shader, and its draw records the glass layer: the corners stay clear and the inside
 * shows the frosted backdrop through the glass's dimming (×0.48 + 14 per channel).
 */
package app.liquidglass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import app.wallpaper.media.AerialBackdrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own, as a new process: AerialBackdrop is one object per process.
@Config(instrumentedPackages = "sandbox.glassbackdrop")
public class GlassBackdropTest {
    private static long packed(float w, float h) {
        return ((long) Float.floatToIntBits(w) << 32) | (Float.floatToIntBits(h) & 0xffffffffL);
    }

    @Test
    public void glassShowsTheFrostedBackdropInsideItsCorners() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AerialBackdrop.INSTANCE.init(app);
        shadowOf(Looper.getMainLooper()).idle();
        AerialBackdrop.INSTANCE.select("grad:aurora");
        for (int i = 0; i < 300 && AerialBackdrop.INSTANCE.frost() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        W.h_2 frost = AerialBackdrop.INSTANCE.frost();
        assertNotNull(frost);

        // The PIN card's modifier, as PinPadKt builds it.
        P.m_2 modifier = LiquidGlass.liquidGlass(P.j_2.a, 24f, false, 14);
        GlassModifierNode node = (GlassModifierNode) ((P.h_2) P.ModifierChains.elements(modifier).get(0)).a;
        // Laid out over the whole backdrop: the card's size and offset, as layout sets them.
        int w = frost.a.getWidth(), h = frost.a.getHeight();
        node.sizeState.setValue(new J0.k_2(((long) w << 32) | (h & 0xffffffffL)));

        T.e_2 cache = new T.e_2();
        cache.h.size = packed(w, h);
        B0.z_2 result = (B0.z_2) node.drawCache(cache);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Y.b_2 draw = new Y.b_2();
        draw.h.c = new W.c_2(new Canvas(out));
        draw.h.d = packed(w, h);
        ((u3.c_2) result.block).a(draw);

        // The corners are outside the mask.
        assertEquals(0, Color.alpha(out.getPixel(0, 0)));
        assertEquals(0, Color.alpha(out.getPixel(w - 1, h - 1)));
        // Inside, the frosted backdrop through the dimming filter.
        int x = w / 2, y = h / 2;
        int seen = out.getPixel(x, y);
        int under = frost.a.getPixel(x, y);
        assertEquals(255, Color.alpha(seen));
        assertEquals(Color.red(under) * 0.48 + 14, Color.red(seen), 3);
        assertEquals(Color.green(under) * 0.48 + 14, Color.green(seen), 3);
        assertEquals(Color.blue(under) * 0.48 + 14, Color.blue(seen), 3);
    }
}
