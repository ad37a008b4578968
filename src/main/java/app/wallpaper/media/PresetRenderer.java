/*
 * Paints the wallpaper presets onto Android canvases procedurally and looks presets up by id. Each
 * scene method (hills, waves, dunes, ridges, starfield) first fills a background gradient, may add
 * radial glows through drawGlow, and then layers seeded curves whose fills come from shaderPaint
 * and verticalGradient. renderPreset allocates the bitmap, hands its canvas to the preset's
 * renderer, and finishes with a per-pixel noise pass. wavePath and nextRandom share a small state
 * object whose seed makes each curve repeatable, so a fill and its outline drawn from the same
 * seed line up.
 */
package app.wallpaper.media;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import app.wallpaper.PreviewRenderer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PresetRenderer {
    /**
     * Fourteen Preset entries built once in the static block; findPreset scans them in this order.
     */
    public static final List presets;
    /**
     * Declared as Object but cast to Map in findPreset, keyed by an old id and yielding a current
     * preset key, for example "ocean" to "waves_blue".
     */
    public static final Object presetAliases;

    /**
     * Resolves the id through presetAliases and falls back to the id itself, then returns the
     * first preset whose key equals the result, or null when none does. "forest" is compared as
     * "hills_mist", while "hills_mist" is used as is.
     */
    public static Preset findPreset(final String id) {
        final Iterator iterator = PresetRenderer.presets.iterator();
        while (iterator.hasNext()) {
            final Preset preset = (Preset) iterator.next();
            // legacy ids are mapped onto their current preset
            String target;
            if ((target = (String) ((Map) presetAliases).get(id)) == null) {
                target = id;
            }
            if (preset.key.equals(target)) {
                return preset;
            }
        }
        return null;
    }

    /**
     * hillColors and rimColors must hold at least four entries, because the loop indexes 0 to 3
     * whatever their size. glowX and glowY are fractions of the canvas size.
     */
    public static void drawHills(final Canvas canvas, final float width, final float height, final int[] skyColors, final float glowX, final float glowY, final long glowColor, final float glowAlpha, final List hillColors, final List rimColors) {
        canvas.drawRect(0.0f, 0.0f, width, height, shaderPaint(verticalGradient(0.0f, 0.6f * height, skyColors)));
        drawGlow(canvas, width, height, width * glowX, height * glowY, 0.4f * width, glowColor, glowAlpha);
        // Four layers are drawn back to front, with base lines at 0.50, 0.62, 0.74 and 0.86 of the
        // height, amplitudes shrinking from 0.06 to 0.036 of the height, and seeds 41, 58, 75 and
        // 92. Each lower layer paints over the one before it.
        for (int i = 0; i < 4; ++i) {
            final float baseY = (0.12f * i + 0.5f) * height;
            final float amplitude = (0.06f - i * 0.008f) * height;
            final int seed = i * 17 + 41;
            final Path wavePath = wavePath(width, height, baseY, amplitude, seed, false);
            canvas.drawPath(wavePath, shaderPaint(verticalGradient(baseY - 0.08f * height, height, colorsOf((f3.g_2) hillColors.get(i)))));
            final int rimColor = (int)((Number)rimColors.get(i)).longValue();
            float rimStart;
            // The rim gradient starts on the glow's side: with glowX above 0.5 it runs from the
            // right edge to the left.
            if (glowX > 0.5f) {
                rimStart = width;
            }
            else {
                rimStart = 0.0f;
            }
            // Masking with 0xFFFFFF keeps the RGB and zeroes alpha, so the rim is invisible over
            // the first 35% of the span and reaches full rimColor at the far edge. It is painted
            // over the same path as the fill.
            canvas.drawPath(wavePath, shaderPaint(new LinearGradient(rimStart, 0.0f, width - rimStart, 0.0f, new int[] { rimColor & 0xFFFFFF, rimColor & 0xFFFFFF, rimColor }, new float[] { 0.0f, 0.35f, 1.0f }, Shader.TileMode.CLAMP)));
            // The ridge line reuses baseY, amplitude and seed, so it traces the fill's top edge
            // exactly, shifted down by 0.4% of the height. save and restore keep that shift away
            // from later layers.
            canvas.save();
            canvas.translate(0.0f, 0.004f * height);
            final Path ridgeLine = wavePath(width, height, baseY, amplitude, seed, true);
            final android.graphics.Paint paint = new android.graphics.Paint(1);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(height * 0.003f);
            paint.setColor(872415231);
            canvas.drawPath(ridgeLine, paint);
            canvas.restore();
        }
    }

    public static void drawGlow(final Canvas canvas, final float width, final float height, final float centerX, final float centerY, final float radius, final long color, final float alpha) {
        // The gradient runs from the RGB at the given alpha at the centre to the same RGB at zero
        // alpha at the radius. CLAMP keeps everything beyond the radius transparent, so filling
        // the whole canvas only tints the glow disk. An alpha of 1 gives 255 and 0.5 gives 127.
        final int rgb = (int)color & 0xFFFFFF;
        canvas.drawRect(0.0f, 0.0f, width, height, shaderPaint(new RadialGradient(centerX, centerY, radius, rgb | (int)(255 * alpha) << 24, rgb, Shader.TileMode.CLAMP)));
    }

    public static void drawStarfield(final Canvas canvas, final float width, final float height, final long background, final List blobs) {
        // blobs are painted small and blurred, then scaled up to the target size
        final Bitmap bitmap = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        final Canvas smallCanvas = new Canvas(bitmap);
        smallCanvas.drawColor((int)background);
        final android.graphics.Paint paint = new android.graphics.Paint(1);
        for (final GradientBlob gradientBlob : (List<GradientBlob>) blobs) {
            paint.setColor((int)gradientBlob.color);
            final float radius = 160.0f * gradientBlob.radius;
            smallCanvas.drawOval(new RectF(160.0f * gradientBlob.x - radius, gradientBlob.y * 90.0f - radius * 0.7f, 160.0f * gradientBlob.x + radius, gradientBlob.y * 90.0f + radius * 0.7f), paint);
        }
        final int[] pixels = new int[14400];
        bitmap.getPixels(pixels, 0, 160, 0, 0, 160, 90);
        // Four box-blur rounds of radius 12 on so small an image spread each blob across much of
        // the frame.
        for (int i = 0; i < 4; ++i) {
            BitmapFilters.blur(pixels, 160, 90, 12);
        }
        bitmap.setPixels(pixels, 0, 160, 0, 0, 160, 90);
        // Paint flag 2 enables bitmap filtering, so the upscaled image is interpolated. The work
        // bitmap is recycled right after drawing.
        canvas.drawBitmap(bitmap, null, new RectF(0.0f, 0.0f, width, height), new Paint(2));
        bitmap.recycle();
    }

    /**
     * Unlike drawHills, the number of bands follows the size of waveColors.
     */
    public static void drawWaves(final Canvas canvas, final float width, final float height, final int[] skyColors, final float glowX, final float glowY, final long glowColor, final float glowAlpha, final List waveColors) {
        canvas.drawRect(0.0f, 0.0f, width, height, shaderPaint(verticalGradient(0.0f, 0.75f * height, skyColors)));
        drawGlow(canvas, width, height, width * glowX, height * glowY, 0.45f * width, glowColor, glowAlpha);
        int index = 0;
        for (final Object next : waveColors) {
            final int nextIndex = index + 1;
            final f3.g_2 colors = (f3.g_2)next;
            // Band i sits at 0.45 + 0.11·i of the height with amplitude 0.09 − 0.006·i and seed
            // 13·i + 7. The third band (i = 2) is at 0.67 with amplitude 0.078 and seed 33.
            final float baseY = (0.11f * index + 0.45f) * height;
            canvas.drawPath(wavePath(width, height, baseY, (0.09f - index * 0.006f) * height, index * 13 + 7, false), shaderPaint(verticalGradient(baseY - 0.1f * height, height, colorsOf(colors))));
            index = nextIndex;
        }
    }

    /**
     * Paint flag 1 turns on anti-aliasing. A fresh Paint is made on every call, so no two draws
     * share a shader.
     */
    public static android.graphics.Paint shaderPaint(final Shader shader) {
        final android.graphics.Paint paint = new android.graphics.Paint(1);
        paint.setShader(shader);
        return paint;
    }

    /**
     * Reads fields h and i as Numbers and truncates their long values to int, keeping the low 32
     * bits, which gives a two-stop gradient color array.
     */
    public static int[] colorsOf(final f3.g_2 colorPair) {
        return new int[] { (int)((Number)colorPair.h).longValue(), (int)((Number)colorPair.i).longValue() };
    }

    public static Bitmap renderPreset(final Preset preset, final int width, final int height) {
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        preset.renderer.draw(new Canvas(bitmap), (float) width, (float) height);
        // small fixed-seed per-pixel noise to hide gradient banding
        final int bitmapWidth = bitmap.getWidth();
        final int bitmapHeight = bitmap.getHeight();
        // Pixels are read and written one row at a time, so only a row-sized buffer is allocated.
        final int[] row = new int[bitmapWidth];
        final y3.d_2 random = new y3.e_2(7, 0);
        for (int y = 0; y < bitmapHeight; ++y) {
            bitmap.getPixels(row, 0, bitmapWidth, 0, y, bitmapWidth, 1);
            for (int x = 0; x < bitmapWidth; ++x) {
                final int pixel = row[x];
                // The same noise value is added to red, green and blue, so only brightness shifts.
                // Each sum goes through D3.j_2.S with bounds 0 and 255, and pixel & ~0xffffff
                // leaves alpha untouched.
                final int noise = random.d(5) - 2; // nextInt(-2, 3)
                row[x] = pixel & ~0xffffff | D3.j_2.S((pixel >> 16 & 0xff) + noise, 0, 255) << 16
                        | D3.j_2.S((pixel >> 8 & 0xff) + noise, 0, 255) << 8 | D3.j_2.S((pixel & 0xff) + noise, 0, 255);
            }
            bitmap.setPixels(row, 0, bitmapWidth, 0, y, bitmapWidth, 1);
        }
        return bitmap;
    }

    /**
     * Builds 241 points across the full width. With lineOnly false the path starts at the
     * bottom-left corner, follows the wave and closes through the bottom-right corner, giving a
     * fillable band. With lineOnly true it is an open stroke along the wave only.
     */
    public static Path wavePath(final float width, final float height, final float baseY, final float amplitude, final int seed, final boolean lineOnly) {
        // three seeded sine waves summed into one wavy line
        final v3.r_2 state = new v3.r_2();
        state.h = seed;
        final float value = 6.0f;
        // The order of draws matters: three phases in [0, 6) come first, then one draw per
        // frequency, so the same seed always yields the same curve.
        final float[] phases = { nextRandom(state) * value, nextRandom(state) * 6.0f, nextRandom(state) * 6.0f };
        final float first = nextRandom(state);
        final int three = 3;
        final float frequency = 1.3f + first;
        final float threeF = three;
        // Frequencies fall in [1.3, 2.3), [3, 5) and [7, 10) radians across the width: a broad
        // swell, a medium undulation and fine detail.
        final float[] frequencies = { frequency, 2.0f * nextRandom(state) + three, threeF * nextRandom(state) + 7.0f };
        final Path path = new Path();
        for (int i = 0; i <= 240; ++i) {
            final float t = i / 240.0f;
            final float wave = 0.6f * (float)Math.sin(frequencies[0] * t + phases[0]) + 0.28f * (float)Math.sin(frequencies[1] * t + phases[1]);
            final float detail = 0.12f * (float)Math.sin(frequencies[2] * t + phases[2]);
            // The weights 0.6, 0.28 and 0.12 sum to 1, so y never leaves baseY ± amplitude.
            final float y = baseY + (wave + detail) * amplitude;
            if (i == 0) {
                if (lineOnly) {
                    path.moveTo(0.0f, y);
                }
                else {
                    path.moveTo(0.0f, height);
                    path.lineTo(0.0f, y);
                }
            }
            else {
                path.lineTo(width * t, y);
            }
        }
        if (!lineOnly) {
            path.lineTo(width, height);
            path.close();
        }
        return path;
    }

    // Park-Miller style generator, scaled to [0, 1)
    public static float nextRandom(final v3.r_2 state) {
        // The divisor is Integer.MAX_VALUE as a float. Seed 41 gives 41 × 16807 = 689087, which
        // becomes the next state and is returned as about 0.00032.
        return (state.h = state.h * 16807 % Integer.MAX_VALUE) / 2.14748365E9f;
    }

    public static void drawDunes(final Canvas canvas, final float width, final float height, final int[] skyColors, final long glowColor, final float glowAlpha, final int[] sandColors, final long sunColor, final long stripeColor) {
        final float horizon = height * 0.58f;
        canvas.drawRect(0.0f, 0.0f, width, horizon, shaderPaint(verticalGradient(0.0f, horizon, skyColors)));
        canvas.save();
        // Clipping keeps both glows, centred on the horizon line, inside the sky, so the lower
        // half of each disk is cut off behind the sand.
        canvas.clipRect(0.0f, 0.0f, width, horizon);
        drawGlow(canvas, width, height, 0.5f * width, horizon, 0.5f * width, glowColor, glowAlpha);
        drawGlow(canvas, width, height, 0.5f * width, horizon, width * 0.06f, sunColor, 1.0f);
        canvas.restore();
        canvas.drawRect(0.0f, horizon, width, height, shaderPaint(verticalGradient(horizon, height, sandColors)));
        final android.graphics.Paint paint = new android.graphics.Paint(1);
        final float unit = height / 270.0f;
        // reflection stripes below the horizon, spreading and fading downwards
        for (int i = 0; i < 26; ++i) {
            // Spacing grows with i²: stripe 0 is 3 units below the horizon, stripe 10 is 21 units
            // below, and stripe 25 is 115.5 units below, just past the bottom edge. Half-width
            // grows from 2.5% to 12.5% of the width, and alpha falls from 140 to 12.
            final float stripeY = (i * i * 0.18f + 3) * unit + horizon;
            final float halfWidth = (0.008f * i + 0.05f) * width / 2;
            paint.setColor((int)((0.55f - 0.02f * i) * 255.0f) << 24 | ((int)stripeColor & 0xFFFFFF));
            canvas.drawRect(0.5f * width - halfWidth, stripeY, halfWidth + 0.5f * width, 1.2f * unit + stripeY, paint);
        }
    }

    /**
     * Each long is cast to int, keeping its low 32 bits, so colors written as 0xAARRGGBB longs
     * keep their ARGB bits. The boxed list is passed to g3.o_2.I0.
     */
    public static int[] toIntArray(final long... values) {
        final ArrayList list = new ArrayList(values.length);
        for (final long value : values) {
            list.add(Integer.valueOf((int)value));
        }
        return g3.o_2.I0(list);
    }

    /**
     * Null positions spread the colors evenly between top and bottom, and CLAMP repeats the end
     * colors outside that span.
     */
    public static LinearGradient verticalGradient(final float top, final float bottom, final int[] colors) {
        return new LinearGradient(0.0f, top, 0.0f, bottom, colors, (float[])null, Shader.TileMode.CLAMP);
    }

    public static void drawRidges(final Canvas canvas, final float width, final float height, final f3.g_2 skyColors, final List ridgeColors) {
        canvas.drawRect(0.0f, 0.0f, width, height, shaderPaint(verticalGradient(0.0f, height, colorsOf(skyColors))));
        // scale ties the shadow blur and offset to a 480-wide reference. overhang pushes each
        // shape 4% past the left, right and bottom edges, so blurred borders stay off the canvas.
        final float scale = width / 480.0f;
        final float overhang = 0.04f * width;
        final android.graphics.Paint shadowPaint = new android.graphics.Paint(1);
        shadowPaint.setColor(1493172224);
        shadowPaint.setMaskFilter(new BlurMaskFilter(24 * scale, BlurMaskFilter.Blur.NORMAL));
        int index = 0;
        for (final Object next : ridgeColors) {
            final int nextIndex = index + 1;
            final f3.g_2 ridge = (f3.g_2)next;
            // Ridge i's top is at 0.15 + 0.2·i of the height. Later ridges sit lower and are drawn
            // over the earlier ones.
            final float top = (index * 0.2f + 0.15f) * height;
            final Path path = new Path();
            path.moveTo(-overhang, height + overhang);
            path.lineTo(-overhang, 0.12f * height + top);
            // The left edge starts 0.12 of the height below top, the control points pull the curve
            // up and then down, and the right edge ends 0.02 above top.
            path.cubicTo(width * 0.3f, top - 0.18f * height, width * 0.55f, 0.32f * height + top, width + overhang, top - 0.02f * height);
            path.lineTo(width + overhang, height + overhang);
            path.close();
            // blurred shadow drawn slightly above the ridge
            canvas.save();
            // Shifting up by 6·scale moves the blurred shadow above the ridge's upper edge, where
            // it darkens the layer behind.
            canvas.translate(0.0f, -6 * scale);
            canvas.drawPath(path, shadowPaint);
            canvas.restore();
            canvas.drawPath(path, shaderPaint(verticalGradient(top - 0.1f * height, 0.5f * height + top, colorsOf(ridge))));
            index = nextIndex;
        }
    }

    static {
        // This order is the order findPreset scans. Each entry pairs a key with two titles and a
        // PreviewRenderer built from an int.
        presets = g3.n_2.Y(new Preset[] { new Preset("hills_dawn", "山丘 · 黎明", "Hills, Dawn", new PreviewRenderer(3)), new Preset("hills_dusk", "山丘 · 暮色", "Hills, Dusk", new PreviewRenderer(12)), new Preset("hills_mist", "山丘 · 晨雾", "Hills, Mist", new PreviewRenderer(13)), new Preset("hills_night", "山丘 · 夜", "Hills, Night", new PreviewRenderer(14)), new Preset("dunes_gold", "沙丘 · 金色", "Dunes, Gold", new PreviewRenderer(15)), new Preset("dunes_moon", "沙丘 · 月夜", "Dunes, Moonlight", new PreviewRenderer(16)), new Preset("sea_sunset", "海 · 日落", "Sea, Sunset", new PreviewRenderer(4)), new Preset("sea_clear", "海 · 晴空", "Sea, Clear Sky", new PreviewRenderer(5)), new Preset("waves_blue", "波浪 · 深蓝", "Waves, Blue", new PreviewRenderer(6)), new Preset("waves_coral", "波浪 · 珊瑚", "Waves, Coral", new PreviewRenderer(7)), new Preset("waves_violet", "波浪 · 紫罗兰", "Waves, Violet", new PreviewRenderer(8)), new Preset("glow_pink", "光晕 · 柔粉", "Glow, Pink", new PreviewRenderer(9)), new Preset("aurora", "光晕 · 极光", "Glow, Aurora", new PreviewRenderer(10)), new Preset("glow_lime", "光晕 · 青柠", "Glow, Lime", new PreviewRenderer(11)) });
        // Alias targets must match keys in presets, or findPreset returns null for that alias.
        presetAliases = g3.A_2.b0(new f3.g_2("sunset", "sea_sunset"), new f3.g_2("ocean", "waves_blue"), new f3.g_2("violet", "waves_violet"), new f3.g_2("forest", "hills_mist"), new f3.g_2("dune", "dunes_gold"), new f3.g_2("rose", "glow_pink"), new f3.g_2("graphite", "hills_night"));
    }
}
