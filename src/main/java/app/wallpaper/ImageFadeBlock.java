/*
 * Draw block that paints one bitmap stretched over the whole canvas, at an alpha computed by
 * FadeMath from valueFrom, fraction and valueTo. The image is used when FadeMath.matches accepts
 * matchImage with the two bounds; otherwise the fallback is used.
 */
package app.wallpaper;

import core.UnitValue;
import drawing.CanvasScope;
import functions.ActionCallback;
import functions.OneArgFunction;
import graphics.Bitmap2;
import app.device.DeviceHelper;
import util.HashUtils;

public final class ImageFadeBlock implements OneArgFunction {
    public final Bitmap2 image;
    public final Bitmap2 fallbackImage;
    public final ActionCallback valueFrom;
    public final float fraction;
    public final ActionCallback valueTo;
    public final Bitmap2 matchImage;
    public final ActionCallback lowerBound;
    public final ActionCallback upperBound;

    public ImageFadeBlock(Bitmap2 image, Bitmap2 fallbackImage, ActionCallback valueFrom, float fraction, ActionCallback valueTo, Bitmap2 matchImage, ActionCallback lowerBound, ActionCallback upperBound) {
        this.image = image;
        this.fallbackImage = fallbackImage;
        this.valueFrom = valueFrom;
        this.fraction = fraction;
        this.valueTo = valueTo;
        this.matchImage = matchImage;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public final Object invoke(Object obj_2) {
        CanvasScope drawScope = (CanvasScope) obj_2;
        float alpha = FadeMath.alphaFor(this.valueFrom, this.fraction, this.valueTo);
        // Nearly invisible frames, with alpha under 0.01, are skipped entirely.
        if (alpha < 0.01f) return UnitValue.INSTANCE;
        Bitmap2 resolveDrawable = FadeMath.matches(this.matchImage, this.lowerBound, this.upperBound) ? this.image : null;
        // If neither bitmap is available, nothing is drawn.
        if (resolveDrawable == null && (resolveDrawable = this.fallbackImage) == null) return UnitValue.INSTANCE;
        // canvas size is packed as two float bit patterns: width in the high half, height in the low half
        int widthBits = (int) (drawScope.size() >> 32);
        float canvasWidthPx = Float.intBitsToFloat(widthBits);
        // Both dimensions are rounded to whole pixels and repacked as two ints for the destination
        // size.
        int resolveDrawable2 = DeviceHelper.roundFloatToInt(canvasWidthPx);
        long j = (long) resolveDrawable2 << 32;
        int heightBits = (int) (drawScope.size() & 4294967295L);
        float canvasHeightPx = Float.intBitsToFloat(heightBits);
        // Masking the height with 0xffffffffL stops a sign-extended int from overwriting the width
        // bits, so a 1080 by 2340 canvas packs to (1080L << 32) | 2340.
        HashUtils.drawImage(drawScope, resolveDrawable, 0L, 0L, 0L, (DeviceHelper.roundFloatToInt(canvasHeightPx) & 0xffffffffL) | j, alpha, null, 1, 462);
        return UnitValue.INSTANCE;
    }
}
