/*
 * Prepares bitmaps for backgrounds: it decodes image files at a reduced sample size, applies EXIF
 * orientation, center-crops to an exact size, box-blurs pixel arrays and darkens edges with
 * gradients. decodeScaled chains decodeSampled (a bounds pass, a sample size, then the decode),
 * applyOrientation and centerCrop, recycling each intermediate bitmap once a new one replaces it.
 * blur works in place on an ARGB int array and serves both makeBlurredThumb and PresetRenderer's
 * starfield.
 */
package app.wallpaper.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.media.ExifInterface;

import java.io.File;
import java.util.ArrayList;

public abstract class BitmapFilters {
    /**
     * Alpha at each gradient stop in darkenEdges, matched by index with shadeStops.
     */
    public static final float[] shadeAlphas;
    public static final float[] shadeStops;
    public static final f3.k_2 cachedValue;

    static {
        shadeAlphas = new float[] { 0.12f, 0.04f, 0.22f, 0.5f };
        shadeStops = new float[] { 0.0f, 0.3f, 0.66f, 1.0f };
        // The warm-up of DefaultValueSupplier(19): a blank 128x72 frame through the blur, run once on first read.
        cachedValue = new f3.k_2(() -> makeBlurredThumb(Bitmap.createBitmap(128, 72, Bitmap.Config.ARGB_8888)));
    }

    // box blur: one horizontal and one vertical pass
    public static void blur(final int[] pixels, final int width, final int height, final int radius) {
        final int[] buffer = new int[pixels.length];
        boxBlurPass(pixels, buffer, width, height, radius, true);
        boxBlurPass(buffer, pixels, width, height, radius, false);
    }

    public static Bitmap centerCrop(final Bitmap bitmap, final int targetWidth, final int targetHeight) {
        if (bitmap.getWidth() == targetWidth && bitmap.getHeight() == targetHeight) {
            return bitmap;
        }
        // Taking the larger ratio makes the crop cover the target in both directions. A 4000×3000
        // source cropped to 1080×1920 gives scale 0.64, so the crop is about 1687 wide and 3000
        // high, centred horizontally.
        final float scale = Math.max(targetWidth / (float)bitmap.getWidth(), targetHeight / (float)bitmap.getHeight());
        int cropWidth = x3.a.M(targetWidth / scale);
        // The cap keeps the crop rectangle inside the bitmap whenever the computed size exceeds
        // it.
        if (cropWidth > bitmap.getWidth()) {
            cropWidth = bitmap.getWidth();
        }
        int cropHeight = x3.a.M(targetHeight / scale);
        if (cropHeight > bitmap.getHeight()) {
            cropHeight = bitmap.getHeight();
        }
        final int left = (bitmap.getWidth() - cropWidth) / 2;
        final int top = (bitmap.getHeight() - cropHeight) / 2;
        final Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        // The source is not recycled here. Callers compare identities to know whether it was
        // replaced.
        new Canvas(result).drawBitmap(bitmap, new Rect(left, top, cropWidth + left, cropHeight + top), new Rect(0, 0, targetWidth, targetHeight), new Paint(2));
        return result;
    }

    public static Bitmap decodeScaled(final File file, final int width, final int height) {
        final Bitmap decodeSampled = decodeSampled(file, width, height);
        if (decodeSampled == null) {
            return null;
        }
        final Bitmap centerCrop = centerCrop(decodeSampled, width, height);
        // centerCrop may return its input unchanged, so the source is recycled only when a new
        // bitmap was made.
        if (centerCrop != decodeSampled) {
            decodeSampled.recycle();
        }
        return centerCrop;
    }

    public static Bitmap decodeSampled(final File file, final int minWidth, final int minHeight) {
        final BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;
        // The bounds pass fills outWidth and outHeight without allocating pixels, and a
        // non-positive size returns null.
        BitmapFactory.decodeFile(file.getPath(), boundsOptions);
        if (boundsOptions.outWidth > 0) {
            if (boundsOptions.outHeight <= 0) {
                return null;
            }
            final int orientation = readOrientation(file);
            boolean rotated = true;
            // EXIF orientations 5 to 8 include a quarter turn, so width and height are swapped
            // before they are compared with the requested size.
            if (orientation != 5 && orientation != 6 && orientation != 7 && orientation != 8) {
                rotated = false;
            }
            int sourceWidth;
            if (rotated) {
                sourceWidth = boundsOptions.outHeight;
            }
            else {
                sourceWidth = boundsOptions.outWidth;
            }
            int sourceHeight;
            if (rotated) {
                sourceHeight = boundsOptions.outWidth;
            }
            else {
                sourceHeight = boundsOptions.outHeight;
            }
            // largest power of two that keeps both sides at or above the requested size
            int sampleSize = 1;
            // A 4000×3000 image asked for 1000×700 goes 1 → 2 → 4 and stops because 4000/8 < 1000,
            // so it decodes at 1000×750. Images smaller than requested keep sample size 1.
            while (sourceWidth / (sampleSize * 2) >= minWidth && sourceHeight / (sampleSize * 2) >= minHeight) {
                sampleSize *= 2;
            }
            final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleSize;
            final Bitmap decodeFile = BitmapFactory.decodeFile(file.getPath(), decodeOptions);
            if (decodeFile == null) {
                return null;
            }
            return applyOrientation(decodeFile, orientation);
        }
        return null;
    }

