/*
 * Stand-in for androidx.compose.animation's AnimatedVisibilityKt under R8's name
 * androidx.compose.animation.b_2: c(visible, modifier, enter, exit, label, content, composer,
 * changed, mask) = AnimatedVisibility (the content is there exactly while visible).
 */
package androidx.compose.animation;

public final class b_2 {
    private b_2() {
    }

    public static void c(boolean visible, P.m_2 modifier, l.N_2 enter, l.O_2 exit, String label, androidx.compose.runtime.internal.ComposableLambda content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        composer.c0(visible ? 1 : 0);
        if (visible) {
            t.i_2.startLayout(composer, modifier == null ? P.j_2.a : modifier, t.i_2.d(P.e_2.TopStart));
            content.e(new l.v_2(), composer, Integer.valueOf(0));
            t.i_2.endLayout(composer);
        }
        composer.q(false);
    }
}
