/*
 * The palettes of the built-in wallpapers (R8 kinds 3 to 16, one per preset of PresetRenderer):
 * draw paints the kind's scene with PresetRenderer's hills, waves, dunes, ridges or starfield.
 * Colours are ARGB longs as the scene methods take them; pairs are (top, bottom) gradients.
 * WallpaperPreview is the wallpaper behind a scrolling screen (an older shape of
 * ShelfWidgets.backdropLayer; its arguments are read from the draw block it builds, PreviewDrawBlock,
 * and its restart lambda WallpaperPreviewContent): a Canvas whose block draws the picture, its frosted
 * copy under the header, and a cross-fade from the previous picture whenever the picture changes
 * (UiStateJob kind 0). ease, revealProgress, growDistance and drawImage are that block's helpers.
 */
package app.wallpaper;

import android.graphics.Canvas;

import app.wallpaper.media.GradientBlob;
import app.wallpaper.media.Preset;
import app.wallpaper.media.PresetRenderer;

import java.util.Arrays;
import java.util.List;

public final class PreviewRenderer implements Preset.Renderer {
    public final int kind;

    public PreviewRenderer(int kind) {
        this.kind = kind;
    }

    private static f3.g_2 pair(long top, long bottom) {
        return new f3.g_2(top, bottom);
    }

    private static int[] sky(long... colors) {
        return PresetRenderer.toIntArray(colors);
    }

    private static List<f3.g_2> pairs(long... colors) {
        f3.g_2[] out = new f3.g_2[colors.length / 2];
        for (int i = 0; i < out.length; i++) out[i] = pair(colors[2 * i], colors[2 * i + 1]);
        return Arrays.asList(out);
    }

    private static List<Long> rims(long... colors) {
        Long[] out = new Long[colors.length];
        for (int i = 0; i < colors.length; i++) out[i] = colors[i];
        return Arrays.asList(out);
    }

