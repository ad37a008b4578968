/*
 * Adapts three PIN-entry routines into one Function1 so a keypad or key listener can hold a single
 * object. The constructor used fixes kind and which holders are stored, and invoke dispatches on
 * kind to typePin, handleKey or type. All three paths read and write the same busy, blocked and
 * pinInput states. A digit entered by any path, and a submission already started, are therefore
 * seen by the others. typePin appends characters and submits at six, handleKey maps hardware and
 * D-pad keys onto PinPadKt helpers, and type forwards to DeviceRuleScreens.type.
 */
package app.ui;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;

import app.audio.AudioScreenKt;
import app.policy.PinSubmitCoroutine;
import app.policy3.PolicyUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;

/**
 * Function references to the PIN keypad handlers {@code typePin} (kind 0),
 * {@code handleKey} (kind 1) and {@code type} (kind 2).
 */
public final class PolicyPinHandler extends v3.h_2 implements u3.c_2 {
    /**
     * Always 0, 1 or 2, set by the constructor; invoke routes every value other than 0 and 1 to
     * type.
     */
    public final int kind;
    public final MutableState busy;
    public final MutableState blocked;
    public final MutableState pinInput;
    public final MutableState focusedIndex;
    public final CoroutineScope scope;
    /**
     * Typed Object because each kind stores something different here: kind 0 stores a
     * MutableState, kind 1 a Function0, and kind 2 a MutableState. Each routine casts back to what
     * its own constructor stored, so a field only fits the kind that filled it.
     */
    public final Object onBack;
    /**
     * Kind 0 stores a MutableState here, kind 1 a Function1 and kind 2 a PolicyUiState, cast back
     * in the matching routine.
     */
    public final Object onDone;

    /**
     * Kind 0; the parameter order follows the typePin descriptor passed to super.
     */
    public PolicyPinHandler(MutableState busy, MutableState blocked, MutableState pinInput, MutableState focusedIndex, CoroutineScope scope, MutableState onBack, MutableState onDone) {
        super(1, v3.i_2.class, "typePin", "PolicyParentCenter$typePin(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;C)V", 0);
        this.kind = 0;
        this.busy = busy;
        this.blocked = blocked;
        this.pinInput = pinInput;
        this.focusedIndex = focusedIndex;
        this.scope = scope;
        this.onBack = onBack;
        this.onDone = onDone;
    }

    /**
     * Kind 2; unlike the kind 0 constructor, scope comes before focusedIndex and onDone is a
     * PolicyUiState.
     */
    public PolicyPinHandler(MutableState busy, MutableState blocked, MutableState pinInput, CoroutineScope scope, MutableState focusedIndex, MutableState onBack, PolicyUiState onDone) {
        super(1, v3.i_2.class, "type", "PolicySetupScreen$type(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/policy/PolicyUiState;C)V", 0);
        this.kind = 2;
        this.busy = busy;
        this.blocked = blocked;
        this.pinInput = pinInput;
        this.scope = scope;
        this.focusedIndex = focusedIndex;
        this.onBack = onBack;
        this.onDone = onDone;
    }

    /**
     * Kind 1; onBack comes first as a Function0, onDone is a Function1 and focusedIndex is last.
     */
    public PolicyPinHandler(Function0 onBack, MutableState busy, MutableState blocked, MutableState pinInput, CoroutineScope scope, Function1 onDone, MutableState focusedIndex) {
        super(1, v3.i_2.class, "handleKey", "PolicyVerifyPinDialog$handleKey$163(Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroid/view/KeyEvent;)Z", 0);
        this.kind = 1;
        this.onBack = onBack;
        this.busy = busy;
        this.blocked = blocked;
        this.pinInput = pinInput;
        this.scope = scope;
        this.onDone = onDone;
        this.focusedIndex = focusedIndex;
    }

