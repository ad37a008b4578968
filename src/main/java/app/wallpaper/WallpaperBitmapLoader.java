/*
 * Loads a bitmap for a PhotoEntry inside a suspend lambda, and switchingField picks one of three
 * jobs: a plain screen-sized thumbnail, a screen-filling picture that handles photos specially, or
 * a Pair of a main image and a blurred copy. invoke always builds a fresh instance through create,
 * which copies source and switchingField, and then runs invokeSuspend on it. The branch chosen at
 * construction is therefore the one that runs. The first two jobs wrap their bitmap in W.h_2, or
 * return null when nothing could be loaded.
 */
package app.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.File;

import app.wallpaper.media.AerialBackdrop;
import app.wallpaper.media.PhotoEntry;
import app.wallpaper.media.BitmapFilters;
import app.wallpaper.media.EntryKind;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WallpaperBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the job. 0 and 1 run their own branches, and any other value falls to the Pair job.
     */
    public final int switchingField;
    public final PhotoEntry source;

    /**
     * The arity 2 passed to the superclass matches the two arguments invoke takes: a scope and a
     * continuation.
     */
    public WallpaperBitmapLoader(PhotoEntry aerialItem, Continuation continuation, int i) {
        super(2, continuation);
        this.switchingField = i;
        this.source = aerialItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchingField) {
            case 0:
                return ((WallpaperBitmapLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((WallpaperBitmapLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((WallpaperBitmapLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.switchingField) {
            case 0:
                return new WallpaperBitmapLoader(this.source, continuation, 0);
            case 1:
                return new WallpaperBitmapLoader(this.source, continuation, 1);
            default:
                return new WallpaperBitmapLoader(this.source, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.switchingField) {
            case 0:
                app.policy3.Y_2.Y(obj);
                Bitmap loadThumbnail = AerialBackdrop.INSTANCE.render(this.source, AerialBackdrop.screenWidth, AerialBackdrop.screenHeight);
                if (loadThumbnail != null) {
                    return new W.h_2(loadThumbnail);
                }
                return null;
            case 1:
                app.policy3.Y_2.Y(obj);
                int i = AerialBackdrop.screenWidth;
                int i2 = AerialBackdrop.screenHeight;
                PhotoEntry aerialItem = this.source;
                v3.j_2.e("wp", aerialItem);
                Bitmap loadThumbnail2 = null;
                // Only photos are decoded here from their file, and every other media type goes
                // through loadThumbnail. A photo with no file, a missing file or a null decode
                // leaves the result null.
                if (aerialItem.kind == EntryKind.Photo) {
                    File itemFile = AerialBackdrop.INSTANCE.photoFile(aerialItem);
                    if (itemFile != null) {
                        if (!itemFile.exists()) {
                            itemFile = null;
                        }
                        if (itemFile != null) {
                            Bitmap decodeSampled = BitmapFilters.decodeSampled(itemFile, i, i2);
                            if (decodeSampled != null) {
                                // Same orientation as the screen: crop to fill; otherwise letterbox over a blurred copy.
                                if ((decodeSampled.getHeight() <= decodeSampled.getWidth()) == (i2 <= i)) {
                                    Bitmap centerCrop = BitmapFilters.centerCrop(decodeSampled, i, i2);
                                    // centerCrop can hand back its own input, so the decoded
                                    // bitmap is recycled only when a separate one was made, never
                                    // the one being returned.
                                    if (centerCrop != decodeSampled) {
                                        decodeSampled.recycle();
                                    }
                                    loadThumbnail2 = centerCrop;
                                } else {
                                    Bitmap createBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
                                    v3.j_2.d("createBitmap(...)", createBitmap);
                                    Canvas canvas = new Canvas(createBitmap);
                                    Paint paint = new Paint(2);
                                    Bitmap centerCrop2 = BitmapFilters.centerCrop(decodeSampled, i, i2);
                                    Bitmap makeBlurredThumb = BitmapFilters.makeBlurredThumb(centerCrop2);
                                    // decodeSampled is still needed for the centred draw below, so
                                    // only a separate cropped copy is recycled here.
                                    if (centerCrop2 != decodeSampled) {
                                        centerCrop2.recycle();
                                    }
                                    canvas.drawBitmap(makeBlurredThumb, (Rect) null, new Rect(0, 0, i, i2), paint);
                                    makeBlurredThumb.recycle();
                                    // A constant color is drawn over the blurred background before
                                    // the sharp photo goes on top.
                                    canvas.drawColor(1711276032);
                                    // Fit scale divided by 1.12, so the photo sits a little inside
                                    // the screen. Example: 2000 by 1500 on 1080 by 2400 gives
                                    // min(0.54, 1.6) = 0.54, then about 0.482, so roughly 964 by
                                    // 723.
                                    float min = (Math.min((float) i / decodeSampled.getWidth(), (float) i2 / decodeSampled.getHeight()) / 1.12f);
                                    int roundFloatToInt = x3.a.M(decodeSampled.getWidth() * min);
                                    int roundFloatToInt2 = x3.a.M(decodeSampled.getHeight() * min);
                                    // Centred by halving the leftover space with integer division.
                                    // For 964 by 723 on 1080 by 2400, the rectangle starts at 58,
                                    // 838.
                                    canvas.drawBitmap(decodeSampled, (Rect) null, new Rect((i - roundFloatToInt) / 2, (i2 - roundFloatToInt2) / 2, ((i - roundFloatToInt) / 2) + roundFloatToInt, ((i2 - roundFloatToInt2) / 2) + roundFloatToInt2), paint);
                                    // Recycled only after both of its uses: the crop for the
                                    // background and the centred draw.
                                    decodeSampled.recycle();
                                    loadThumbnail2 = createBitmap;
                                }
                            }
                        }
                    }
                } else {
                    loadThumbnail2 = AerialBackdrop.INSTANCE.render(aerialItem, i, i2);
                }
                if (loadThumbnail2 != null) {
                    return new W.h_2(loadThumbnail2);
                }
                return null;
            default:
                app.policy3.Y_2.Y(obj);
                Bitmap bitmap2 = null;
                // Only this job accepts a null source, and with none both halves of the Pair are
                // null.
                if (this.source != null) {
                    bitmap2 = AerialBackdrop.INSTANCE.render(this.source, AerialBackdrop.screenWidth, AerialBackdrop.screenHeight);
                }
                Bitmap makeBlurredThumb2 = bitmap2 != null ? BitmapFilters.makeBlurredThumb(bitmap2) : null;
                PhotoEntry aerialItem2 = this.source;
                // Live and Video items keep the thumbnail as it is, and any other type gets
                // darkenEdges. The blurred copy and the main image both come from the same
                // thumbnail, which is not recycled here.
                return new Pair((aerialItem2 != null ? aerialItem2.kind : null) != EntryKind.Live ? (aerialItem2 != null ? aerialItem2.kind : null) != EntryKind.Video ? bitmap2 != null ? BitmapFilters.darkenEdges(bitmap2) : null : bitmap2 : bitmap2, makeBlurredThumb2);
        }
    }
}