    public static int readOrientation(final File file) {
        try {
            // A missing tag defaults to 1, and any failure while reading also yields 1, which
            // applyOrientation leaves unchanged.
            return new ExifInterface(file.getPath()).getAttributeInt("Orientation", 1);
        }
        catch (Throwable e) {
            return 1;
        }
    }

    public static Bitmap makeBlurredThumb(final Bitmap bitmap) {
        // Square images take the landscape size 320×180.
        final boolean portrait = bitmap.getHeight() > bitmap.getWidth();
        int width;
        if (portrait) {
            width = 180;
        }
        else {
            width = 320;
        }
        int height;
        if (portrait) {
            height = 320;
        }
        else {
            height = 180;
        }
        final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        final int[] pixels = new int[width * height];
        scaledBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < 3; ++i) {
            blur(pixels, width, height, 7);
        }
        // The copy is a mutable ARGB_8888 bitmap because setPixels needs one. The input bitmap is
        // not recycled.
        final Bitmap copy = scaledBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (copy != scaledBitmap && scaledBitmap != bitmap) {
            scaledBitmap.recycle();
        }
        copy.setPixels(pixels, 0, width, 0, 0, width, height);
        return copy;
    }

    /**
     * Each output pixel averages 2·radius+1 samples along its row or column. Positions past an
     * edge go through D3.j_2.S with bounds 0 and length−1, so count is always 2·radius+1, and the
     * window is summed afresh for each pixel.
     */
    public static void boxBlurPass(final int[] src, final int[] dst, final int width, final int height, final int radius, final boolean horizontal) {
        int lines;
        int length;
        if (horizontal) {
            lines = height;
        }
        else {
            lines = width;
        }
        if (horizontal) {
            length = width;
        }
        else {
            length = height;
        }
        for (int line = 0; line < lines; ++line) {
            for (int pos = 0; pos < length; ++pos) {
                int count = 0;
                int blue = 0;
                int green = 0;
                int red = 0;
                int offset = -radius;
                int alpha = 0;
                while (offset <= radius) {
                    // edge pixels are repeated beyond the border
                    final int sample = D3.j_2.S(pos + offset, 0, length - 1);
                    int pixel;
                    if (horizontal) {
                        pixel = src[line * width + sample];
                    }
                    else {
                        pixel = src[sample * width + line];
                    }
                    // >>> reads the alpha byte unsigned, and each channel sum is divided by count
                    // with truncation.
                    alpha += pixel >>> 24;
                    red += (pixel >> 16 & 0xFF);
                    green += (pixel >> 8 & 0xFF);
                    blue += (pixel & 0xFF);
                    ++count;
                    ++offset;
                }
                dst[horizontal ? (line * width + pos) : (pos * width + line)] = alpha / count << 24 | red / count << 16 | green / count << 8 | blue / count;
            }
        }
    }

    public static Bitmap darkenEdges(final Bitmap bitmap) {
        Bitmap copy;
        // A mutable input is drawn on directly and returned, so the caller's bitmap changes.
        // Otherwise a mutable copy is shaded.
        if (bitmap.isMutable()) {
            copy = bitmap;
        }
        else {
            copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        final Canvas canvas = new Canvas(copy);
        final float width = (float)copy.getWidth();
        final float height = (float)copy.getHeight();
        final Paint paint = new Paint();
        final ArrayList list = new ArrayList<Integer>(4);
        for (int i = 0; i < 4; ++i) {
            list.add(i, Color.argb(x3.a.M(BitmapFilters.shadeAlphas[i] * 255), 0, 0, 0));
        }
        // The vertical black shade starts at alpha 0.12 at the top, eases to 0.04 at 30% of the
        // height, then rises to 0.22 at 66% and 0.5 at the bottom.
        paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, height, g3.o_2.I0(list), BitmapFilters.shadeStops, Shader.TileMode.CLAMP));
        canvas.drawRect(0.0f, 0.0f, width, height, paint);
        final Paint paint2 = new Paint();
        // The second layer fades from black at 0.2 alpha on the left edge to transparent at half
        // the width.
        paint2.setShader(new LinearGradient(0.0f, 0.0f, 0.5f * width, 0.0f, Color.argb(x3.a.M(0.2f * 255), 0, 0, 0), 0, Shader.TileMode.CLAMP));
        canvas.drawRect(0.0f, 0.0f, width, height, paint2);
        return copy;
    }

    // applies an EXIF orientation value to the bitmap
    public static Bitmap applyOrientation(final Bitmap bitmap, final int orientation) {
        final Matrix matrix = new Matrix();
        switch (orientation) {
            // Orientation 1 and any unknown value return the input without copying or recycling.
            default: {
                return bitmap;
            }
            case 6: {
                matrix.setRotate(90.0f);
                break;
            }
            case 3: {
                matrix.setRotate(180.0f);
                break;
            }
            case 4: {
                matrix.setScale(1.0f, -1.0f);
                break;
            }
            case 8: {
                matrix.setRotate(-90.0f);
                break;
            }
            case 2: {
                matrix.setScale(-1.0f, 1.0f);
                break;
            }
            case 5: {
                matrix.setRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            }
            case 7: {
                matrix.setRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            }
        }
        // The new bitmap is filtered. The input is recycled when a different bitmap comes back, so
        // callers must not reuse it.
        final Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (bitmap2 != bitmap) {
            bitmap.recycle();
        }
        return bitmap2;
    }
}
