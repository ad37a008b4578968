/*
 * Starts text measurement on a background executor during composition when the platform, text
 * length and processor count allow it. measureInBackground reads the executor from LocalExecutor,
 * remembers one BackgroundTextMeasurementListTask per set of inputs, and submits it each time that
 * branch runs. isBackgroundMeasurementEnabled holds the gating rules and caches the processor
 * check in a static field.
 */
package app.effects;

import app.compose.locals.CompositionLocals;
import androidx.compose.runtime.Composer;
import app.compose.state.ComposerCompanion;
import app.compose.state.StaticCompositionLocal;
import app.graphics.FontResolver;
import v3.Intrinsics;
import app.policy2.DensityScope;
import app.policy2.LayoutDirection;
import app.text.AnnotatedString;
import y0.K_2;

import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class BackgroundMeasureSupport {

    public static Boolean backgroundEnabled;

    public static final StaticCompositionLocal LocalExecutor = new StaticCompositionLocal(new LocalDefaultFactory(0));

    public static final void measureInBackground(final AnnotatedString annotatedString, final K_2 textStyle, final FontResolver fontResolver, final List list, Composer composer, final int i) {
        Executor executor = (Executor) composer.consume(LocalExecutor);
        // A null executor or a failed check takes the else branch. That branch opens and closes an
        // empty replace group, so each branch has its own start and end.
        if (executor != null && isBackgroundMeasurementEnabled(annotatedString.text.length())) {
            composer.startReplaceGroup(-518708178);
            final LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.LocalLayoutDirection);
            final DensityScope densityScope = (DensityScope) composer.consume(CompositionLocals.LocalDensity);
            // The order of the change checks matters to the composer.
            boolean changed = ((((i & 112) ^ 48) > 32 && composer.changed(textStyle)) || (i & 48) == 32)
                    | composer.changedInt(layoutDirection.ordinal())
                    | composer.changedInstance(list)
                    | ((((i & 14) ^ 6) > 4 && composer.changed(annotatedString)) || (i & 6) == 4)
                    | composer.changed(densityScope)
                    | composer.changedInstance(fontResolver);
            // For the style, (i & 112) == 32 counts as changed without asking the composer, 48
            // counts as unchanged, and a value such as 0 consults composer.changed. The string is
            // handled the same way with masks 14 and 6. The single | makes every check run.
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerCompanion.EMPTY) {
                remembered = new BackgroundTextMeasurementListTask(textStyle, layoutDirection, list, annotatedString, densityScope, fontResolver);
                composer.updateRememberedValue(remembered);
            }
            try {
                // The remembered task is submitted again on every composition that reaches this
                // branch. If the executor rejects it, the measurement is skipped.
                executor.execute((Runnable) remembered);
            } catch (RejectedExecutionException unused) {
            }
            composer.end(false);
        } else {
            composer.startReplaceGroup(-517807721);
            composer.end(false);
        }
    }

    public static final boolean isBackgroundMeasurementEnabled(int i) {
        // Example: on SDK 28 or later, lengths 8 and 999 pass, while 7 and 1000 return false
        // without touching the cache.
        if (Build.VERSION.SDK_INT < 28 || i < 8 || i >= 1000) {
            return false;
        }
        // Computed on the first call that passes the checks above, then reused. It is true with
        // four or more available processors.
        if (backgroundEnabled == null) {
            backgroundEnabled = Boolean.valueOf(Runtime.getRuntime().availableProcessors() >= 4);
        }
        Boolean bool = backgroundEnabled;
        Intrinsics.checkNotNull(bool);
        return bool.booleanValue();
    }
}
