/*
 * The content of DetailComponents.RestrictionScreen (the remote-unlock screen), composed inside
 * ResultUtils.container with the box scope. A centred column shows, from the screen's states:
 * - while the start task has not decided (enabled null) or the QR is LOADING: the loading ring;
 * - WAITING: the unlock QR (the bitmap BitmapLoadTask 1 stored) for the parent to scan;
 * - EXPIRED or FAILED: a retry button (string retry_button) that starts the load again
 *   (ScopedAction kind 0 -> DetailComponents.startVerification);
 * - once the parent has unlocked (the flag BitmapLoadTask 0 sets): the continue button
 *   (string notice_dismiss) running firstAction, focused through keypadScheme (the container
 *   hands focus to that requester while the flag is set);
 * and always the button running secondAction (string keypad_cancel), focused through mainScheme.
 * An UNAVAILABLE QR (no activated device) or a false enabled shows only that button.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import app.functions.ActionCallback;
import app.theme.AppTypography;
import app.theme.ColorScheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class RestrictionScreenContent implements Function3<Object, Object, Object, Object> {
    private final ColorScheme keypadScheme;
    private final CoroutineScope scope;
    private final ActionCallback secondAction;
    private final ActionCallback firstAction;
    private final ColorScheme mainScheme;
    private final MutableState unlockedState;
    private final MutableState loadState;
    private final MutableState tokenState;
    private final MutableState bitmapState;
    private final MutableState enabledState;
    private final MutableState sourceState;
    private final MutableState indexState;

    public RestrictionScreenContent(ColorScheme keypadScheme, CoroutineScope scope, ActionCallback secondAction,
                                    ActionCallback firstAction, ColorScheme mainScheme, MutableState unlockedState,
                                    MutableState loadState, MutableState tokenState, MutableState bitmapState,
                                    MutableState enabledState, MutableState sourceState, MutableState indexState) {
        this.keypadScheme = keypadScheme;
        this.scope = scope;
        this.secondAction = secondAction;
        this.firstAction = firstAction;
        this.mainScheme = mainScheme;
        this.unlockedState = unlockedState;
        this.loadState = loadState;
        this.tokenState = tokenState;
        this.bitmapState = bitmapState;
        this.enabledState = enabledState;
        this.sourceState = sourceState;
        this.indexState = indexState;
    }

    @Override
    public Object invoke(Object boxScope, Object composerArg, Object changed) {
        D.u_2 composer = (D.u_2) composerArg;
        t.i_2.startLayout(composer, androidx.compose.foundation.layout.a.c, t.n_2.a(t.e_2.d, P.b_2.u, composer, 54));
        Boolean enabled = (Boolean) enabledState.getValue();
        LoadState load = (LoadState) loadState.getValue();
        if (Boolean.TRUE.equals(unlockedState.getValue())) {
            composer.c0(1);
            DetailComponents.ButtonContent(q1.d_2.A(2131493149, composer), firstAction, new J0.f_2(220f), null, keypadScheme,
                    false, false, false, 0f, AppTypography.button, null, null, composer, 0, 0, 7672);
            composer.q(false);
        } else if (enabled == null || (Boolean.TRUE.equals(enabled) && load == LoadState.LOADING)) {
            composer.c0(2);
            AnswerScreens.LoadingIndicator(0, composer);
            composer.q(false);
        } else if (Boolean.TRUE.equals(enabled) && load == LoadState.WAITING && bitmapState.getValue() != null) {
            composer.c0(3);
            app.policy3.TvUtils.bitmapImage(new W.h_2((Bitmap) bitmapState.getValue()), null,
                    androidx.compose.foundation.layout.a.s(P.j_2.a, 240f), null, composer, 48, 8);
            composer.q(false);
        } else if (Boolean.TRUE.equals(enabled) && (load == LoadState.EXPIRED || load == LoadState.FAILED)) {
            composer.c0(4);
            ScopedAction retry = new ScopedAction(scope, (D.Y0_2) loadState, tokenState, bitmapState, 0);
            DetailComponents.ButtonContent(q1.d_2.A(2131493686, composer), retry, new J0.f_2(220f), null, null,
                    false, false, false, 0f, AppTypography.button, null, null, composer, 0, 0, 7672);
            composer.q(false);
        } else {
            composer.c0(5);
            composer.q(false);
        }
        DetailComponents.ButtonContent(q1.d_2.A(2131493303, composer), secondAction, new J0.f_2(220f), null, mainScheme,
                false, false, false, 0f, AppTypography.button, null, null, composer, 0, 0, 7672);
        t.i_2.endLayout(composer);
        return Unit.INSTANCE;
    }
}