    @Override
    public void draw(Canvas c, float w, float h) {
        switch (kind) {
            case 3: // hills, dawn
                PresetRenderer.drawHills(c, w, h, sky(0xFF2B3A67L, 0xFFF4A88AL, 0xFFFFD9A0L), 0.7f, 0.45f, 0xFFFFE2B0L, 0.9f,
                        pairs(0xFF6B6F9EL, 0xFF3F4775L, 0xFF4C5687L, 0xFF2E365EL, 0xFF363F6BL, 0xFF20284AL, 0xFF222A4CL, 0xFF141A33L),
                        rims(0x66FFD2A6L, 0x55FFC896L, 0x44FFBE88L, 0x33FFB47AL));
                break;
            case 12: // hills, dusk
                PresetRenderer.drawHills(c, w, h, sky(0xFF1E1B3AL, 0xFF8C3F6BL, 0xFFF08A5DL), 0.25f, 0.5f, 0xFFFF9A6AL, 0.8f,
                        pairs(0xFF5A3560L, 0xFF3A2346L, 0xFF452A50L, 0xFF2A1A38L, 0xFF331F3FL, 0xFF1E132BL, 0xFF22152CL, 0xFF120A1AL),
                        rims(0x66FF9A6AL, 0x55FF8E60L, 0x44FF8256L, 0x33FF764CL));
                break;
            case 13: // hills, mist
                PresetRenderer.drawHills(c, w, h, sky(0xFF9FB4C2L, 0xFFD7E0E4L, 0xFFEEF1F0L), 0.5f, 0.35f, 0xFFFFFFFFL, 0.6f,
                        pairs(0xFF8FA5A8L, 0xFF7A9092L, 0xFF6F8687L, 0xFF5B7172L, 0xFF52696AL, 0xFF405556L, 0xFF354849L, 0xFF263637L),
                        rims(0x44FFFFFFL, 0x33FFFFFFL, 0x22FFFFFFL, 0x11FFFFFFL));
                break;
            case 14: // hills, night
                PresetRenderer.drawHills(c, w, h, sky(0xFF05070FL, 0xFF0E1630L, 0xFF1C2A4DL), 0.75f, 0.2f, 0xFFCFD8FFL, 0.35f,
                        pairs(0xFF1B2440L, 0xFF111832L, 0xFF141B33L, 0xFF0C1226L, 0xFF0E1428L, 0xFF080C1BL, 0xFF070A15L, 0xFF03050BL),
                        rims(0x33CFD8FFL, 0x28CFD8FFL, 0x1ECFD8FFL, 0x14CFD8FFL));
                break;
            case 15: // dunes, gold
                PresetRenderer.drawDunes(c, w, h, sky(0xFF3B2A5AL, 0xFFE07A4FL, 0xFFFFC877L), 0xFFFFB36BL, 0.9f,
                        sky(0xFFC98A4BL, 0xFF8A5428L, 0xFF4A2A12L), 0xFFFFF1C9L, 0xFFFFD89AL);
                break;
            case 16: // dunes, moonlight
                PresetRenderer.drawDunes(c, w, h, sky(0xFF060A18L, 0xFF17233FL, 0xFF2E3F63L), 0xFF9FB3E0L, 0.5f,
                        sky(0xFF3A4566L, 0xFF242C45L, 0xFF10152AL), 0xFFE8EEFFL, 0xFFBFCBEFL);
                break;
            case 4: // sea, sunset
                PresetRenderer.drawWaves(c, w, h, sky(0xFF2A2150L, 0xFFB9507AL, 0xFFFFA36CL), 0.5f, 0.42f, 0xFFFFC27AL, 1.0f,
                        pairs(0xFF7B4B7EL, 0xFF3E2A5CL, 0xFF5A3768L, 0xFF2C1E48L, 0xFF3E2752L, 0xFF1D1435L, 0xFF28193DL, 0xFF100A22L));
                break;
            case 5: // sea, clear sky
                PresetRenderer.drawWaves(c, w, h, sky(0xFF3C8DD8L, 0xFF8CC8F0L, 0xFFD8F0FFL), 0.3f, 0.25f, 0xFFFFFFFFL, 0.7f,
                        pairs(0xFF2B87B8L, 0xFF17608CL, 0xFF1F74A3L, 0xFF0F4D75L, 0xFF15618EL, 0xFF0A3C5EL, 0xFF0D4B70L, 0xFF062B45L));
                break;
            case 6: // waves, blue
                PresetRenderer.drawRidges(c, w, h, pair(0xFF0B1B3AL, 0xFF1F4C8AL),
                        pairs(0xFF2F6FB5L, 0xFF143A6EL, 0xFF245C9EL, 0xFF0F2F5CL, 0xFF1A4A86L, 0xFF0A2448L, 0xFF113A6EL, 0xFF061A36L));
                break;
            case 7: // waves, coral
                PresetRenderer.drawRidges(c, w, h, pair(0xFF3A1524L, 0xFFB84A5AL),
                        pairs(0xFFF07A6AL, 0xFFB0404CL, 0xFFD8645AL, 0xFF8E2F3EL, 0xFFB84E4CL, 0xFF6E2232L, 0xFF943C40L, 0xFF501828L));
                break;
            case 8: // waves, violet
                PresetRenderer.drawRidges(c, w, h, pair(0xFF1A1033L, 0xFF5B3A9AL),
                        pairs(0xFF8A64D8L, 0xFF4A2F8AL, 0xFF7454C0L, 0xFF3C2474L, 0xFF5E44A6L, 0xFF2E1A5EL, 0xFF48348AL, 0xFF20124AL));
                break;
            case 9: // glow, pink
                PresetRenderer.drawStarfield(c, w, h, 0xFF2A1328L, Arrays.asList(
                        new GradientBlob(0.25f, 0.35f, 0.35f, 0xFFE85D9BL), new GradientBlob(0.7f, 0.6f, 0.4f, 0xFFFF9E8AL),
                        new GradientBlob(0.5f, 0.9f, 0.3f, 0xFF8A3F9EL)));
                break;
            case 10: // aurora
                PresetRenderer.drawStarfield(c, w, h, 0xFF04111CL, Arrays.asList(
                        new GradientBlob(0.3f, 0.3f, 0.4f, 0xFF1FD39AL), new GradientBlob(0.65f, 0.25f, 0.35f, 0xFF2A9DD8L),
                        new GradientBlob(0.5f, 0.55f, 0.3f, 0xFF6A4FD0L)));
                break;
            default: // 11: glow, lime
                PresetRenderer.drawStarfield(c, w, h, 0xFF0F1F12L, Arrays.asList(
                        new GradientBlob(0.3f, 0.4f, 0.4f, 0xFFB8E04AL), new GradientBlob(0.7f, 0.5f, 0.35f, 0xFF4AC08AL),
                        new GradientBlob(0.5f, 0.85f, 0.3f, 0xFF2E7A4AL)));
                break;
        }
    }

    // ---- the wallpaper preview --------------------------------------------------------------

    /** How far (dp) each side of the picture grows as the screen scrolls up. */
    public static final float growDistance = 24f;

    /** Ease-in-out (smoothstep) of t in 0..1. */
    public static float ease(float t) {
        return t * t * (3.0f - 2.0f * t);
    }

