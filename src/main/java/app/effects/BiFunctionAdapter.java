/*
 * Forwards a two-argument composition call to one of two fixed calls. The constructor used fixes
 * mode and stores up to four objects, four numbers and a flag. f casts the objects back to the
 * types that constructor took and passes them, with the composer, to D3.j_2.a or e3_2.l. The same
 * fields hold different types in each mode, so their meaning depends on which constructor filled
 * them.
 */
package app.effects;

import J2.e3_2;

import java.util.Map;

import y0.K_2;

/**
 * Two-argument function that calls one of two composable functions with
 * the values captured at construction; {@code mode} selects which one.
 */
public final class BiFunctionAdapter implements u3.e_2 {
    /**
     * Set to 0 by the y0.g_2 constructor and to 1 by the c3.p_2 constructor; f relies on it to
     * know which casts on the shared fields are valid.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final int firstNumber;
    public final int secondNumber;
    public final boolean flag;
    public final int thirdNumber;
    public final Object third;
    public final int fourthNumber;
    public final Object fourth;

    /**
     * Always builds mode 1, where third holds an Integer and fourth a u3.f_2; the last int is not
     * stored.
     */
    public BiFunctionAdapter(c3.p_2 first, app.quiz.catalog.B_2 second, int firstNumber, int secondNumber, boolean flag, int thirdNumber, Integer third, int fourthNumber, u3.f_2 fourth, int ignored) {
        mode = 1;
        this.first = first;
        this.second = second;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.flag = flag;
        this.thirdNumber = thirdNumber;
        this.third = third;
        this.fourthNumber = fourthNumber;
        this.fourth = fourth;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        switch (mode) {
            case 0:
                {
                    // In mode 0, third holds the style and fourth the content map, the reverse of
                    // the positions mode 1 uses.
                    y0.g_2 text = (y0.g_2) first;
                    P.m_2 modifier = (P.m_2) second;
                    K_2 style = (K_2) third;
                    Map contentMap = (Map) fourth;
                    D.u_2 composerImpl = (D.u_2) composer;
                    ((Integer) changed).getClass();
                    // changed was only forced above to be a non-null Integer, since a null or
                    // another type throws there; the flags passed on always come from D.b_2.F with
                    // a fixed argument.
                    int updatedFlags = D.b_2.F(1);
                    // The argument order differs from the field order: secondNumber and
                    // thirdNumber follow flag, and fourthNumber goes last, after the flags.
                    D3.j_2.a(text, modifier, style, firstNumber, flag, secondNumber, thirdNumber, contentMap, composerImpl, updatedFlags, fourthNumber);
                    break;
                }
            default:
                {
                    c3.p_2 primary = (c3.p_2) first;
                    app.quiz.catalog.B_2 secondary = (app.quiz.catalog.B_2) second;
                    Integer optionalNumber = (Integer) third;
                    u3.f_2 callback = (u3.f_2) fourth;
                    D.u_2 composerImpl = (D.u_2) composer;
                    ((Integer) changed).getClass();
                    // As in mode 0, the flags are fixed and never derived from changed.
                    int updatedFlags = D.b_2.F(100663297);
                    e3_2.l(primary, secondary, firstNumber, secondNumber, flag, thirdNumber, optionalNumber, fourthNumber, callback, composerImpl, updatedFlags);
                    break;
                }
        }
        // Both modes return the same f3.n_2.a value.
        return f3.n_2.a;
    }

    /**
     * Always builds mode 0; the int before fourthNumber is not stored.
     */
    public BiFunctionAdapter(y0.g_2 first, P.m_2 second, K_2 third, int firstNumber, boolean flag, int secondNumber, int thirdNumber, Map fourth, int ignored, int fourthNumber) {
        mode = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstNumber = firstNumber;
        this.flag = flag;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
        this.fourth = fourth;
        this.fourthNumber = fourthNumber;
    }
}
