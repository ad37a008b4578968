/*
 * Key-event callback for a two-choice dialog. Back keys go through PinPadKt.handleBackKey, which
 * is also handed onFirst. Non-down events go to PinPadKt.isPadKey. Left and right set
 * selectionState to 0 or 1, and a confirm key runs onFirst or onSecond according to that
 * selection. The variant only selects which signature string goes to the v3.h_2 base. The boolean
 * result tells the caller whether the event was consumed.
 */
package app.ui;

import android.view.KeyEvent;

import app.audio.AudioScreenKt;

public final class KeyHandler extends v3.h_2 implements u3.c_2 {
	public final int variant;
	public final u3.a onFirst;
	public final D.f0_2 selectionState;
	public final u3.a onSecond;

	public KeyHandler(int variant, D.f0_2 selectionState, u3.a onFirst, u3.a onSecond) {
		// Variant 1 takes the cloud-consent signature and every other value takes the auto-update
		// one.
		super(1, v3.i_2.class, "handleKey", variant == 1
				? "PolicyCloudConsentDialog$handleKey$129(Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function0;Landroid/view/KeyEvent;)Z"
				: "PolicyAutoUpdateConsentDialog$handleKey$140(Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function0;Landroid/view/KeyEvent;)Z", 0);
		this.variant = variant;
		this.onFirst = onFirst;
		this.selectionState = selectionState;
		this.onSecond = onSecond;
	}

	@Override
	public final Object a(Object input) {
		switch (this.variant) {
			case 0: {
				KeyEvent event = (KeyEvent)input;
				v3.j_2.e("p0", event);
				boolean handled = true;
				u3.a first = this.onFirst;
				// Back handling comes first, so when handleBackKey returns true no selection or
				// confirm logic runs.
				if (!PinPadKt.handleBackKey(event, true, first)) {
					// Action 0 is ACTION_DOWN. Any other action is delegated to isPadKey, and
					// its result is returned.
					if (event.getAction() != 0) {
						handled = PinPadKt.isPadKey(event);
					} else {
						int keyCode = event.getKeyCode();
						D.f0_2 selection = this.selectionState;
						// 21/22 move the selection left/right; 19/20 (up/down) are consumed without effect.
						if (keyCode == 21) {
							// dispatchDebouncedMove is called only on a real change, so pressing
							// left while already at 0 does nothing but still returns true.
							if (((Number)selection.getValue()).intValue() != 0) {
								selection.setValue(0);
								AudioScreenKt.dispatchDebouncedMove();
							}
						} else if (keyCode == 22) {
							if (((Number)selection.getValue()).intValue() != 1) {
								selection.setValue(1);
								AudioScreenKt.dispatchDebouncedMove();
							}
						} else if (keyCode != 19 && keyCode != 20) {
							if (PinPadKt.confirmKeyCodes.contains(keyCode)) {
								// Repeats from a held key are consumed but ignored, so holding
								// confirm fires the action only once.
								if (event.getRepeatCount() == 0) {
									AudioScreenKt.selectDefault();
									// Selection 0 runs onFirst; any other value, such as 1, runs
									// onSecond.
									if (((Number)selection.getValue()).intValue() == 0) {
										first.b();
									} else {
										this.onSecond.b();
									}
								}
							} else {
								// Keys not listed are reported as unhandled.
								handled = false;
							}
						}
					}
				}

				return handled;
			}
			default: {
				// Same handling as variant 0; only the signature given to the base differs.
				KeyEvent event = (KeyEvent)input;
				v3.j_2.e("p0", event);
				boolean handled = true;
				u3.a first = this.onFirst;
				if (!PinPadKt.handleBackKey(event, true, first)) {
					if (event.getAction() != 0) {
						handled = PinPadKt.isPadKey(event);
					} else {
						int keyCode = event.getKeyCode();
						D.f0_2 selection = this.selectionState;
						if (keyCode == 21) {
							if (((Number)selection.getValue()).intValue() != 0) {
								selection.setValue(0);
								AudioScreenKt.dispatchDebouncedMove();
							}
						} else if (keyCode == 22) {
							if (((Number)selection.getValue()).intValue() != 1) {
								selection.setValue(1);
								AudioScreenKt.dispatchDebouncedMove();
							}
						} else if (keyCode != 19 && keyCode != 20) {
							if (PinPadKt.confirmKeyCodes.contains(keyCode)) {
								if (event.getRepeatCount() == 0) {
									AudioScreenKt.selectDefault();
									if (((Number)selection.getValue()).intValue() == 0) {
										first.b();
									} else {
										this.onSecond.b();
									}
								}
							} else {
								handled = false;
							}
						}
					}
				}

				return handled;
			}
		}
	}
}