    /**
     * How far the full picture is revealed over the frosted one, 0 to 1: wholly once expanded;
     * otherwise it eases in over the last 45 % of the scroll (the frost's growth takes the first
     * 55 %), scaled by the elevation and the cover's opacity. The content offset is not used.
     */
    public static float revealProgress(kotlin.jvm.functions.Function0 offset, float maxOffset, boolean expanded,
                                       kotlin.jvm.functions.Function0 elevation,
                                       kotlin.jvm.functions.Function0 contentOffset,
                                       kotlin.jvm.functions.Function0 cover) {
        if (expanded) {
            return 1.0f;
        }
        float ratio = D3.j_2.R(((Number) offset.invoke()).floatValue() / maxOffset, 0.0f, 1.0f);
        float shown = ease(D3.j_2.R((ratio - 0.55f) / 0.45f, 0.0f, 1.0f));
        float lift = D3.j_2.R(((Number) elevation.invoke()).floatValue(), 0.0f, 1.0f);
        float covered = D3.j_2.R(((Number) cover.invoke()).floatValue(), 0.0f, 1.0f);
        return shown * lift * (1.0f - covered);
    }

    /** Draws image over rect at alpha, cropped from its centre to the rect's shape. */
    public static void drawImage(Y.d_2 scope, W.h_2 image, V.c_2 rect, float alpha) {
        int w = image.a.getWidth();
        int h = image.a.getHeight();
        float rectW = rect.c - rect.a;
        float rectH = rect.d - rect.b;
        if (w <= 0 || h <= 0 || rectW <= 0.0f || rectH <= 0.0f) {
            return;
        }
        float scale = Math.max(rectW / w, rectH / h);
        int srcW = Math.min(w, Math.round(rectW / scale));
        int srcH = Math.min(h, Math.round(rectH / scale));
        int srcX = (w - srcW) / 2;
        int srcY = (h - srcH) / 2;
        A1.t_2.k(scope, image, packInts(srcX, srcY), packInts(srcW, srcH), packInts(Math.round(rect.a), Math.round(rect.b)),
                packInts(Math.round(rectW), Math.round(rectH)), alpha, null, 1, 0);
    }

    private static long packInts(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /**
     * image is the picture, frost its frosted copy shown under the header while collapsed; scroll,
     * headerPx, cover, elevation, spacing and contentOffset are PreviewDrawBlock's readings.
     */
    public static void WallpaperPreview(W.h_2 image, W.h_2 frost, boolean dismissing, boolean expanded,
                                        V.c_2 bounds, kotlin.jvm.functions.Function0 scroll, float headerPx,
                                        kotlin.jvm.functions.Function0 cover,
                                        kotlin.jvm.functions.Function0 elevation,
                                        kotlin.jvm.functions.Function0 spacing,
                                        kotlin.jvm.functions.Function0 contentOffset, boolean selected,
                                        D.u_2 composer, int changed, int changed1) {
        D.u_2 c = composer.d0(-1204785011);
        D.f0_2 current = (D.f0_2) remember(c, null);
        D.f0_2 previous = (D.f0_2) remember(c, null);
        D.f0_2 frostState = (D.f0_2) remember(c, null);
        Object fadeSlot = c.Q();
        if (fadeSlot == D.n_2.a) {
            fadeSlot = m.d_2.a(1.0f);
            c.m0(fadeSlot);
        }
        m.c_2 fade = (m.c_2) fadeSlot;
        Object paintSlot = c.Q();
        if (paintSlot == D.n_2.a) {
            paintSlot = new W.j_2();
            c.m0(paintSlot);
        }
        frostState.setValue(frost);
        boolean imageChanged = c.g(image);
        Object fadeJob = c.Q();
        if (imageChanged || fadeJob == D.n_2.a) {
            fadeJob = new app.liquidglass.UiStateJob(image, fade, current, previous, null, 0);
            c.m0(fadeJob);
        }
        D.b_2.f(c, image, fadeJob);
        PreviewDrawBlock block = new PreviewDrawBlock(bounds, dismissing, scroll, headerPx, cover, expanded, elevation,
                spacing, fade, (W.j_2) paintSlot, fade, contentOffset, current, frostState, previous, previous, current,
                current);
        app.policy3.ResultUtils.Canvas(androidx.compose.foundation.layout.a.c, block, c, 6);
        D.z0_2 scope = c.u();
        if (scope != null) {
            scope.d = new WallpaperPreviewContent(image, frost, dismissing, expanded, bounds, scroll, headerPx, cover,
                    elevation, spacing, contentOffset, selected, changed, changed1);
        }
    }

    private static Object remember(D.u_2 composer, Object initial) {
        Object slot = composer.Q();
        if (slot == D.n_2.a) {
            slot = D.b_2.v(initial);
            composer.m0(slot);
        }
        return slot;
    }
}
