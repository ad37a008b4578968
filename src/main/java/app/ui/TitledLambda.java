/*
 * Two-argument composable callback that draws AnswerScreens.titleWithSubtitle from a title,
 * subtitle, colour and modifier captured at construction.
 */
package app.ui;

public final class TitledLambda implements u3.e_2 {

    public final String title;

    public final String subtitle;

    public final long color;

    public final P.m_2 modifier;

    public TitledLambda(String str, String str2, long j, P.m_2 modifier, int i) {
        this.title = str;
        this.subtitle = str2;
        this.color = j;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i;
        D.u_2 composer = (D.u_2) obj;
        ((Integer) obj2).intValue();
        String title = this.title;
        String subtitle = this.subtitle;
        long j = this.color;
        P.m_2 modifier = this.modifier;
        // The flag argument is computed as D.b_2.F(1) on every call. The incoming integer is
        // unboxed but not forwarded.
        i = D.b_2.F(1);
        AnswerScreens.titleWithSubtitle(title, subtitle, j, modifier, composer, i);
        return f3.n_2.a;
    }
}
