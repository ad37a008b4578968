/*
 * Stand-in for androidx.compose.foundation.layout.BoxWithConstraints under the readable name
 * app.layout.constraints.ConstraintBox: a box node whose content gets a BoxWithConstraintsScope
 * (androidx.compose.foundation.layout.c_2) with the screen's size in dp (LocalConfiguration).
 */
package app.layout.constraints;

import android.content.res.Configuration;

public final class ConstraintBox {
    private ConstraintBox() {
    }

    public static void boxWithConstraints(P.m_2 modifier, P.e_2 alignment,
            androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer,
            int changed) {
        Configuration configuration = (Configuration) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalConfiguration);
        t.i_2.startLayout(composer, modifier == null ? P.j_2.a : modifier,
                t.i_2.d(alignment == null ? P.e_2.TopStart : alignment));
        content.e(new androidx.compose.foundation.layout.c_2(configuration.screenWidthDp,
                configuration.screenHeightDp), composer, (changed >> 6) & 14);
        t.i_2.endLayout(composer);
    }
}
