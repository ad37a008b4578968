/*
 * Measures one plain-text paragraph as a Runnable meant for an executor, and keeps nothing from
 * the result. It resolves the style for the layout direction, builds ParagraphIntrinsics and calls
 * measure(). All of this runs inside a nested mutable snapshot taken from whichever snapshot is
 * current on the running thread, wrapped in a trace section.
 */
package app.effects;

import kotlin.collections.EmptyList;
import app.compose.snapshot.MutableSnapshot;
import app.compose.snapshot.Snapshot;
import app.compose.snapshot.Snapshots;
import app.graphics.FontResolver;
import app.paragraph.ParagraphIntrinsics;
import app.policy2.DensityScope;
import app.policy2.LayoutDirection;
import y0.K_2;
import app.text.TextStyles;

import android.os.Trace;

public final class BackgroundTextMeasurementTask implements Runnable {

    public final K_2 style;

    public final LayoutDirection layoutDirection;

    public final String text;

    public final DensityScope density;

    public final FontResolver fontResolver;

    public BackgroundTextMeasurementTask(K_2 textStyle, LayoutDirection layoutDirection, String str, DensityScope densityScope, FontResolver fontResolver) {
        this.style = textStyle;
        this.layoutDirection = layoutDirection;
        this.text = str;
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
            // Throws before any measuring when the current snapshot is read-only or no nested
            // mutable snapshot can be taken.
            if (parent == null || (snapshot = parent.takeNestedMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                Snapshot previous = snapshot.makeCurrent();
                try {
                    K_2 resolvedStyle = TextStyles.resolveDefaults(this.style, this.layoutDirection);
                    EmptyList emptyList = EmptyList.INSTANCE;
                    new ParagraphIntrinsics(this.text, resolvedStyle, emptyList, emptyList, this.fontResolver, this.density).measure();
                } finally {
                    // Restoring in finally puts the thread's previous snapshot back even when
                    // measuring throws.
                    Snapshot.restoreCurrent(previous);
                }
            } catch (Throwable e) {
                // Disposing before rethrowing means a failed measurement never reaches apply, so
                // its snapshot's changes are not applied.
                snapshot.dispose();
                throw e;
            }
            // A failed apply leaves the snapshot undisposed.
            snapshot.apply().check();
            snapshot.dispose();
        } finally {
            Trace.endSection();
        }
    }
}
