/*
 * Bundles single-argument callbacks into one class, where the constructor index picks the switch
 * case that a runs. The cases cover enter and exit specs for AnimatedContent, keyframe tracks, and
 * Canvas drawing of three kinds: a cached shadow bitmap, two bands of a screensaver image, and a
 * figure built from circles. The rest are focus flags, DisposableEffect setups, and small integer
 * functions that divide a size. Most cases only cast or null-check their argument and return unit
 * when they exist for side effects.
 */
package app.compose.lambda;

import app.family.FamilyObserver;

import app.liquidglass.ShadowKey;
import app.liquidglass.SmoothCornersKt;

import app.ui.AnswerScreens;
import app.ui.DeviceRuleScreens;
import app.ui.ResourceReleaser;

import app.wallpaper.AerialScreenKt;
import app.wallpaper.ShadowMask;
import app.wallpaper.ToggleSettings;
import app.wallpaper.WallpaperFilm;

import android.graphics.Bitmap;
import android.media.tv.TvView;

import java.io.File;

public final class DrawLambdaSet implements u3.c_2 {
    /**
     * Fixed per instance; indices outside 0 to 28 run the default case, which repeats case 24's
     * keyframe track.
     */
    public final int switchIndex;

    public DrawLambdaSet(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    @Override // u3.c_2
    public final Object a(Object obj) {
        int index = switchIndex;
        ActionSkip none = null;
        f3.n_2 unit = f3.n_2.a;
        switch (index) {
            case 0: {
                k3.f_2 element = (k3.f_2) obj;
                // Type filter: returns the element when it is an ActionSkip and null for any other
                // element.
                return element instanceof ActionSkip ? (ActionSkip) element : none;
            }
            case 1: {
                V.b_2 scope = (V.b_2) obj;
                return unit;
            }
            case 2:
                v3.j_2.e("$this$DisposableEffect", (D.L_2) obj);
                // Each DisposableEffect setup creates a new FamilyObserver; the receiver is only
                // null-checked.
                return new FamilyObserver(0);
            case 3: {
                W.O_2 layer = (W.O_2) obj;
                v3.j_2.e("$this$graphicsLayer", layer);
                // Sets the layer's c property to 0.01 every time the block runs.
                layer.c(0.01F);
                return unit;
            }
            case 4: {
                v3.j_2.e("$this$AnimatedContent", (l.q) obj);
                m.r_2 easing = app.theme.Animations.standard;
                // Enter and exit are built from 130 and 110 with the same easing, and the size
                // transform wraps ComposeLambdaSet case 3, which ignores its arguments.
                l.N_2 enter = l.I_2.a(m.d_2.k(130, 2, easing), 2);
                l.O_2 exit = l.I_2.b(m.d_2.k(110, 2, easing), 2);
                int animationConstant = androidx.compose.animation.a.b;
                l.y_2 transform = new l.y_2(enter, exit);
                ComposeLambdaSet sizeSpec = new ComposeLambdaSet(3);
                transform.d = new l.X_2(sizeSpec);
                return transform;
            }
            case 5: {
                ((Boolean) obj).getClass();
                return unit;
            }
            case 6: {
                Y.d_2 drawScope = (Y.d_2) obj;
                v3.j_2.e("$this$Canvas", drawScope);
                // The packed size holds the width's float bits in the high 32 bits and the
                // height's in the low 32; each is rounded with x3.a.M before it goes into the
                // cache key.
                int width = x3.a.M(Float.intBitsToFloat((int) (drawScope.b() >> 32)));
                int height = x3.a.M(Float.intBitsToFloat((int) (drawScope.b() & 0xffffffffL)));
                float blur = drawScope.t(ToggleSettings.ShadowBlur);
                float spread = drawScope.t(ToggleSettings.ShadowSpread);
                // The cache key lists "shadow", width, height, blur and spread, so a change to any
                // one of them produces a different key.
                ShadowMask shadowMask = (ShadowMask) SmoothCornersKt.bakeCached(g3.n_2.Y(new Object[]{"shadow", width, height, blur, spread}), new ShadowKey(spread, blur, width, height));
                // The canvas is shifted by minus the mask offset before drawing and shifted back
                // in finally, so a failing draw never leaves the translation in place; an offset
                // of 12 moves by -12 and then by 12.
                float offset = -shadowMask.offset;
                ((B0.z_2) drawScope.A().i).v(offset, offset);
                try {
                    A1.t_2.l(drawScope, shadowMask.bitmap, null, 62);
                } finally {
                    B0.z_2 canvas = (B0.z_2) drawScope.A().i;
                    float restore = -offset;
                    canvas.v(restore, restore);
                }
                return unit;
            }
            case 7: {
                File file = (File) obj;
                v3.j_2.e("it", file);
                // Maps a file to its path string.
                String path = file.getPath();
                v3.j_2.d("getPath(...)", path);
                return path;
            }
            case 8: {
                v3.j_2.e("$this$AnimatedContent", (l.q) obj);
                l.N_2 enter = l.I_2.a(m.d_2.k(450, 2, app.theme.Animations.standard), 2);
                // Enter is built from 450 with the shared easing, exit uses the preset O_2.c, and
                // d is set to null.
                l.O_2 exit = l.O_2.c;
                int animationConstant = androidx.compose.animation.a.b;
                l.y_2 transform = new l.y_2(enter, exit);
                transform.d = null;
                return transform;
            }
            case 9: {
                f3.g_2 pair = (f3.g_2) obj;
                v3.j_2.e("it", pair);
                // Returns the pair's i component.
                return pair.i;
            }
            case 10:
                // The dividing cases use Java integer division, which truncates toward zero: 7
                // gives 3 here, case 13 turns 7 into -3, and case 14 turns 7 into -2.
                return ((Integer) obj).intValue() / 2;
            case 11:
                return ((Integer) obj).intValue() / 2;
            case 12: {
                ((Long) obj).getClass();
                int attempts = WallpaperFilm.INSTANCE.getFailedCopies();
                return unit;
            }
            case 13:
                return -((Integer) obj).intValue() / 2;
            case 14:
                return -((Integer) obj).intValue() / 3;
            case 15: {
                Y.d_2 drawScope = (Y.d_2) obj;
                v3.j_2.e("$this$Canvas", drawScope);
                W.h_2 image = (W.h_2) (Object) AerialScreenKt.getScreensaverState().getValue();
                int width = x3.a.M(Float.intBitsToFloat((int) (drawScope.b() >> 32)));
                int height = x3.a.M(Float.intBitsToFloat((int) (drawScope.b() & 0xffffffffL)));
                float heightF = height;
                // topHeight is 18% of the canvas height and bottomStart is 70% down; a canvas 1000
                // tall gives 180 and 700, so the bottom band is 300 tall and the rows between the
                // two bands are not drawn.
                int topHeight = x3.a.M(heightF * 0.18F);
                int bottomStart = x3.a.M(heightF * 0.7F);
                int imageHeight = image.a.getHeight();
                Bitmap bitmap = image.a;
                int imageWidth = bitmap.getWidth();
                float imageHeightF = imageHeight;
                // The source bands use the same fractions of the image: an image 500 tall gives a
                // top band of 90 rows and a bottom band starting at row 350 with a height of 150.
                // Offsets and sizes are packed with x in the high 32 bits and y in the low 32.
                int sourceTopHeight = x3.a.M(0.18F * imageHeightF);
                long widthBits = (long) width << 32;
                // Draws the top band of the image over the top of the canvas.
                A1.t_2.k(drawScope, image, 0L, (long) imageWidth << 32 | sourceTopHeight & 0xffffffffL, 0L, widthBits | topHeight & 0xffffffffL, 0.0F,
                        null, 1, 490);
                float sourceBottom = imageHeightF * 0.7F;
                int sourceBottomStart = x3.a.M(sourceBottom);
                long zeroX = (long) 0 << 32;
                // Draws the bottom band of the image over the bottom of the canvas.
                A1.t_2.k(drawScope, image, zeroX | sourceBottomStart & 0xffffffffL,
                        (long) bitmap.getWidth() << 32 | imageHeight - x3.a.M(sourceBottom) & 0xffffffffL, zeroX | bottomStart & 0xffffffffL,
                        widthBits | height - bottomStart & 0xffffffffL, 0.0F, null, 1, 480);
                return unit;
            }
            case 16: {
                v3.j_2.e("$this$AnimatedContent", (l.q) obj);
                m.r_2 easing = app.theme.Animations.standard;
                // Enter uses m.j0_2 built from 600 and 400, exit is built from 400, both with the
                // shared easing, and no size transform is set.
                l.N_2 enter = l.I_2.a(new m.j0_2(600, 400, easing), 2);
                l.O_2 exit = l.I_2.b(m.d_2.k(400, 2, easing), 2);
                int animationConstant = androidx.compose.animation.a.b;
                return new l.y_2(enter, exit);
            }
            case 17: {
                U.n_2 focusProperties = (U.n_2) obj;
                v3.j_2.e("$this$focusProperties", focusProperties);
                // Sets the focus property e to false; cases 26 and 27 set it to true.
                focusProperties.e(false);
                return unit;
            }
            case 18: {
                TvView tvView = (TvView) obj;
                v3.j_2.e("view", tvView);
                tvView.setTag(null);
                tvView.reset();
                return unit;
            }
            case 19:
                v3.j_2.e("$this$DisposableEffect", (D.L_2) obj);
                // Each DisposableEffect setup creates a new ResourceReleaser.
                return new ResourceReleaser(0);
            case 20:
                // Cases 20 to 23 return plus or minus one sixth of the size, truncated; 100 gives
                // 16 or -16.
                return ((Integer) obj).intValue() / 6;
            case 21:
                return -((Integer) obj).intValue() / 6;
            case 22:
                return -((Integer) obj).intValue() / 6;
            case 23:
                return ((Integer) obj).intValue() / 6;
            case 24: {
                m.F_2 keyframes = (m.F_2) obj;
                // The track lasts 340 in total. The value swings to -12 and 12, then to -8 and 8,
                // then to -4, reaches 0 at 300 and holds there until the end.
                keyframes.a = 340;
                keyframes.a(-12.0F, 40);
                keyframes.a(12.0F, 80);
                keyframes.a(-8.0F, 130);
                keyframes.a(8.0F, 180);
                keyframes.a(-4.0F, 240);
                keyframes.a(0.0F, 300);
                return unit;
            }
            case 25: {
                app.policy3.MinuteRange range = (app.policy3.MinuteRange) obj;
                v3.j_2.e("it", range);
                // Formats both ends of the range with formatMinutesSeconds and joins them with an
                // en dash, start first.
                return A1.t_2.O(DeviceRuleScreens.formatMinutesSeconds(range.startMinute), "\u2013", DeviceRuleScreens.formatMinutesSeconds(range.endMinute));
            }
            case 26: {
                U.n_2 focusProperties = (U.n_2) obj;
                v3.j_2.e("$this$focusProperties", focusProperties);
                focusProperties.e(true);
                return unit;
            }
            case 27: {
                U.n_2 focusProperties = (U.n_2) obj;
                v3.j_2.e("$this$focusProperties", focusProperties);
                focusProperties.e(true);
                return unit;
            }
            case 28: {
                Y.d_2 drawScope = (Y.d_2) obj;
                v3.j_2.e("$this$Canvas", drawScope);
                // Every size below scales with radius, which is 0.42 of V.e_2.b of the canvas
                // size. With radius 100 and center (200, 200), the body has radius 86 and the left
                // circle sits at (148, 158) with radius 38.
                float radius = V.e_2.b(drawScope.b()) * 0.42F;
                long center = drawScope.N();
                long glowColor = W.v_2.c(0.14F, W.r_2.e(4286555903L));
                // Drawing order sets the layering: the glow goes down first, then the body, the
                // side circles and the highlight, and the eyes, mouth, star and sparkle are
                // painted on top.
                drawScope.o(0.5F * V.e_2.b(drawScope.b()), glowColor, center);
                long bodyColor = W.r_2.e(4284380088L);
                float bodyRadius = radius * 0.86F;
                drawScope.o(bodyRadius, bodyColor, center);
                long leftColor = W.r_2.e(4284380088L);
                float leftRadius = 0.38F * radius;
                // Points are packed as float bits, x in the high 32 bits and y in the low 32,
                // matching how center is unpacked here.
                int centerXBits = (int) (center >> 32);
                float centerX = Float.intBitsToFloat(centerXBits);
                float sideOffset = 0.52F * radius;
                int centerYBits = (int) (center & 0xffffffffL);
                float leftY = Float.intBitsToFloat(centerYBits) - 0.42F * radius;
                long leftXBits = Float.floatToRawIntBits(centerX - sideOffset);
                drawScope.o(leftRadius, leftColor, Float.floatToRawIntBits(leftY) & 0xffffffffL | leftXBits << 32);
                long rightColor = W.r_2.e(4284380088L);
                float rightX = Float.intBitsToFloat(centerXBits) + sideOffset;
                float rightY = Float.intBitsToFloat(centerYBits) - 0.33F * radius;
                long rightXBits = Float.floatToRawIntBits(rightX);
                // The right circle has radius 0.3r and sits 0.52r right of center and 0.33r above
                // it; with r = 100 and center (200, 200) that is (252, 167).
                drawScope.o(0.3F * radius, rightColor, Float.floatToRawIntBits(rightY) & 0xffffffffL | rightXBits << 32);
                long highlightColor = W.v_2.c(0.1F, W.v_2.c);
                float highlightX = Float.intBitsToFloat(centerXBits) - 0.28F * radius;
                float highlightY = Float.intBitsToFloat(centerYBits) - 0.44F * radius;
                long highlightXBits = Float.floatToRawIntBits(highlightX);
                // The highlight reuses the left circle's radius of 0.38r, is drawn at (x - 0.28r,
                // y - 0.44r), and uses a translucent color.
                drawScope.o(leftRadius, highlightColor, Float.floatToRawIntBits(highlightY) & 0xffffffffL | highlightXBits << 32);
                float eyeY = Float.intBitsToFloat(centerYBits) - 0.12F * radius;
                float eyeOffset = radius * 0.22F;
                // The eyes mirror each other around center x at plus and minus 0.22r, 0.12r above
                // center, each with radius 0.065r; r = 100 puts them at x 178 and 222, y 188.
                float eyeRadius = 0.065F * radius;
                drawScope.o(eyeRadius, W.r_2.e(4280166208L),
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat(centerXBits) - eyeOffset) << 32
                        | Float.floatToRawIntBits(eyeY) & 0xffffffffL);
                drawScope.o(eyeRadius, W.r_2.e(4280166208L),
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat(centerXBits) + eyeOffset) << 32
                        | Float.floatToRawIntBits(eyeY) & 0xffffffffL);
                long mouthColor = W.r_2.e(4280166208L);
                float mouthX = Float.intBitsToFloat(centerXBits) - 0.16F * radius;
                float mouthY = Float.intBitsToFloat(centerYBits) + eyeOffset;
                long mouthXBits = Float.floatToRawIntBits(mouthX);
                long mouthTopLeft = Float.floatToRawIntBits(mouthY) & 0xffffffffL | mouthXBits << 32;
                long mouthWidthBits = Float.floatToRawIntBits(0.32F * radius);
                // The mouth is an arc drawn with c0 using 200 and 140 as its angles. Its box is
                // 0.32r wide and 0.18r tall, with its top left 0.16r left of center and 0.22r
                // below it, and its style is built from 0.06r.
                drawScope.c0(mouthColor, 200.0F, 140.0F, mouthTopLeft, Float.floatToRawIntBits(0.18F * radius) & 0xffffffffL | mouthWidthBits << 32,
                        new Y.g_2(radius * 0.06F, 0.0F, 1, 0, 26));
                float starX = Float.intBitsToFloat(centerXBits) + bodyRadius;
                float starY = Float.intBitsToFloat(centerYBits) - 0.8F * radius;
                // A star path from AnswerScreens.starPath, built from 0.22r and 0.1r, is placed at
                // the body's right edge, 0.8r above center.
                A1.t_2.n(drawScope,
                        AnswerScreens.starPath(eyeOffset, radius * 0.1F,
                        (long) Float.floatToRawIntBits(starX) << 32 | Float.floatToRawIntBits(starY) & 0xffffffffL),
                        W.r_2.e(4287276776L), null, 60);
                long sparkleColor = W.v_2.c(0.65F, W.r_2.e(4292272383L));
                float sparkleX = Float.intBitsToFloat(centerXBits) - 0.95F * radius;
                float sparkleY = Float.intBitsToFloat(centerYBits) - radius * 0.58F;
                // A sparkle of radius 0.035r is drawn 0.95r left of center and 0.58r above it,
                // outside the body.
                drawScope.o(radius * 0.035F, sparkleColor,
                        (long) Float.floatToRawIntBits(sparkleX) << 32 | Float.floatToRawIntBits(sparkleY) & 0xffffffffL);
                return unit;
            }
            default: {
                // Repeats case 24's track, so every index past 28 animates the same way.
                m.F_2 keyframes = (m.F_2) obj;
                keyframes.a = 340;
                keyframes.a(-12.0F, 40);
                keyframes.a(12.0F, 80);
                keyframes.a(-8.0F, 130);
                keyframes.a(8.0F, 180);
                keyframes.a(-4.0F, 240);
                keyframes.a(0.0F, 300);
                return unit;
            }
        }
    }
}
