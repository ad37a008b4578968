/*
 * Liquid glass over a backdrop from the program's start: MainActivity (HOME) starts the
 * backdrop store (through the phone control's attach), a preset is picked and its frost baked; the
 * SETTINGS key opens the control centre, whose update page (cc:update) draws its panel with the
 * glass modifier (LiquidGlass.liquidGlass(…, 24, false, 14), as PinPadKt's card) over that frost. Its
 * draw-with-cache pass (the step a renderer runs; the Compose stand-in draws nothing by itself,
 * so the test runs it on the panel's node at the backdrop's size) builds the corner mask and the
 * backdrop shader, and its draw records the glass layer: the corners stay clear and the inside
 * shows the frosted backdrop through the glass's dimming (×0.48 + 14 per channel).
 */
package app.liquidglass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AbstractComposeView;

import app.home.ControlCenterItem;
import app.home.Page;
import app.orchard.tv.MainActivity;
import app.wallpaper.media.AerialBackdrop;
import app.wallpaper.media.BitmapFilters;
import app.wallpaper.media.ControlServer;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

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
        app.getSharedPreferences("settings", 0).edit().putInt("phone_port", 0).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        for (int i = 0; i < 300 && ControlServer.instance == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        AerialBackdrop.INSTANCE.select("grad:aurora");
        for (int i = 0; i < 300 && AerialBackdrop.INSTANCE.frost() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        W.h_2 frost = AerialBackdrop.INSTANCE.frost();
        assertNotNull(frost);

        // The control centre's update page: its panel is the node carrying the glass.
        AbstractComposeView view = AbstractComposeView.find(activity.getWindow().getDecorView());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SETTINGS));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SETTINGS));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(new ControlCenterItem(Page.Main), activity.getViewModel().unlockState.getValue());
        assertTrue(AbstractComposeView.click(view.findByTag("cc:update")));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        GlassModifierNode node = null;
        for (o0.D_2 n : view.root().allNodes()) {
            for (Object e : n.elements()) {
                if (e instanceof P.h_2 && ((P.h_2) e).a instanceof GlassModifierNode) node = (GlassModifierNode) ((P.h_2) e).a;
            }
        }
        assertNotNull(view.dump(), node);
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

        // A frost read back from frost.png is immutable and already 320x180: blurring it again
        // (the film's live blur) leaves it whole.
        Bitmap stored = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, false);
        assertNotSame(stored, BitmapFilters.makeBlurredThumb(stored));
        assertFalse(stored.isRecycled());
    }
}
