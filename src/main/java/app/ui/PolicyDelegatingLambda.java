/*
 * Stores one set of arguments for one of several composables so the call can be repeated with a
 * new composer. caseId picks the target: AvatarPhotoSection for 0, AvatarToggle for 1,
 * CoverWithTitle for 2 to 5, and renderLabeledRow otherwise. The two stored ints swap roles
 * between targets. For 0 and 1, extraFlags is the one given bit 0 through D.b_2.F. For 2 to 5 it
 * is changedBits. For the default, both are passed plain and a fresh D.b_2.F(1) is added.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition lambdas for several composables, picked by {@code caseId}. */
public final class PolicyDelegatingLambda implements Function2 {
    /**
     * 0 to 5 come from the modifier constructors and 6 from the string constructor; any value from
     * 6 up takes the default branch.
     */
    public final int caseId;
    public final int changedBits;
    public final Object argument;
    public final int extraFlags;

    /**
     * Both modifier constructors store the modifier in argument, so their caseId must stay within
     * 0 to 5, because the default branch casts argument to String.
     */
    public PolicyDelegatingLambda(int changedBits, P.m_2 modifier, int extraFlags, int caseId) {
        this.caseId = caseId;
        this.changedBits = changedBits;
        this.argument = modifier;
        this.extraFlags = extraFlags;
    }

    /**
     * Same fields as the other modifier constructor, with modifier and changedBits given in the
     * opposite order.
     */
    public PolicyDelegatingLambda(P.m_2 modifier, int changedBits, int extraFlags, int caseId) {
        this.caseId = caseId;
        this.argument = modifier;
        this.changedBits = changedBits;
        this.extraFlags = extraFlags;
    }

    /**
     * caseId is always 6 here whatever arg3 is, so the message always reaches renderLabeledRow.
     */
    public PolicyDelegatingLambda(String message, int changedBits, int extraFlags, int arg3) {
        this.caseId = 6;
        this.argument = message;
        this.changedBits = changedBits;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.caseId) {
            case 0:
                {
                    P.m_2 modifier = (P.m_2) this.argument;
                    D.u_2 composer = (D.u_2) arg1;
                    // Bit 0 is set on extraFlags, for example 2 becomes 3, before D.b_2.F;
                    // changedBits goes through unchanged as the first int.
                    int changed = D.b_2.F(extraFlags | 1);
                    AvatarComposables.AvatarPhotoSection(this.changedBits, changed, composer, modifier);
                    break;
                }
            case 1:
                {
                    P.m_2 modifier = (P.m_2) this.argument;
                    D.u_2 composer = (D.u_2) arg1;
                    int changed = D.b_2.F(extraFlags | 1);
                    AvatarComposables.AvatarToggle(this.changedBits, changed, composer, modifier);
                    break;
                }
            case 2:
                {
                    P.m_2 modifier = (P.m_2) this.argument;
                    D.u_2 composer = (D.u_2) arg1;
                    // Cases 2 to 5 make the same call; here changedBits gets bit 0 and extraFlags
                    // goes through unchanged.
                    DetailComponents.bitmapPreviewCard(D.b_2.F(this.changedBits | 1), extraFlags, composer, modifier);
                    break;
                }
            case 3:
                {
                    P.m_2 modifier = (P.m_2) this.argument;
                    D.u_2 composer = (D.u_2) arg1;
                    DetailComponents.bitmapPreviewCard(D.b_2.F(this.changedBits | 1), extraFlags, composer, modifier);
                    break;
                }
            case 4:
                {
                    P.m_2 modifier = (P.m_2) this.argument;
                    D.u_2 composer = (D.u_2) arg1;
                    DetailComponents.bitmapPreviewCard(D.b_2.F(this.changedBits | 1), extraFlags, composer, modifier);
                    break;
                }
            case 5:
                {
                    P.m_2 modifier = (P.m_2) this.argument;
                    D.u_2 composer = (D.u_2) arg1;
                    DetailComponents.bitmapPreviewCard(D.b_2.F(this.changedBits | 1), extraFlags, composer, modifier);
                    break;
                }
            default:
                {
                    String displayName = (String) this.argument;
                    D.u_2 composer = (D.u_2) arg1;
                    // The default passes both stored ints as plain arguments and builds its own
                    // flags from D.b_2.F(1).
                    int changed = D.b_2.F(1);
                    AnswerScreens.renderLabeledRow(displayName, this.changedBits, extraFlags, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
