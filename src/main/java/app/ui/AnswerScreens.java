/*
 * Pieces of the quiz answer screens that other screens share: the loading indicator (a ring of
 * the accent colour, centred where it is placed) in its two forms (LoadingIndicator and
 * showLoadingIndicator, the restart blocks ComposeLambdaSet 10 and 11 call), and starPath, the
 * five-pointed star the mascot drawing (DrawLambdaSet 28) puts beside its body, and accentColor,
 * the colour a chosen or earned item is marked in (QuizFlagAction's stars).
 */
package app.ui;

import androidx.compose.runtime.Composer;

public final class AnswerScreens {
    /** The colour the answer screens mark a chosen or earned item in. */
    public static final long accentColor = app.theme.AppColors.accent;

    private AnswerScreens() {
    }

    /** The loading indicator: a 48 dp ring in the accent colour. */
    public static void LoadingIndicator(int changed, Composer composer) {
        P.m_2 ring = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.s(P.j_2.a, 48f),
                app.theme.AppColors.accent, z.e_2.a());
        app.layout.Boxes.box(ring, composer, 0);
    }

    /** The same indicator under the name its second restart block calls. */
    public static void showLoadingIndicator(int changed, Composer composer) {
        LoadingIndicator(changed, composer);
    }

    /**
     * A five-pointed star centred on center (packed float offset): its points outerRadius from
     * the centre, the corners between them innerRadius, the first point straight up.
     */
    public static W.l_2 starPath(float outerRadius, float innerRadius, long center) {
        float cx = Float.intBitsToFloat((int) (center >> 32));
        float cy = Float.intBitsToFloat((int) (center & 0xffffffffL));
        android.graphics.Path path = new android.graphics.Path();
        for (int i = 0; i < 10; i++) {
            float radius = i % 2 == 0 ? outerRadius : innerRadius;
            double angle = -Math.PI / 2 + i * Math.PI / 5;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return new W.l_2(path);
    }
}
