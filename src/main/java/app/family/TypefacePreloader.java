/*
 * Runs one of three argument-free actions on a stored Context, chosen by the branch fixed at
 * construction: starting a full install, turning the odex setting off, or warming the font cache.
 * The warm-up resolves four family/weight pairs, keeps those that resolve to a Typeface, and
 * measures one mixed-script sample string with each. Every branch returns Unit.
 */
package app.family;

import v3.Intrinsics;
import app.collections.CollectionsKt;
import app.policy3.ResultUtils;
import app.functions.ActionCallback;
import app.lang.ColorPair;
import kotlin.Unit;
import app.ui.decor.DecorBox;
import app.ui.font.FontFamily;
import app.ui.font.FontResolver;
import app.ui.font.TextAlignment;
import app.ui.theme.FontFamilies;
import app.update.OdexState;
import app.update.UpdateManager;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Branch 0 starts the full install, branch 1 disables the odex setting, and any other value runs
 * the typeface warm-up.
 */
public final class TypefacePreloader implements ActionCallback {
    public final int branch;
    public final Context context;

    public TypefacePreloader(Context context, int branch) {
        this.branch = branch;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (i) {
            case 0:
                UpdateManager updateManager = UpdateManager.INSTANCE;
                UpdateManager.startFullInstall(context);
                return unit;
            case 1:
                OdexState.setEnabled(context, false);
                return unit;
            default:
                // Warm up the font cache by measuring sample text with each resolved typeface.
                try {
                    // A null context throws here, and the catch below only logs it, so the warm-up
                    // never throws to the caller.
                    Intrinsics.checkNotNull(context);
                    FontResolver resolver = DecorBox.createFontResolver(context);
                    FontFamily primary = FontFamilies.primary;
                    TextAlignment regular = TextAlignment.Regular;
                    ColorPair primaryRegular = new ColorPair(primary, regular);
                    TextAlignment bold = TextAlignment.Bold;
                    ColorPair primaryBold = new ColorPair(primary, bold);
                    FontFamily secondary = FontFamilies.secondary;
                    Iterable pairs = CollectionsKt.listOf(new ColorPair[]{primaryRegular, primaryBold, new ColorPair(secondary, regular), new ColorPair(secondary, bold)});
                    ArrayList typefaces = new ArrayList();
                    for (ColorPair colorPair : (Iterable<ColorPair>) pairs) {
                        // A resolved value that is not a Typeface is dropped, so the list can come
                        // out shorter than four, or empty.
                        Object value = resolver.resolve((FontFamily) colorPair.first, (TextAlignment) colorPair.second, 0, 65535).getValue();
                        Typeface typeface = value instanceof Typeface ? (Typeface) value : null;
                        if (typeface != null) {
                            typefaces.add(typeface);
                        }
                    }
                    // Flag 1 is Paint.ANTI_ALIAS_FLAG; measuring with a fixed 28-pixel size makes
                    // each typeface load its glyphs.
                    TextPaint measurementPaint = new TextPaint(1);
                    measurementPaint.setTextSize(28.0f);
                    // When nothing resolved, Typeface.DEFAULT is used, so at least one measurement
                    // always runs.
                    List measured = typefaces.isEmpty() ? ResultUtils.singletonListOf(Typeface.DEFAULT) : typefaces;
                    Iterator it = measured.iterator();
                    while (it.hasNext()) {
                        measurementPaint.setTypeface((Typeface) it.next());
                        // The sample mixes Latin, digits, punctuation and a degree sign, CJK and
                        // Cyrillic, so glyphs from several scripts are measured in one pass.
                        measurementPaint.measureText("Aerial 0123456789:° 设置天气相册应用 Настройки");
                    }
                } catch (Throwable th) {
                    ResultUtils.logError(th);
                }
                return unit;
        }
    }
}
