/*
 * Stand-in for R8's merged holder q1.d_2. Compose members: A(id, composer) = stringResource(id),
 * B(id, args, composer) = stringResource(id, *args), e(composer, modifier) = Spacer(modifier),
 * a(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow,
 * maxLines, content, composer, changed) = FlowRow. kotlin.io members: k(closeable, cause) =
 * closeFinally, z(reader) = readText.
 */
package q1;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class d_2 {
    private d_2() {
    }

    private static android.content.res.Resources resources(androidx.compose.runtime.Composer composer) {
        return ((android.content.Context) composer.k(AndroidCompositionLocals_androidKt.LocalContext)).getResources();
    }

    public static String A(int id, androidx.compose.runtime.Composer composer) {
        return resources(composer).getString(id);
    }

    public static String B(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return resources(composer).getString(id, formatArgs);
    }

    /** Spacer(modifier): an empty layout node. */
    public static void e(androidx.compose.runtime.Composer composer, P.m_2 modifier) {
        t.i_2.startLayout(composer, modifier, SpacerMeasurePolicy.INSTANCE);
        t.i_2.endLayout(composer);
    }

    /** Spacer's measure policy: no children, the modifier's size. */
    public static final class SpacerMeasurePolicy implements m0.I_2 {
        public static final SpacerMeasurePolicy INSTANCE = new SpacerMeasurePolicy();
    }

    /** FlowRow's measure policy. */
    public static final class FlowRowMeasurePolicy implements m0.I_2 {
        public final t.e_2.Horizontal horizontalArrangement;
        public final t.C_2 verticalArrangement;
        public final int maxItemsInEachRow;

        public FlowRowMeasurePolicy(t.e_2.Horizontal horizontalArrangement, t.C_2 verticalArrangement, int maxItemsInEachRow) {
            this.horizontalArrangement = horizontalArrangement;
            this.verticalArrangement = verticalArrangement;
            this.maxItemsInEachRow = maxItemsInEachRow;
        }
    }

    /** FlowRow: a node whose children are composed by content in the row scope. */
    public static void a(P.m_2 modifier, t.e_2.Horizontal horizontalArrangement, t.C_2 verticalArrangement,
            P.d_2 itemVerticalAlignment, int maxItemsInEachRow, int maxLines, L.d_2 content, androidx.compose.runtime.Composer composer,
            int changed) {
        t.i_2.startLayout(composer, modifier, new FlowRowMeasurePolicy(horizontalArrangement, verticalArrangement,
                maxItemsInEachRow <= 0 ? Integer.MAX_VALUE : maxItemsInEachRow));
        content.e(t.S_2.a_2, composer, Integer.valueOf((changed >> 15) & 14));
        t.i_2.endLayout(composer);
    }

    /** kotlin.io.closeFinally: closes, adding a close failure to cause as suppressed. */
    public static void k(java.io.Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        } else {
            try {
                closeable.close();
            } catch (Throwable closeException) {
                cause.addSuppressed(closeException);
            }
        }
    }

    /** kotlin.io.readText. */
    public static String z(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
