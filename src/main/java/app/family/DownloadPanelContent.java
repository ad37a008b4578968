/*
 * Renders either an update panel or the number pad again, chosen by kind. The first constructor
 * sets kind 0. In that case f draws a column wrapped by LiquidGlass.liquidGlass holding a download
 * icon, a title, the current version, the update status, a DownloadProgress while a download runs,
 * a row of update buttons and a caption. The second constructor sets kind 1, NumberPad's restart
 * block. In that case f only forwards the stored callback, action, colour scheme, version, style
 * and second action to DetailComponents.NumberPad. Because stateOrStyle and contextOrAction hold
 * different types per kind, each must be read only in the branch that matches the constructor used.
 */
package app.family;

import app.ui.DetailComponents;
import app.audio.AudioScreenKt;

import android.content.Context;

public final class DownloadPanelContent implements u3.e_2 {
    /**
     * 0 selects the panel and 1 the number pad; any value other than 0 takes the number pad branch in f.
     */
    public final int kind;
    public final u3.c_2 callback;
    /**
     * Holds a D.f0_2 for kind 0 and a y0.K_2 style for kind 1; the casts in f depend on this
     * pairing.
     */
    public final Object stateOrStyle;
    public final String version;
    /**
     * Holds a Context for kind 0 and a second u3.a action for kind 1.
     */
    public final Object contextOrAction;
    public final U.t_2 dialogState;
    public final u3.a action;

    public DownloadPanelContent(u3.c_2 callback, D.f0_2 state, String version, Context context, U.t_2 dialogState, u3.a action) {
        kind = 0;
        this.callback = callback;
        this.stateOrStyle = state;
        this.version = version;
        contextOrAction = context;
        this.dialogState = dialogState;
        this.action = action;
    }

