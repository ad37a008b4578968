/*
 * Draws the body of a PIN entry dialog: a title, a prompt, dots for the digits typed so far, an
 * error line and a keypad. The title and prompt are chosen by whether the step is 0. Keypad
 * handlers are stored in the composer through Q and m0 and are rebuilt only when their captured
 * callbacks change, so later passes reuse the same instances. The key handler is handed every
 * state holder and both callbacks; this method only reads state.
 */
package app.ui;

import app.family.CancelAction;
import app.theme.AppColors;
import app.theme.AppTypography;

public final class PolicyPinDialogContent implements u3.f_2 {

	public final u3.f_2 onPinSubmit;
	public final u3.a onDismiss;
	public final D.f0_2 stepState;
	public final D.f0_2 pinState;
	public final D.f0_2 errorState;
	public final D.f0_2 focusedKeyState;
	public final D.f0_2 firstPinState;
	public final D.f0_2 resultState;
	public final D.f0_2 doneState;

	public PolicyPinDialogContent(D.f0_2 stepState, D.f0_2 pinState, D.f0_2 errorState, u3.f_2 onPinSubmit, D.f0_2 focusedKeyState,
			D.f0_2 firstPinState, D.f0_2 resultState, D.f0_2 doneState, u3.a onDismiss) {
		super();
		this.onPinSubmit = onPinSubmit;
		this.onDismiss = onDismiss;
		this.stepState = stepState;
		this.pinState = pinState;
		this.errorState = errorState;
		this.focusedKeyState = focusedKeyState;
		this.firstPinState = firstPinState;
		this.resultState = resultState;
		this.doneState = doneState;
	}

	@Override
	public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
		t.q columnScope = (t.q)scopeArg;
		D.u_2 composer = (D.u_2)composerArg;
		int changed = (Integer)changedArg;
		v3.j_2.e("$this$PolicyPinDialogRoot", columnScope);

		if (!composer.T(changed & 1, (changed & 17) != 16)) {
			composer.W();
		} else {
			D.f0_2 step = this.stepState;
			// Step 0 picks one title resource and any other step picks the other, so steps 1 and 2
			// show the same title.
			D3.j_2.b(q1.d_2.A(((Number)step.getValue()).intValue() == 0 ? 2131493624 : 2131493620, composer), null,
					AppTypography.title, 0, false, 0, 0, composer, 0, 1018);
			float spacing = 6;
			P.j_2 modifier = P.j_2.a;
			// The prompt follows the same rule as the title: 0 against any other value.
			String prompt = q1.d_2.A(((Number)A1.t_2.w(modifier, spacing, composer, step)).intValue() == 0 ? 2131493618 : 2131493621, composer);
			y0.K_2 bodyStyle = AppTypography.body;
			PinPadKt.Caption(prompt, y0.K_2.a(bodyStyle, 0L, 0L, null, 0L, null, 3, 0L, 16744447), 0.0F, composer, 0);
			D.f0_2 pin = this.pinState;
			// The dot count is the length of the PIN string, so a four-character PIN shows four
			// dots and an empty string shows none.
			DeviceRuleScreens.PinDots(((String)A1.t_2.w(modifier, 12, composer, pin)).length(), composer, 48);
			q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifier, spacing));
			D.f0_2 error = this.errorState;
			Number errorRes = (Integer)error.getValue();
			String errorText;
			// A null in errorState means there is no error. Both branches keep the same
			// c0-then-q(false) pairing, with keys that differ by one.
			if (errorRes == null) {
				composer.c0(-1213633075);
				composer.q(false);
				errorText = null;
			} else {
				composer.c0(-1213633074);
				errorText = q1.d_2.A(errorRes.intValue(), composer);
				composer.q(false);
			}

			// A blank line keeps the layout stable while no error is shown.
			String shownError = errorText == null ? " " : errorText;
			D3.j_2.b(shownError, null, y0.K_2.a(bodyStyle, AppColors.error, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0,
					composer, 0, 1018);

			D.f0_2 focusedKey = this.focusedKeyState;
			int focusedIndex = ((Number)A1.t_2.w(modifier, 8, composer, focusedKey)).intValue();
			u3.f_2 submit = this.onPinSubmit;
			boolean submitChanged = composer.g(submit);
			u3.a dismiss = this.onDismiss;
			boolean callbacksChanged = submitChanged | composer.g(dismiss);
			Object keyHandler = composer.Q();
			D.f0_2 firstPin = this.firstPinState;
			D.b0_2 empty = D.n_2.a;
			// A new PolicyInitialPinKeyHandler is built and stored only when either callback check
			// is true or the stored slot holds D.n_2.a; otherwise the earlier handler is reused.
			if (callbacksChanged || keyHandler == empty) {
				PolicyInitialPinKeyHandler handler = new PolicyInitialPinKeyHandler(firstPin, pin, error, submit, step, this.resultState,
						focusedKey, this.doneState, dismiss);
				composer.m0(handler);
				keyHandler = handler;
			}

			u3.c_2 onKey = (u3.c_2)(v3.h_2)keyHandler;
			Object eraseAction = composer.Q();
			// The erase action captures no callback, so it is built once, when the slot still
			// holds D.n_2.a, and reused after that; PinEraseAction gets tag 2.
			if (eraseAction == empty) {
				eraseAction = new PinEraseAction(firstPin, pin, error, 2);
				composer.m0(eraseAction);
			}

			u3.a onErase = (u3.a)(v3.h_2)eraseAction;
			boolean dismissChanged = composer.g(dismiss);
			Object cancelAction = composer.Q();
			// The cancel action captures dismiss and firstPin, so it is rebuilt only when the
			// dismiss check reports true or the slot is empty; CallbackAction gets tag 4.
			if (dismissChanged || cancelAction == empty) {
				cancelAction = new CancelAction(dismiss, firstPin, 4);
				composer.m0(cancelAction);
			}

			// focusedIndex is read from focusedKeyState on every pass, so a change to that holder
			// reaches the keypad on the next pass.
			PinPadKt.PinKeypad(focusedIndex, onKey, onErase, (u3.a)cancelAction, composer, 384);
		}

		return f3.n_2.a;
	}
}