    @Override
    public final Object a(Object obj) {
        // The argument is cast per kind: a Character, unboxed to char, for kinds 0 and 2, and a
        // KeyEvent for kind 1; any other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return typePin((Character) obj);
            case 1:
                return handleKey((KeyEvent) obj);
            default:
                return type((Character) obj);
        }
    }

    private Object typePin(char c) {
        MutableState onBack = (MutableState) this.onBack;
        MutableState onDone = (MutableState) this.onDone;
        MutableState busy = this.busy;
        // Input is dropped while busy is true or blocked is true, and once six characters are
        // held.
        if (!(Boolean) busy.getValue()) {
            MutableState blocked = this.blocked;
            if (!(Boolean) blocked.getValue()) {
                MutableState pinInput = this.pinInput;
                if (((String) pinInput.getValue()).length() < 6) {
                    // Appends one character, for example "12345" plus '7' gives "123457".
                    pinInput.setValue((String) pinInput.getValue() + c);
                    MutableState focusedIndex = this.focusedIndex;
                    // Each typed character clears the keypad focus to null.
                    focusedIndex.setValue(null);
                    // Reaching six characters, for example "12345" plus '6', submits at once. busy
                    // is set to true before the PinSubmitCoroutine is built, so the guard above
                    // rejects further typing until busy is cleared again.
                    if (((String) pinInput.getValue()).length() == 6 && ((String) pinInput.getValue()).length() == 6
                            && !(Boolean) busy.getValue()) {
                        String pin = (String) pinInput.getValue();
                        busy.setValue(Boolean.TRUE);
                        focusedIndex.setValue(null);
                        PinSubmitCoroutine submit = new PinSubmitCoroutine(pin, busy, blocked, onBack, onDone, pinInput, focusedIndex, null);
                        F3.E_2.q(this.scope, null, submit, 3);
                    }
                }
            }
        }
        // Always returns Unit, whether the character was taken or dropped.
        return Unit.INSTANCE;
    }

    private Object handleKey(KeyEvent keyEvent) {
        u3.a onBack = (u3.a) this.onBack;
        u3.c_2 onDone = (u3.c_2) this.onDone;
        D.f0_2 busy = (D.f0_2) this.busy;
        // The back key is passed on as allowed only while not verifying; when handleBackKey
        // reports it handled, the method returns true without looking at the key further.
        boolean verifying = PinPadKt.isPinVerifyBusy(busy);
        boolean handled = true;
        if (!PinPadKt.handleBackKey(keyEvent, !verifying, onBack)) {
            int keyCode = keyEvent.getKeyCode();
            D.f0_2 blocked = (D.f0_2) this.blocked;
            D.f0_2 pinInput = (D.f0_2) this.pinInput;
            F3.B_2 scope = (F3.B_2) this.scope;
            // Digit keys 0-9
            if (7 <= keyCode && keyCode < 17) {
                // Acts only on the first ACTION_DOWN (action 0 with repeat count 0), so holding a
                // key never enters repeats; key-up and repeats still count as handled.
                if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                    // Key codes 7 to 16 are KEYCODE_0 to KEYCODE_9, and adding 41 gives '0' to
                    // '9'; for example KEYCODE_5 is 12, and 12 + 41 = 53 = '5'.
                    PinPadKt.pinVerifyDigit(busy, blocked, pinInput, scope, onDone, onBack, (char) (keyEvent.getKeyCode() + 41));
                }
            } else if (keyEvent.getKeyCode() == 67) {
                if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                    PinPadKt.pinVerifyBackspace(busy, blocked, pinInput);
                }
            } else if (keyEvent.getAction() != 0) {
                // For key-up events of any other key, the result is whatever isNavigationKey
                // reports.
                handled = PinPadKt.isPadKey(keyEvent);
            } else {
                int pressedKey = keyEvent.getKeyCode();
                MutableState focusedIndex = this.focusedIndex;
                // Anything but the D-pad arrows
                if (pressedKey != 19 && pressedKey != 20 && pressedKey != 21 && pressedKey != 22) {
                    // Keys outside confirmKeyCodes are reported unhandled so the event can go
                    // elsewhere.
                    if (PinPadKt.confirmKeyCodes.contains(pressedKey)) {
                        // A confirm press acts only once per press and not while busy;
                        // selectDefault is called before acting on the focused cell.
                        if (keyEvent.getRepeatCount() == 0 && !(Boolean) busy.getValue()) {
                            AudioScreenKt.selectDefault();
                            int index = ((Number) focusedIndex.getValue()).intValue();
                            // Focus indices map to keypad cells: 0 to 8 give '1' to '9' by adding
                            // 49 (index 4 gives 53 = '5'), 10 gives '0', 11 deletes, 12 calls
                            // onBack. Any other index, 9 included, does nothing beyond
                            // selectDefault.
                            if (index >= 0 && index < 9) {
                                PinPadKt.pinVerifyDigit(busy, blocked, pinInput, scope, onDone, onBack, (char) (((Number) focusedIndex.getValue()).intValue() + 49));
                            } else if (index == 10) {
                                PinPadKt.pinVerifyDigit(busy, blocked, pinInput, scope, onDone, onBack, '0');
                            } else if (index == 11) {
                                PinPadKt.pinVerifyBackspace(busy, blocked, pinInput);
                            } else if (index == 12) {
                                onBack.invoke();
                            }
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    // moveFocus derives the next index from the current one and the arrow key;
                    // focus and onFocusMoved change only when the index actually moves.
                    int nextIndex = PinPadKt.moveFocus(((Number) focusedIndex.getValue()).intValue(), keyEvent.getKeyCode());
                    if (nextIndex != ((Number) focusedIndex.getValue()).intValue()) {
                        focusedIndex.setValue(nextIndex);
                        AudioScreenKt.onFocusMoved();
                    }
                }
            }
        }
        // handled starts true and becomes false only for keys that are neither handled above nor
        // navigation keys; it is returned boxed.
        return handled;
    }

    private Object type(char c) {
        MutableState onBack = (MutableState) this.onBack;
        PolicyUiState onDone = (PolicyUiState) this.onDone;
        // Forwards all stored states and the character unchanged; only the two casts differ from
        // the stored fields.
        DeviceRuleScreens.appendPinDigit(this.busy, this.blocked, this.pinInput, this.scope, this.focusedIndex, onBack, onDone, c);
        return Unit.INSTANCE;
    }
}
