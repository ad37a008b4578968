/*
 * Measures an annotated string with optional placeholders as a Runnable, following the same
 * snapshot and tracing steps as the single-paragraph task but building MultiParagraphIntrinsics.
 * The measurement result is dropped. The run completes normally only if the nested snapshot's
 * apply passes check().
 */
package app.effects;

import kotlin.collections.EmptyList;
import app.compose.snapshot.MutableSnapshot;
import app.compose.snapshot.Snapshot;
import app.compose.snapshot.Snapshots;
import app.graphics.FontResolver;
import app.measure.MultiParagraphIntrinsics;
import app.policy2.DensityScope;
import app.policy2.LayoutDirection;
import app.text.AnnotatedString;
import y0.K_2;
import app.text.TextStyles;

import android.os.Trace;

import java.util.List;

public final class BackgroundTextMeasurementListTask implements Runnable {

    public final K_2 style;

    public final LayoutDirection layoutDirection;

    /**
     * May be null; run() then measures with EmptyList.INSTANCE in its place.
     */
    public final List placeholders;

    public final AnnotatedString annotatedString;

    public final DensityScope density;

    public final FontResolver fontResolver;

    public BackgroundTextMeasurementListTask(K_2 textStyle, LayoutDirection layoutDirection, List list, AnnotatedString annotatedString, DensityScope densityScope, FontResolver fontResolver) {
        this.style = textStyle;
        this.layoutDirection = layoutDirection;
        this.placeholders = list;
        this.annotatedString = annotatedString;
        this.density = densityScope;
        this.fontResolver = fontResolver;
    }

    @Override
    public final void run() {
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot current = Snapshots.currentSnapshot();
            MutableSnapshot parent = current instanceof MutableSnapshot ? (MutableSnapshot) current : null;
            MutableSnapshot snapshot;
            // A read-only current snapshot, or one that yields no nested mutable snapshot, ends
            // the task here with IllegalStateException.
            if (parent == null || (snapshot = parent.takeNestedMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                Snapshot previous = snapshot.makeCurrent();
                try {
                    K_2 resolvedStyle = TextStyles.resolveDefaults(this.style, this.layoutDirection);
                    // Copying to a local lets a null field be replaced by the empty list without
                    // touching the final field.
                    List placeholderList = this.placeholders;
                    if (placeholderList == null) {
                        placeholderList = EmptyList.INSTANCE;
                    }
                    new MultiParagraphIntrinsics(this.annotatedString, resolvedStyle, placeholderList, this.density, this.fontResolver).measure();
                } finally {
                    // The thread's earlier snapshot is reinstated here whether or not measuring
                    // throws.
                    Snapshot.restoreCurrent(previous);
                }
            } catch (Throwable e) {
                // The nested snapshot is released before the error propagates, so its writes are
                // never applied.
                snapshot.dispose();
                throw e;
            }
            // A failed apply leaves the snapshot undisposed.
            snapshot.apply().check();
            snapshot.dispose();
        } finally {
            // Closes the trace section on every path, including the exceptions above.
            Trace.endSection();
        }
    }
}