    @Override
    public final Object f(Object o, Object o1) {
        int kind = this.kind;
        f3.n_2 unit = f3.n_2.a;
        Object contextOrAction = this.contextOrAction;
        Object stateOrStyle = this.stateOrStyle;
        switch (kind) {
            case 0:
                {
                    D.f0_2 state = (D.f0_2) stateOrStyle;
                    Context context = (Context) contextOrAction;
                    D.u_2 composer = (D.u_2) o;
                    int changed = (Integer) o1;
                    // The body runs only when composer.T accepts the flags. The second argument is
                    // (changed & 3) != 2, so changed = 2 passes false and changed = 3 passes true.
                    // When it declines, only composer.W() runs.
                    if (composer.T(changed & 1, (changed & 3) != 2)) {
                        P.j_2 modifierCompanion = P.j_2.a;
                        P.m_2 baseModifier = androidx.compose.foundation.a.f(modifierCompanion);
                        u3.c_2 callback = this.callback;
                        boolean callbackChanged = composer.g(callback);
                        Object focusHandler = composer.Q();
                        // The focus handler is kept in the composer slot and reused. A new
                        // FocusChangeCallback is built only when composer.g reports that the
                        // callback changed or the slot still holds D.n_2.a, so a new callback is
                        // picked up without rebuilding the handler on every pass.
                        if (callbackChanged || focusHandler == D.n_2.a) {
                            focusHandler = new FocusChangeCallback(callback, state, 1);
                            composer.m0(focusHandler);
                        }
                        // The modifier chain applies the cached focus handler innermost, then the
                        // call with 620, then focusDecoration, then liquidGlass with 24, and
                        // finally the outer call with 34 and 26.
                        P.m_2 panelModifier = androidx.compose.foundation.layout.a.n(app.liquidglass.LiquidGlass.liquidGlass(AudioScreenKt.focusDecoration(androidx.compose.foundation.layout.a.w(androidx.compose.ui.focus.a.c(baseModifier,
                                (u3.c_2) focusHandler), 0.0F, 620, 1)), 24, false, 14), 34, 26);
                        P.c_2 horizontalAlignment = P.b_2.u;
                        t.p_2 columnPolicy = t.n_2.a(t.e_2.c, horizontalAlignment, composer, 48);
                        long keyHash = composer.T;
                        // Folds the 64-bit composer.T into an int by XOR of its high and low
                        // halves; for 0x0000000100000002 this gives 1 ^ 2 = 3.
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        D.t0_2 locals = composer.m();
                        P.m_2 columnModifier = K.c_2.M(composer, panelModifier);
                        o0.g_2.g.getClass();
                        o0.e_2 nodeFactory = o0.f_2.b;
                        // Sets up the column node: after composer.f0(), a new node is built from
                        // nodeFactory when composer.S is true, otherwise composer.p0() runs.
                        // Policy, locals, hash and modifier are then applied in that order through
                        // D.b_2.C and the o0.f_2 setters.
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        o0.d_2 setPolicy = o0.f_2.f;
                        D.b_2.C(composer, columnPolicy, setPolicy);
                        o0.d_2 setLocals = o0.f_2.e;
                        D.b_2.C(composer, locals, setLocals);
                        o0.d_2 setHash = o0.f_2.g;
                        // The hash is written only when composer.S is true or the stored value
                        // differs from hash, so an unchanged hash is not rewritten.
                        if (composer.S || !v3.j_2.a(composer.Q(), hash)) {
                            c3.v_2.w(hash, composer, hash, setHash);
                        }
                        o0.d_2 setModifier = o0.f_2.d;
                        D.b_2.C(composer, columnModifier, setModifier);
                        P.d_2 verticalAlignment = P.b_2.r;
                        float spacing = 10;
                        // The header row repeats the same node sequence, reusing the shared
                        // setters, with spacing 10 between icon and title.
                        t.P_2 rowPolicy = t.O_2.a(t.e_2.g(spacing), verticalAlignment, composer, 54);
                        long rowKeyHash = composer.T;
                        int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                        D.t0_2 rowLocals = composer.m();
                        P.m_2 rowModifier = K.c_2.M(composer, modifierCompanion);
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        D.b_2.C(composer, rowPolicy, setPolicy);
                        D.b_2.C(composer, rowLocals, setLocals);
                        if (composer.S || !v3.j_2.a(composer.Q(), rowHash)) {
                            c3.v_2.w(rowHash, composer, rowHash, setHash);
                        }
                        D.b_2.C(composer, rowModifier, setModifier);
                        long iconTint = app.theme.AppColors.iconTint;
                        app.theme.ShieldIcon.Content(app.theme.IconType.Download, iconTint, 28, null, 0.0F, composer, 390, 24);
                        AudioScreenKt.StyledText(q1.d_2.A(2131493005, composer), null, app.theme.Typography.title, 0, false, 0, 0, composer, 0, 1018);
                        boolean active = true;
                        composer.q(true);
                        float gap = 14;
                        q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifierCompanion, gap));
                        // The version string is passed as the single format argument of the string
                        // resource.
                        String currentVersionText = q1.d_2.B(2131493001, new Object[]{this.version}, composer);
                        y0.K_2 bodyStyle = app.theme.Typography.body;
                        long secondaryColor = app.theme.AppColors.textSecondary;
                        AudioScreenKt.StyledText(currentVersionText, null, y0.K_2.a(bodyStyle, secondaryColor, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, 0,
                                1018);
                        // A1.t_2.C receives the spacing value and a resource id, and its result
                        // becomes the text drawn in textAccent with B0.w_2.o.
                        AudioScreenKt.StyledText(A1.t_2.C(modifierCompanion, spacing, composer, 2131493006, composer), null,
                                y0.K_2.a(bodyStyle, app.theme.AppColors.textAccent, 0L, B0.w_2.o, 0L, null, 0, 0L, 16777210), 0, false, 0, 0, composer, 0,
                                1018);
                        q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifierCompanion, 22));
                        app.update.UpdateManager manager = app.update.UpdateManager.INSTANCE;
                        // active stays true only for a DownloadingState or the Session, Pending
                        // and Ready singletons; every other state, BlockedState included, sets it
                        // false. For example, ReadyState keeps active true, while a blocked update
                        // leaves active false but sets blockedState.
                        app.update.UpdateState updateState = app.update.UpdateManager.currentState();
                        boolean downloading = updateState instanceof app.update.DownloadingState;
                        if (!downloading && !v3.j_2.a(updateState, app.update.SessionState.INSTANCE) && !v3.j_2.a(updateState, app.update.PendingState.INSTANCE) && !v3.j_2.a(updateState, app.update.ReadyState.INSTANCE)) {
                            active = false;
                        }
                        app.update.BlockedState blockedState;
                        if (updateState instanceof app.update.BlockedState) {
                            blockedState = (app.update.BlockedState) updateState;
                        } else {
                            blockedState = null;
                        }
                        // Evaluated on every pass, before and independent of the status branches
                        // below.
                        boolean online = AudioScreenKt.rememberIsOnline(context, composer);
                        // The status block appears when the update is active or blocked. Each
                        // branch passes its own key to c0, with 618066216 reused for the empty
                        // branches, and each branch is closed by a composer.q(false).
                        if (!active && blockedState == null) {
                            composer.c0(618066216);
                        } else {
                            composer.c0(625665928);
                            AudioScreenKt.UpdateStatus(updateState, composer, 0);
                            q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifierCompanion, gap));
                            // Progress is drawn only for DownloadingState, the one state read for
                            // a progress value; other active states show the status alone.
                            if (downloading) {
                                composer.c0(625807226);
                                AudioScreenKt.DownloadProgress(((app.update.DownloadingState) updateState).progress, composer, 0);
                            } else {
                                composer.c0(618066216);
                            }
                            composer.q(false);
                            q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifierCompanion, 16));
                        }
                        composer.q(false);
                        // This text appears only when online and with no active or blocked update,
                        // so it never shows together with the status block.
                        if (online && !active && blockedState == null) {
                            composer.c0(626061550);
                            AudioScreenKt.StyledText(q1.d_2.A(2131492987, composer), null,
                                    y0.K_2.a(bodyStyle, secondaryColor, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, 0, 1018);
                            q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifierCompanion, gap));
                        } else {
                            composer.c0(618066216);
                        }
                        composer.q(false);
                        // The buttons receive the same active, online and blockedState values used
                        // above, plus context, dialogState and action, so they match the status
                        // shown.
                        DetailComponents.buttonRow(null, L.j_2.e(1954203513, new UpdatePageContent(active, online, blockedState, context, dialogState, action), composer), composer, 48);
                        AudioScreenKt.StyledText(A1.t_2.C(modifierCompanion, 8, composer, 2131493004, composer), null,
                                y0.K_2.a(app.theme.Typography.caption, secondaryColor, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, 0,
                                1018);
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            default:
                {
                    y0.K_2 style = (y0.K_2) stateOrStyle;
                    u3.a secondAction = (u3.a) contextOrAction;
                    D.u_2 composer = (D.u_2) o;
                    ((Integer) o1).getClass();
                    int changed = D.b_2.F(197041);
                    DetailComponents.NumberPad(this.callback, action, (app.theme.ColorScheme) dialogState, this.version, style, secondAction, composer, changed);
                    return unit;
                }
        }
    }

    /**
     * variant is ignored; this constructor always sets kind 1 and stores the style and the second
     * action in the shared fields.
     */
    public DownloadPanelContent(u3.c_2 callback, u3.a action, U.t_2 dialogState, String version, y0.K_2 style, u3.a secondAction, int variant) {
        kind = 1;
        this.callback = callback;
        this.action = action;
        this.dialogState = dialogState;
        this.version = version;
        this.stateOrStyle = style;
        contextOrAction = secondAction;
    }
}
