/*
 * Builds the PIN keypad and the modal PIN dialogs in Jetpack Compose, and holds the six-digit
 * entry logic that those dialogs drive. PinKeypad lays out a 3×3 digit grid plus a bottom row of
 * SizedKey cells, each drawn by KeyCell; moveFocus and isPadKey let D-pad keys move a focus index
 * over those same positions. PinEntryDialog, PinSetupDialog and PinVerifyDialog each keep their
 * entered text, error, busy flag and step in remembered state objects, and they pass those objects
 * to the key handler and to the content block they give PinDialog. PinDialog and the two
 * confirm-style dialogs all render through DialogFrame, which draws the scrim and card and
 * registers the key handler on the KeyEventQueue. The digit and backspace helpers are the only
 * code that changes the entry state, and every one of them does nothing while busy is true.
 */
package app.ui;

import android.view.KeyEvent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.effects.KeyRouterEffect;
import app.effects.PinKeypadLambda;
import app.effects.ScrimClickAction;
import app.family.ConfirmDialogLambda;
import app.family.DialogSetupLambda;
import app.family.KeyCellLambda;
import app.family.ScreenLambda;
import app.family.ScreensaverSyncJob;
import app.liquidglass.GlassPointerHandler;
import app.liquidglass.LiquidGlass;
import app.policy.PolicyMode;
import app.quiz.QuizFlagAction;
import app.theme.AppColors;
import app.theme.AppTypography;
import app.wallpaper.DefaultValueSupplier;
import app.wallpaper.DialogContentBlock;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class PinPadKt {
    /**
     * Side length for every PinDialog card; PinDialog also passes PADDING_DEFAULT, which the
     * static block sets to 0, as DialogFrame's horizontal padding.
     */
    public static final float DIALOG_SIZE;
    public static final float PADDING_DEFAULT;
    public static final Set confirmKeyCodes;
    public static final LinkedHashSet navigationKeyCodes;

    static {
        // Key codes follow android.view.KeyEvent: 23 DPAD_CENTER, 66 ENTER, 160 NUMPAD_ENTER, 96
        // BUTTON_A and 109 BUTTON_SELECT confirm, and 19–22 are the four D-pad directions that
        // g3.D_2.g0 adds when building navigationKeyCodes for isPadKey.
        DIALOG_SIZE = 400;
        PADDING_DEFAULT = 0;
        confirmKeyCodes = g3.D_2.i0(new Integer[]{23, 66, 160, 96, 109});
        navigationKeyCodes = g3.D_2.g0(confirmKeyCodes, (Iterable) g3.D_2.i0(new Integer[]{19, 20, 21, 22}));
    }

    /**
     * Keypad cell for use inside a row scope; it forwards to KeyCell and passes rowScope.a() as
     * the cell's modifier.
     */
    public static final void ItemRow(t.Q_2 rowScope, String label, boolean focused, boolean highlighted, u3.a onClick,
            D.u_2 composer, int changed, int defaults) {
        composer.d0(764253550);
        int dirty;
        // Each parameter owns a three-bit field in the flags, starting at bit 1 (0x6, 0x30, 0x180,
        // 0xc00, 0x6000). A field the caller left at zero is filled here with the larger value
        // when the composer check returns true and the smaller one when it returns false.
        if ((changed & 6) == 0) {
            dirty = (composer.g(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(focused) ? 256 : 128;
        }
        // Bit 4 of defaults means the caller omitted highlighted, so its field is marked fixed
        // (0xc00) and the value is forced to false before use.
        int highlightedDefault = defaults & 4;
        if (highlightedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(highlighted) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onClick) ? 16384 : 8192;
        }
        // 0x2493 picks bit 0 and the low bit of each of the five fields, and 9362 is those five
        // bits without bit 0. The second argument is false only when every field holds its "no
        // change" value, and in that case composer.W() runs instead of the body.
        if (composer.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            // Shifting right by 3 drops the rowScope field, so label moves from 0x30 to KeyCell's
            // first slot 0x6, focused to 0x30, highlighted to 0x180 and onClick to 0xc00. The
            // 0x1ffe mask leaves KeyCell's modifier field at zero, so KeyCell checks the modifier
            // itself.
            KeyCell(label, focused, highlighted, onClick, rowScope.a(), composer, dirty >> 3 & 0x1ffe);
        } else {
            composer.W();
        }
        // When composer.u() returns a scope, it gets an object built from the same arguments and
        // the caller's original changed and defaults. Passing the caller's values rather than the
        // computed dirty flags keeps the bit checks above working the same on a later call.
        D.z0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ItemRowLambda(rowScope, label, focused, highlighted, onClick, changed, defaults);
        }
    }

    // Keys 0-8 are the digits 1-9 row by row; 10 is "0", 12 the key left of it and 11 the key right of it.
    public static final void PinKeypad(int focusedIndex, u3.c_2 onDigit, u3.a onBackspace, u3.a onConfirm,
            D.u_2 composer, int changed) {
        P.d_2 centerVertically = P.b_2.q;
        composer.d0(-1721182674);
        // onBackspace gets no field here, so its 0x180 slot keeps only what the caller put in
        // changed.
        int dirty = changed | (composer.e(focusedIndex) ? 4 : 2) | (composer.i(onDigit) ? 32 : 16)
                | (composer.i(onConfirm) ? 2048 : 1024);
        if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
            // Each string is one grid row and each character is one key, so the digit sent to
            // onDigit is the character itself.
            Iterable rows = g3.n_2.Y(new String[]{"123", "456", "789"});
            t.p_2 columnPolicy = t.n_2.a(t.e_2.g(8), P.b_2.t, composer, 6);
            long columnKey = composer.T;
            // Folds the 64-bit composer.T into an int by XOR-ing its halves; for example,
            // 0x0000000100000002 gives 1 ^ 2 = 3. The value is stored through o0.f_2.g only when
            // composer.S is true or the stored value differs.
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            D.t0_2 columnLocals = composer.m();
            P.j_2 modifierCompanion = P.j_2.a;
            P.m_2 columnModifier = K.c_2.M(composer, modifierCompanion);
            o0.g_2.g.getClass();
            o0.e_2 columnFactory = o0.f_2.b;
            // Every composer.f0() here is closed by a later composer.q(true), and every
            // composer.c0(...) by composer.q(false). These pairs nest column, row loop, row and
            // keys, so moving or dropping one call unbalances all the calls that follow it.
            composer.f0();
            if (composer.S) {
                composer.l(columnFactory);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, columnPolicy, o0.f_2.f);
            D.b_2.C(composer, columnLocals, o0.f_2.e);
            o0.d_2 setColumnHash = o0.f_2.g;
            if (composer.S || !v3.j_2.a(composer.Q(), columnHash)) {
                c3.v_2.w(columnHash, composer, columnHash, setColumnHash);
            }
            D.b_2.C(composer, columnModifier, o0.f_2.d);
            composer.c0(-1932901586);
            Iterator iterator = rows.iterator();
            int rowIndex = 0;
            D.b0_2 empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = D.n_2.a;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextRowIndex = rowIndex + 1;
                if (rowIndex < 0) {
                    app.policy3.Y_2.X();
                    throw null;
                }
                String row = (String) next;
                t.P_2 rowPolicy = t.O_2.a(t.e_2.g(10), centerVertically, composer, 6);
                long rowKey = composer.T;
                int rowHash = (int) (rowKey ^ rowKey >>> 32);
                D.t0_2 rowLocals = composer.m();
                P.m_2 rowModifier = K.c_2.M(composer, modifierCompanion);
                o0.g_2.g.getClass();
                o0.e_2 rowFactory = o0.f_2.b;
                composer.f0();
                if (composer.S) {
                    composer.l(rowFactory);
                } else {
                    composer.p0();
                }
                D.b_2.C(composer, rowPolicy, o0.f_2.f);
                D.b_2.C(composer, rowLocals, o0.f_2.e);
                o0.d_2 setRowHash = o0.f_2.g;
                if (composer.S || !v3.j_2.a(composer.Q(), rowHash)) {
                    c3.v_2.w(rowHash, composer, rowHash, setRowHash);
                }
                D.b_2.C(composer, rowModifier, o0.f_2.d);
                composer.c0(-743425681);
                int column = 0;
                for (int charIndex = 0; charIndex < row.length(); charIndex++) {
                    char digit = row.charAt(charIndex);
                    int nextColumn = column + 1;
                    String digitLabel = String.valueOf(digit);
                    // The grid index is rowIndex*3 + column; '5' sits in row 1, column 1, so it is
                    // focused when focusedIndex is 1*3+1 = 4.
                    boolean focused = focusedIndex == rowIndex * 3 + column;
                    float keySize = 74;
                    // The click object for a digit is rebuilt when the onDigit field reads 32 or
                    // composer.c(digit) returns true. It is also built when the stored value is
                    // the empty marker D.n_2.a; otherwise the stored PinDigitAction is reused.
                    boolean digitChanged = (dirty & 0x70) == 32 | composer.c(digit);
                    Object onDigitClick = composer.Q();
                    if (digitChanged || onDigitClick == empty) {
                        onDigitClick = new PinDigitAction(onDigit, digit, 2);
                        composer.m0(onDigitClick);
                    }
                    SizedKey(digitLabel, focused, keySize, (u3.a) onDigitClick, composer, 384);
                    column = nextColumn;
                }
                // q(false) closes the c0 group opened for the keys and q(true) closes this row's
                // node; the q(false) after the loop then closes the row group.
                composer.q(false);
                composer.q(true);
                rowIndex = nextRowIndex;
            }
            composer.q(false);
            t.P_2 bottomPolicy = t.O_2.a(t.e_2.g(10), centerVertically, composer, 6);
            long bottomKey = composer.T;
            int bottomHash = (int) (bottomKey ^ bottomKey >>> 32);
            D.t0_2 bottomLocals = composer.m();
            P.m_2 bottomModifier = K.c_2.M(composer, modifierCompanion);
            o0.g_2.g.getClass();
            o0.e_2 bottomFactory = o0.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(bottomFactory);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, bottomPolicy, o0.f_2.f);
            D.b_2.C(composer, bottomLocals, o0.f_2.e);
            o0.d_2 setBottomHash = o0.f_2.g;
            if (composer.S || !v3.j_2.a(composer.Q(), bottomHash)) {
                c3.v_2.w(bottomHash, composer, bottomHash, setBottomHash);
            }
            D.b_2.C(composer, bottomModifier, o0.f_2.d);
            // Bottom row: the left key gets onConfirm and index 12, and its label comes from a
            // string resource. The flags move onConfirm's field from 0x1c00 to SizedKey's onClick
            // slot 0xe000 and mark size (0x180) as fixed.
            String leftLabel = q1.d_2.A(2131493303, composer);
            float keySize = 74;
            SizedKey(leftLabel, focusedIndex == 12, keySize, onConfirm, composer, dirty << 3 & 0xe000 | 0x180);
            boolean zeroFocused = focusedIndex == 10;
            // Here only the onDigit field decides, because the character is always '0'; flags 390
            // mark both the literal label and the size as fixed.
            int digitChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object onZeroClick = composer.Q();
            if (digitChanged != 0 || onZeroClick == empty) {
                onZeroClick = new PinZeroAction(onDigit, 7);
                composer.m0(onZeroClick);
            }
            SizedKey("0", zeroFocused, keySize, (u3.a) onZeroClick, composer, 390);
            // The right key uses onBackspace and index 11; flags 24960 (0x6180) mark its size and
            // onClick fields as fixed.
            SizedKey(q1.d_2.A(2131493177, composer), focusedIndex == 11, keySize, onBackspace, composer, 24960);
            composer.q(true);
            composer.q(true);
        } else {
            composer.W();
        }
        D.z0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new PinKeypadLambda(focusedIndex, onDigit, onBackspace, onConfirm, changed);
        }
    }

    /**
     * Centred text line that fills the width. The body always replaces horizontalPadding with 32,
     * and 0x180 marks that parameter as fixed in the flags.
     */
    public static final void Caption(String text, y0.K_2 style, float horizontalPadding, D.u_2 composer, int changed) {
        composer.d0(-770680605);
        int dirty = (composer.g(text) ? 4 : 2) | changed | (composer.g(style) ? 32 : 16) | 0x180;
        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            // Because this assignment runs before the restart object is built, a later call
            // receives 32 rather than the caller's padding.
            horizontalPadding = 32;
            P.m_2 modifier = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.a.d(P.j_2.a, 1.0F),
                    horizontalPadding, 0.0F, 2);
            m0.I_2 boxPolicy = t.i_2.d(P.b_2.i);
            long boxKey = composer.T;
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            D.t0_2 boxLocals = composer.m();
            P.m_2 boxModifier = K.c_2.M(composer, modifier);
            o0.g_2.g.getClass();
            o0.e_2 nodeFactory = o0.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, boxPolicy, o0.f_2.f);
            D.b_2.C(composer, boxLocals, o0.f_2.e);
            o0.d_2 setHash = o0.f_2.g;
            if (composer.S || !v3.j_2.a(composer.Q(), boxHash)) {
                c3.v_2.w(boxHash, composer, boxHash, setHash);
            }
            D.b_2.C(composer, boxModifier, o0.f_2.d);
            // The text field keeps slot 0x6 and the style field moves from 0x70 to 0x380 by the
            // shift of 3, which matches text and style at argument positions 0 and 2 of the call.
            D3.j_2.b(text, null, style, 0, false, 0, 0, composer, dirty & 0xe | dirty << 3 & 0x380, 1018);
            composer.q(true);
        } else {
            composer.W();
        }
        D.z0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new GuardIconContent(text, style, horizontalPadding, changed);
        }
    }

    /**
     * KeyCell with a square size; highlighted is always false, and the size is applied through a.u
     * before the modifier reaches KeyCell.
     */
    public static final void SizedKey(String label, boolean focused, float size, u3.a onClick, D.u_2 composer,
            int changed) {
        composer.d0(-82397379);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(focused) ? 32 : 16;
        }
        // The fourth field (0xc00) is always set as fixed, and onClick is read into the next
        // field, 0x6000.
        int dirtyWithSize = ((changed & 0x180) == 0 ? dirty | (composer.d(size) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirtyWithSize |= composer.i(onClick) ? 16384 : 8192;
        }
        if (composer.T(dirtyWithSize & 1, (dirtyWithSize & 0x2493) != 9362)) {
            P.m_2 modifier = androidx.compose.foundation.layout.a.u(P.j_2.a, size);
            // dirtyWithSize & 0x7e keeps label and focused in place. Shifting by 3 moves the
            // forced 0xc00 to KeyCell's highlighted slot 0x180 and onClick from 0xe000 to 0x1c00.
            int shifted = dirtyWithSize >> 3;
            KeyCell(label, focused, false, onClick, modifier, composer,
                    dirtyWithSize & 0x7e | shifted & 0x380 | shifted & 0x1c00);
        } else {
            composer.W();
        }
        D.z0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new SizedKeyRestart(label, focused, size, onClick, changed);
        }
    }

    /**
     * Draws one rounded, clickable key with a centred label, and chooses its colours from focused
     * and highlighted.
     */
    public static final void KeyCell(String label, boolean focused, boolean highlighted, u3.a onClick, P.m_2 modifier,
            D.u_2 composer, int changed) {
        composer.d0(247513530);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(focused) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(highlighted) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(modifier) ? 16384 : 8192;
        }
        if (composer.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Focus wins over highlight: focused gives accent; highlighted but not focused gives
            // surfaceHighlight; neither gives surface.
            long background = focused ? AppColors.accent : highlighted ? AppColors.surfaceHighlight : AppColors.surface;
            P.m_2 sized = androidx.compose.foundation.layout.a.f(modifier, 48);
            int focusChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object graphicsBlock = composer.Q();
            D.b0_2 empty = D.n_2.a;
            // The graphics block depends only on focused, so it is rebuilt only when the focused
            // field reads 32.
            if (focusChanged != 0 || graphicsBlock == empty) {
                graphicsBlock = new QuizFlagAction(5, focused);
                composer.m0(graphicsBlock);
            }
            P.m_2 styled = androidx.compose.foundation.a.b(J0.q.q(androidx.compose.ui.graphics.a.a(sized,
                    (u3.c_2) graphicsBlock), z.e_2.b(13)), background, W.r_2.a);
            // The pointer handler wraps onClick and is rebuilt when the onClick field reads 2048,
            // so a new callback reaches the key without the rest of the modifier chain being
            // rebuilt.
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object pointerHandler = composer.Q();
            if (clickChanged != 0 || pointerHandler == empty) {
                pointerHandler = new GlassPointerHandler(onClick, 1);
                composer.m0(pointerHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) pointerHandler;
            P.m_2 padded = androidx.compose.foundation.layout.a.o(i0.z_2.a(styled, f3.n_2.a, handler), 16, 0.0F, 2);
            m0.I_2 boxPolicy = t.i_2.d(P.b_2.l);
            long boxKey = composer.T;
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            D.t0_2 boxLocals = composer.m();
            P.m_2 boxModifier = K.c_2.M(composer, padded);
            o0.g_2.g.getClass();
            o0.e_2 nodeFactory = o0.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, boxPolicy, o0.f_2.f);
            D.b_2.C(composer, boxLocals, o0.f_2.e);
            o0.d_2 setHash = o0.f_2.g;
            if (composer.S || !v3.j_2.a(composer.Q(), boxHash)) {
                c3.v_2.w(boxHash, composer, boxHash, setHash);
            }
            D.b_2.C(composer, boxModifier, o0.f_2.d);
            // The label colour follows the background: onAccent on a focused key, onSurface
            // otherwise.
            D3.j_2.b(label, null, y0.K_2.a(AppTypography.keypad, focused ? AppColors.onAccent : AppColors.onSurface, 0L,
                    null, 0L, null, 3, 0L, 16744446), 0, false, 0, 0, composer, dirty & 0xe, 1018);
            composer.q(true);
        } else {
            composer.W();
        }
        D.z0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new KeyCellLambda(label, focused, highlighted, onClick, modifier, changed);
        }
    }

    /**
     * Two-step confirmation dialog, 680 wide. The step state starts at 1, and
     * PolicyPinDialogRoot_Confirm with variant 0 handles keys while DialogContentBlock variant 3
     * draws the content; both share the same step, onDismiss and onConfirm.
     */
    public static final void ConfirmPinDialog(KeyEventQueue keyRouter, u3.a onConfirm, u3.a onDismiss, D.u_2 composer,
            int changed) {
        v3.j_2.e("keyRouter", keyRouter);
        v3.j_2.e("onConfirm", onConfirm);
        v3.j_2.e("onDismiss", onDismiss);
        composer.d0(-352932170);
        int dirty = changed | (composer.i(keyRouter) ? 4 : 2) | (composer.i(onConfirm) ? 32 : 16)
                | (composer.i(onDismiss) ? 256 : 128);
        int unchanged = 0;
        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            Object stepValue = composer.Q();
            D.b0_2 empty = D.n_2.a;
            // step is created only when its slot is empty, so its value lasts across later calls
            // of this function until the slot is discarded.
            if (stepValue == empty) {
                stepValue = D.b_2.v(1);
                composer.m0(stepValue);
            }
            D.f0_2 step = (D.f0_2) stepValue;
            float width = 680;
            Object canDismissValue = composer.Q();
            if (canDismissValue == empty) {
                canDismissValue = new DefaultValueSupplier(9);
                composer.m0(canDismissValue);
            }
            u3.a canDismiss = (u3.a) canDismissValue;
            int dismissBits = dirty & 0x380;
            // The key handler depends on onDismiss (0x380 reading 256) and onConfirm (0x70 reading
            // 32). A change to either builds a new handler, so the handler never holds an outdated
            // callback.
            int handlerChanged = (dismissBits == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : unchanged);
            Object keyHandler = composer.Q();
            if (handlerChanged != 0 || keyHandler == empty) {
                keyHandler = new KeyHandler(0, step, onDismiss, onConfirm);
                composer.m0(keyHandler);
            }
            // Flags for DialogFrame: keyRouter moves from 0x6 to 0x30 by the shift of 3, onDismiss
            // stays at 0x380, and 0xc00c06 marks size, canDismiss and content as fixed. The value
            // 96 sets both default bits, so fixedSize becomes false and the padding 0.
            DialogFrame(width, keyRouter, onDismiss, canDismiss, (u3.c_2) (v3.h_2) keyHandler, false, 0.0F,
                    L.j_2.e(-851342410, new DialogContentBlock(3, step, onDismiss, onConfirm), composer),
                    composer, dismissBits | (dirty << 3 & 0x70 | 0xc00c06), 96);
        } else {
            composer.W();
        }
        D.z0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ScreenComposable(keyRouter, onConfirm, onDismiss, changed, 1);
        }
    }

    /**
     * Dialog that changes an existing PIN, or sets one when no valid PIN exists. Steps: 0 checks
     * the old PIN, 1 takes the new PIN, 2 confirms it. PolicyInitialPinKeyHandler and the
     * KeyHandler content receive the same state objects.
     */
    public static final void PinEntryDialog(KeyEventQueue keyRouter, u3.a onDismiss, String currentPin, u3.f_2 onSave,
            D.u_2 composer, int changed) {
        String validPin = currentPin;
        v3.j_2.e("keyRouter", keyRouter);
        v3.j_2.e("onDismiss", onDismiss);
        v3.j_2.e("onSave", onSave);
        composer.d0(1514214939);
        int dirty = changed | (composer.i(keyRouter) ? 4 : 2) | (composer.i(onDismiss) ? 32 : 16)
                | (composer.g(currentPin) ? 256 : 128) | (composer.i(onSave) ? 2048 : 1024);
        if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
            // Only a six-digit PIN counts as an existing one.
            validated: {
                invalid: {
                    // For example, "123456" passes and keeps validPin. "12345a" fails the digit
                    // test, since ':' is the character right after '9', and a null or
                    // five-character value fails the length test; those cases set validPin to
                    // null.
                    if (currentPin != null && currentPin.length() == 6) {
                        for (int index = 0; index < currentPin.length(); index++) {
                            char digit = currentPin.charAt(index);
                            if ('0' > digit || digit >= ':') {
                                break invalid;
                            }
                        }
                        break validated;
                    }
                }
                validPin = null;
            }
            Object stepValue = composer.Q();
            D.b0_2 empty = D.n_2.a;
            if (stepValue == empty) {
                // With a valid current PIN the dialog starts at step 1 and oldPin already holds
                // it, so step 0's check is skipped; otherwise it starts at step 0 with oldPin
                // empty.
                stepValue = D.b_2.v(validPin != null ? 1 : 0);
                composer.m0(stepValue);
            }
            D.f0_2 step = (D.f0_2) stepValue;
            Object enteredValue = composer.Q();
            if (enteredValue == empty) {
                enteredValue = D.b_2.v("");
                composer.m0(enteredValue);
            }
            D.f0_2 entered = (D.f0_2) enteredValue;
            Object oldPinValue = composer.Q();
            if (oldPinValue == empty) {
                oldPinValue = D.b_2.v(validPin == null ? "" : validPin);
                composer.m0(oldPinValue);
            }
            D.f0_2 oldPin = (D.f0_2) oldPinValue;
            Object newPinValue = composer.Q();
            if (newPinValue == empty) {
                newPinValue = D.b_2.v("");
                composer.m0(newPinValue);
            }
            D.f0_2 newPin = (D.f0_2) newPinValue;
            Object errorValue = composer.Q();
            if (errorValue == empty) {
                errorValue = D.b_2.v(null);
                composer.m0(errorValue);
            }
            D.f0_2 error = (D.f0_2) errorValue;
            Object busyValue = composer.Q();
            if (busyValue == empty) {
                busyValue = D.b_2.v(Boolean.FALSE);
                composer.m0(busyValue);
            }
            D.f0_2 busy = (D.f0_2) busyValue;
            Object attemptsValue = composer.Q();
            if (attemptsValue == empty) {
                attemptsValue = D.b_2.v(0);
                composer.m0(attemptsValue);
            }
            D.f0_2 attempts = (D.f0_2) attemptsValue;
            Object scopeValue = composer.Q();
            if (scopeValue == empty) {
                scopeValue = D.b_2.o(composer);
                composer.m0(scopeValue);
            }
            F3.B_2 coroutineScope = (F3.B_2) scopeValue;
            Object canDismissValue = composer.Q();
            if (canDismissValue == empty) {
                canDismissValue = new FlagSetterLambda(busy, 7);
                composer.m0(canDismissValue);
            }
            u3.a canDismiss = (u3.a) canDismissValue;
            int dismissBits = dirty & 0x70;
            // composer.i(coroutineScope) sits in a non-short-circuit OR, so it is called even when
            // the onDismiss or onSave bits already mark a change.
            boolean handlerChanged = dismissBits == 32 | composer.i(coroutineScope) | (dirty & 0x1c00) == 2048;
            Object keyHandler = composer.Q();
            if (handlerChanged || keyHandler == empty) {
                keyHandler = new PolicyInitialPinKeyHandler(onDismiss, busy, coroutineScope, onSave, entered, error, step,
                        oldPin, attempts, newPin);
                composer.m0(keyHandler);
            }
            // keyRouter keeps slot 0x6 and onDismiss keeps slot 0x70, while 0x6180 marks
            // canDismiss and content as fixed. onKeyEvent's field stays zero, so PinDialog checks
            // it itself.
            PinDialog(keyRouter, onDismiss, canDismiss, (u3.c_2) (v3.h_2) keyHandler,
                    L.j_2.e(22773229, new PolicyPinDialogRoot(coroutineScope, onSave, step, entered, error, attempts, busy, oldPin,
                            newPin, onDismiss), composer), composer,
                    dirty & 0xe | 0x6180 | dismissBits);
        } else {
            composer.W();
        }
        D.z0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ConfirmDialogLambda(keyRouter, onDismiss, currentPin, onSave, changed, 3);
        }
    }

    /**
     * Ignored while busy or when nothing has been entered; otherwise it changes entered through
     * D3.i_2.V0 and clears any error.
     */
    public static final void pinEntryBackspace(D.f0_2 busy, D.f0_2 entered, D.f0_2 error) {
        if (!isPinEntryBusy(busy) && ((String) entered.getValue()).length() > 0) {
            entered.setValue(D3.i_2.V0(1, (String) entered.getValue()));
            error.setValue(null);
        }
    }

    /**
     * busy must hold a Boolean; a null value would fail when unboxed.
     */
    public static final boolean isPinEntryBusy(D.f0_2 busy) {
        return (Boolean) busy.getValue();
    }

    /**
     * Appends one digit; when the sixth arrives, it clears entered and acts on the current step,
     * so each step always begins with an empty entry.
     */
    public static final void pinEntryDigit(F3.B_2 coroutineScope, u3.f_2 onSave, D.f0_2 busy, D.f0_2 entered,
            D.f0_2 error, D.f0_2 step, D.f0_2 oldPin, D.f0_2 attempts, D.f0_2 newPin, u3.a onDismiss, char digit) {
        // Digits are dropped while a save or check is running, and also once six characters are
        // already entered.
        if (!isPinEntryBusy(busy) && ((String) entered.getValue()).length() < 6) {
            entered.setValue((String) entered.getValue() + digit);
            error.setValue(null);
            if (((String) entered.getValue()).length() == 6) {
                String value = (String) entered.getValue();
                entered.setValue("");
                // Step values other than 0, 1 and 2 only clear the entry.
                int intValue = ((Number) step.getValue()).intValue();
                if (intValue != 0) {
                    // Step 1 stores the new PIN, resets attempts and moves to step 2. Example:
                    // entered "12345" plus '6' gives newPin "123456".
                    if (intValue == 1) {
                        newPin.setValue(value);
                        attempts.setValue(0);
                        step.setValue(2);
                        return;
                    }
                    if (intValue == 2) {
                        // On a mismatch the step stays at 2 and newPin is kept, so the user only
                        // re-enters the confirmation; error gets a string resource id.
                        if (!v3.j_2.a(value, (String) newPin.getValue())) {
                            error.setValue(2131493623);
                            return;
                        }
                        // busy is set before onSave.e runs, so digits and backspace are ignored
                        // until DismissHandler changes busy again; the old PIN and the confirmed
                        // new PIN are passed to it.
                        busy.setValue(Boolean.TRUE);
                        onSave.e((String) oldPin.getValue(), value, new DismissHandler(onDismiss, busy, error, 0));
                        return;
                    }
                } else {
                    // Step 0 launches ScreensaverSyncJob on the remembered coroutine scope with
                    // the typed value and the shared state, and sets busy first so no more input
                    // arrives while the job runs.
                    busy.setValue(Boolean.TRUE);
                    F3.E_2.q(coroutineScope, null,
                            new ScreensaverSyncJob(value, busy, oldPin, attempts, step, error, null), 3);
                }
            }
        }
    }

    /**
     * Same structure as ConfirmPinDialog, but PolicyPinDialogRoot_Confirm uses variant 1 and
     * DialogContentBlock variant 4, both wired to onAccept.
     */
    public static final void AcceptDialog(KeyEventQueue keyRouter, u3.a onAccept, u3.a onDismiss, D.u_2 composer,
            int changed) {
        v3.j_2.e("keyRouter", keyRouter);
        v3.j_2.e("onAccept", onAccept);
        v3.j_2.e("onDismiss", onDismiss);
        composer.d0(2108195385);
        int dirty = changed | (composer.i(keyRouter) ? 4 : 2) | (composer.i(onAccept) ? 32 : 16)
                | (composer.i(onDismiss) ? 256 : 128);
        int unchanged = 0;
        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            Object stepValue = composer.Q();
            D.b0_2 empty = D.n_2.a;
            if (stepValue == empty) {
                stepValue = D.b_2.v(1);
                composer.m0(stepValue);
            }
            D.f0_2 step = (D.f0_2) stepValue;
            float width = 680;
            Object canDismissValue = composer.Q();
            if (canDismissValue == empty) {
                canDismissValue = new DefaultValueSupplier(9);
                composer.m0(canDismissValue);
            }
            u3.a canDismiss = (u3.a) canDismissValue;
            int dismissBits = dirty & 0x380;
            int handlerChanged = (dismissBits == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : unchanged);
            Object keyHandler = composer.Q();
            if (handlerChanged != 0 || keyHandler == empty) {
                keyHandler = new KeyHandler(1, step, onDismiss, onAccept);
                composer.m0(keyHandler);
            }
            DialogFrame(width, keyRouter, onDismiss, canDismiss, (u3.c_2) (v3.h_2) keyHandler, false, 0.0F,
                    L.j_2.e(-1522039495, new DialogContentBlock(4, step, onDismiss, onAccept), composer),
                    composer, dismissBits | (dirty << 3 & 0x70 | 0xc00c06), 96);
        } else {
            composer.W();
        }
        D.z0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ScreenComposable(keyRouter, onAccept, onDismiss, changed, 0);
        }
    }

    /**
     * Shared modal shell: it hooks onKeyEvent into keyRouter, fills the area with a scrim that can
     * dismiss the dialog, and calls content inside a centred column on a glass card.
     */
    public static final void DialogFrame(float size, KeyEventQueue keyRouter, u3.a onDismiss, u3.a canDismiss,
            u3.c_2 onKeyEvent, boolean fixedSize, float horizontalPadding, L.d_2 content, D.u_2 composer, int changed,
            int defaults) {
        composer.d0(829208313);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(keyRouter) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(canDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onKeyEvent) ? 16384 : 8192;
        }
        // defaults bit 0x20 replaces fixedSize with false and bit 0x40 replaces horizontalPadding
        // with 0; each also marks its field as fixed so the comparisons that follow skip it.
        int fixedSizeDefault = defaults & 0x20;
        if (fixedSizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.h(fixedSize) ? 131072 : 65536;
        }
        int paddingDefault = defaults & 0x40;
        if (paddingDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.d(horizontalPadding) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(content) ? 8388608 : 4194304;
        }
        // There are eight fields here: 0x492493 picks bit 0 and the low bit of each field, and
        // 4793490 is the same value without bit 0.
        if (composer.T(dirty & 1, (dirty & 0x492493) != 4793490)) {
            if (fixedSizeDefault != 0) {
                fixedSize = false;
            }
            if (paddingDefault != 0) {
                horizontalPadding = 0;
            }
            int contentFlags = dirty >> 12;
            // The effect object reads onKeyEvent through the state D.b_2.B returns, and it is
            // rebuilt only when that state or keyRouter changes.
            D.f0_2 latestOnKeyEvent = D.b_2.B(onKeyEvent, composer);
            boolean effectChanged = composer.g(latestOnKeyEvent) | composer.i(keyRouter);
            Object keyEffect = composer.Q();
            D.b0_2 empty = D.n_2.a;
            if (effectChanged || keyEffect == empty) {
                keyEffect = new KeyRouterEffect(keyRouter, 22, latestOnKeyEvent);
                composer.m0(keyEffect);
            }
            D.b_2.d(keyRouter, (u3.c_2) keyEffect, composer);
            P.j_2 modifierCompanion = P.j_2.a;
            // fixedSize uses a.u with size; otherwise a.w gets size as its second argument, which
            // is how the 680-wide dialogs get their size.
            P.m_2 cardSize = fixedSize ? androidx.compose.foundation.layout.a.u(modifierCompanion, size)
                    : androidx.compose.foundation.layout.a.w(modifierCompanion, 0.0F, size, 1);
            long scrimColor = W.v_2.c(0.55F, W.v_2.b);
            W.N_2 rectangle = W.r_2.a;
            P.m_2 scrim = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.c, scrimColor, rectangle);
            // The scrim click reads canDismiss and onDismiss, so it is rebuilt when the canDismiss
            // field reads 2048 or the onDismiss field reads 256.
            int clickChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object scrimClick = composer.Q();
            if (clickChanged != 0 || scrimClick == empty) {
                scrimClick = new ScrimClickAction(canDismiss, 11, onDismiss);
                composer.m0(scrimClick);
            }
            P.m_2 scrimModifier = D3.j_2.X(scrim, (u3.a) scrimClick);
            m0.I_2 boxPolicy = t.i_2.d(P.b_2.l);
            long boxKey = composer.T;
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            D.t0_2 boxLocals = composer.m();
            P.m_2 boxModifier = K.c_2.M(composer, scrimModifier);
            o0.g_2.g.getClass();
            o0.e_2 nodeFactory = o0.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            o0.d_2 setMeasurePolicy = o0.f_2.f;
            D.b_2.C(composer, boxPolicy, setMeasurePolicy);
            o0.d_2 setLocals = o0.f_2.e;
            D.b_2.C(composer, boxLocals, setLocals);
            o0.d_2 setHash = o0.f_2.g;
            if (composer.S || !v3.j_2.a(composer.Q(), boxHash)) {
                c3.v_2.w(boxHash, composer, boxHash, setHash);
            }
            o0.d_2 setModifier = o0.f_2.d;
            D.b_2.C(composer, boxModifier, setModifier);
            // The card is built from cardSize plus the horizontal padding; PinDialog's calls pass
            // 400 for the size and 0 for the padding.
            P.m_2 cardModifier = androidx.compose.foundation.layout.a.n(LiquidGlass.liquidGlass(D3.j_2.V(
                    androidx.compose.foundation.layout.a.g(cardSize, horizontalPadding, 0.0F, 2)), 24, false, 14), 28, 22);
            P.c_2 centerHorizontally = P.b_2.u;
            t.p_2 columnPolicy = t.n_2.a(t.e_2.c, centerHorizontally, composer, 48);
            // contentFlags is dirty >> 12, which moves the content field from 0x1c00000 down to
            // 0x1c00; masking keeps only that field and adds 0x180.
            int columnFlags = contentFlags & 0x1c00 | 0x180;
            long columnKey = composer.T;
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            D.t0_2 columnLocals = composer.m();
            P.m_2 columnModifier = K.c_2.M(composer, cardModifier);
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, columnPolicy, setMeasurePolicy);
            D.b_2.C(composer, columnLocals, setLocals);
            if (composer.S || !v3.j_2.a(composer.Q(), columnHash)) {
                c3.v_2.w(columnHash, composer, columnHash, setHash);
            }
            D.b_2.C(composer, columnModifier, setModifier);
            // Shifting right by 6 moves the content field from 0x1c00 to 0x70, the second slot of
            // the content call; 6 marks the column scope in the first slot as fixed.
            Integer contentChanged = columnFlags >> 6 & 0x70 | 6;
            content.e(t.q.a, composer, contentChanged);
            composer.q(true);
            composer.q(true);
        } else {
            composer.W();
        }
        // ColorSpec_Frame gets the caller's fixedSize and padding values, not the defaults applied
        // above, because the defaults are reapplied from the flags each time.
        D.z0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ColorSpec_Frame(size, keyRouter, onDismiss, canDismiss, onKeyEvent, fixedSize,
                    horizontalPadding, content, changed, defaults);
        }
    }

    /**
     * Dialog for a first-time PIN: step 0 takes the PIN and step 1 confirms it. On a match,
     * J0.q.T() fills generatedCode and onSave receives both values.
     */
    public static final void PinSetupDialog(KeyEventQueue keyRouter, u3.a onDismiss, u3.f_2 onSave, D.u_2 composer,
            int changed) {
        Integer zero = 0;
        v3.j_2.e("keyRouter", keyRouter);
        v3.j_2.e("onDismiss", onDismiss);
        v3.j_2.e("onSave", onSave);
        composer.d0(-1872000568);
        int dirty = changed | (composer.i(keyRouter) ? 4 : 2) | (composer.i(onDismiss) ? 32 : 16)
                | (composer.i(onSave) ? 256 : 128);
        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            Object stepValue = composer.Q();
            D.b0_2 empty = D.n_2.a;
            if (stepValue == empty) {
                // The same boxed zero starts both step and attempts, so a fresh dialog always
                // begins at step 0.
                stepValue = D.b_2.v(zero);
                composer.m0(stepValue);
            }
            D.f0_2 step = (D.f0_2) stepValue;
            Object enteredValue = composer.Q();
            if (enteredValue == empty) {
                enteredValue = D.b_2.v("");
                composer.m0(enteredValue);
            }
            D.f0_2 entered = (D.f0_2) enteredValue;
            Object firstPinValue = composer.Q();
            if (firstPinValue == empty) {
                firstPinValue = D.b_2.v("");
                composer.m0(firstPinValue);
            }
            D.f0_2 firstPin = (D.f0_2) firstPinValue;
            Object generatedCodeValue = composer.Q();
            if (generatedCodeValue == empty) {
                generatedCodeValue = D.b_2.v("");
                composer.m0(generatedCodeValue);
            }
            D.f0_2 generatedCode = (D.f0_2) generatedCodeValue;
            Object errorValue = composer.Q();
            if (errorValue == empty) {
                errorValue = D.b_2.v(null);
                composer.m0(errorValue);
            }
            D.f0_2 error = (D.f0_2) errorValue;
            Object busyValue = composer.Q();
            if (busyValue == empty) {
                busyValue = D.b_2.v(Boolean.FALSE);
                composer.m0(busyValue);
            }
            D.f0_2 busy = (D.f0_2) busyValue;
            Object attemptsValue = composer.Q();
            if (attemptsValue == empty) {
                attemptsValue = D.b_2.v(zero);
                composer.m0(attemptsValue);
            }
            D.f0_2 attempts = (D.f0_2) attemptsValue;
            Object canDismissValue = composer.Q();
            if (canDismissValue == empty) {
                canDismissValue = new FlagSetterLambda(busy, 8);
                composer.m0(canDismissValue);
            }
            u3.a canDismiss = (u3.a) canDismissValue;
            int dismissBits = dirty & 0x70;
            // The handler is rebuilt when the onDismiss field reads 32 or the onSave field reads
            // 256; there is no coroutine scope here, so that check is absent.
            int handlerChanged = (dismissBits == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object keyHandler = composer.Q();
            if (handlerChanged != 0 || keyHandler == empty) {
                keyHandler = new PolicyChangePinKeyHandler(onDismiss, busy, entered, error, onSave, step, firstPin,
                        attempts, generatedCode);
                composer.m0(keyHandler);
            }
            // Flags follow PinEntryDialog: keyRouter and onDismiss keep their slots, and
            // canDismiss and content are marked fixed.
            PinDialog(keyRouter, onDismiss, canDismiss, (u3.c_2) (v3.h_2) keyHandler,
                    L.j_2.e(-1776503014, new PolicyPinDialogContent(step, entered, error, onSave, attempts, busy,
                            firstPin, generatedCode, onDismiss), composer), composer,
                    dirty & 0xe | 0x6180 | dismissBits);
        } else {
            composer.W();
        }
        D.z0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ScreenLambda(keyRouter, onDismiss, onSave, changed, 6);
        }
    }

    /**
     * Ignored while busy or when the entry is empty; otherwise it changes entered through
     * D3.i_2.V0 and clears the error.
     */
    public static final void pinSetupBackspace(D.f0_2 busy, D.f0_2 entered, D.f0_2 error) {
        if (!isPinSetupBusy(busy) && ((String) entered.getValue()).length() > 0) {
            entered.setValue(D3.i_2.V0(1, (String) entered.getValue()));
            error.setValue(null);
        }
    }

    public static final boolean isPinSetupBusy(D.f0_2 busy) {
        return (Boolean) busy.getValue();
    }

    /**
     * Appends a digit and, at six characters, handles the current step. Unlike pinEntryDigit,
     * entered is cleared inside each branch, so a step other than 0 or 1 keeps the six digits and
     * the length guard then ignores further input.
     */
    public static final void pinSetupDigit(D.f0_2 busy, D.f0_2 entered, D.f0_2 error, u3.f_2 onSave, D.f0_2 step,
            D.f0_2 firstPin, D.f0_2 attempts, D.f0_2 generatedCode, u3.a onDismiss, char digit) {
        if (!isPinSetupBusy(busy) && ((String) entered.getValue()).length() < 6) {
            entered.setValue((String) entered.getValue() + digit);
            error.setValue(null);
            if (((String) entered.getValue()).length() == 6) {
                String value = (String) entered.getValue();
                int intValue = ((Number) step.getValue()).intValue();
                if (intValue != 0) {
                    // A mismatch at step 1 clears the entry and sets the error, but firstPin and
                    // the step stay; the user repeats only the confirmation.
                    if (intValue == 1) {
                        if (!v3.j_2.a(value, (String) firstPin.getValue())) {
                            entered.setValue("");
                            error.setValue(2131493623);
                            return;
                        }
                        // generatedCode is set before onSave.e reads it back, and busy stays true
                        // until DismissHandler variant 1 changes it.
                        entered.setValue("");
                        error.setValue(null);
                        generatedCode.setValue(app.policy2.PolicyUtils.generateRecoveryCode());
                        busy.setValue(Boolean.TRUE);
                        onSave.e((String) firstPin.getValue(), (String) generatedCode.getValue(),
                                new DismissHandler(onDismiss, busy, error, 1));
                        return;
                    }
                } else {
                    // Step 0 keeps the PIN as firstPin, resets attempts and moves to step 1.
                    // Example: entering "246810" sets firstPin to "246810" and clears entered for
                    // the confirmation.
                    PolicyMode policyMode = PolicyMode.INSTANCE;
                    v3.j_2.e("pin", value);
                    f3.n_2 unit = f3.n_2.a;
                    firstPin.setValue(value);
                    entered.setValue("");
                    error.setValue(null);
                    attempts.setValue(0);
                    step.setValue(1);
                }
            }
        }
    }

    /**
     * Fixed-size frame for the PIN dialogs: size 400, fixedSize true and padding PADDING_DEFAULT.
     * It passes 0 as defaults so those values are used as given.
     */
    public static final void PinDialog(KeyEventQueue keyRouter, u3.a onDismiss, u3.a canDismiss, u3.c_2 onKeyEvent,
            L.d_2 content, D.u_2 composer, int changed) {
        composer.d0(1007674616);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(keyRouter) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onKeyEvent is always checked into field 0xc00. canDismiss and content are not checked,
        // because they are passed as fixed.
        int dirtyWithHandler = ((changed & 0x30) == 0 ? dirty | (composer.i(onDismiss) ? 32 : 16) : dirty)
                | (composer.i(onKeyEvent) ? 2048 : 1024);
        if (composer.T(dirtyWithHandler & 1, (dirtyWithHandler & 0x2493) != 9362)) {
            int shifted = dirtyWithHandler << 3;
            // After a shift of 3, keyRouter moves 0xe to 0x70, onDismiss moves 0x70 to 0x380 and
            // onKeyEvent moves 0x1c00 to 0xe000. 0x1b0006 marks size, fixedSize and padding as
            // fixed, and 0xc00 and 0xc00000 do the same for canDismiss and content.
            DialogFrame(DIALOG_SIZE, keyRouter, onDismiss, canDismiss, onKeyEvent, true, PADDING_DEFAULT, content,
                    composer, shifted & 0xe000 | (shifted & 0x70 | 0x1b0006 | shifted & 0x380 | 0xc00) | 0xc00000, 0);
        } else {
            composer.W();
        }
        D.z0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new DialogSetupLambda(keyRouter, onDismiss, canDismiss, onKeyEvent, content, changed);
        }
    }

    /**
     * Asks for the current PIN, shows message above the keypad, and passes the six digits to
     * onVerified on the remembered coroutine scope; attempts is shared with the handler and the
     * content.
     */
    public static final void PinVerifyDialog(KeyEventQueue keyRouter, String message, u3.a onDismiss,
            u3.c_2 onVerified, D.u_2 composer, int changed) {
        v3.j_2.e("keyRouter", keyRouter);
        v3.j_2.e("message", message);
        v3.j_2.e("onDismiss", onDismiss);
        v3.j_2.e("onVerified", onVerified);
        composer.d0(1731829242);
        int dirty = changed | (composer.i(keyRouter) ? 4 : 2) | (composer.g(message) ? 32 : 16)
                | (composer.i(onDismiss) ? 256 : 128) | (composer.i(onVerified) ? 2048 : 1024);
        if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
            Object enteredValue = composer.Q();
            D.b0_2 empty = D.n_2.a;
            if (enteredValue == empty) {
                enteredValue = D.b_2.v("");
                composer.m0(enteredValue);
            }
            D.f0_2 entered = (D.f0_2) enteredValue;
            Object errorValue = composer.Q();
            if (errorValue == empty) {
                errorValue = D.b_2.v(null);
                composer.m0(errorValue);
            }
            D.f0_2 error = (D.f0_2) errorValue;
            Object busyValue = composer.Q();
            if (busyValue == empty) {
                busyValue = D.b_2.v(Boolean.FALSE);
                composer.m0(busyValue);
            }
            D.f0_2 busy = (D.f0_2) busyValue;
            Object attemptsValue = composer.Q();
            if (attemptsValue == empty) {
                attemptsValue = D.b_2.v(0);
                composer.m0(attemptsValue);
            }
            D.f0_2 attempts = (D.f0_2) attemptsValue;
            Object scopeValue = composer.Q();
            if (scopeValue == empty) {
                scopeValue = D.b_2.o(composer);
                composer.m0(scopeValue);
            }
            F3.B_2 coroutineScope = (F3.B_2) scopeValue;
            Object canDismissValue = composer.Q();
            if (canDismissValue == empty) {
                canDismissValue = new FlagSetterLambda(busy, 6);
                composer.m0(canDismissValue);
            }
            u3.a canDismiss = (u3.a) canDismissValue;
            // Rebuilt when onDismiss (0x380 reading 256), the scope, or onVerified (0x1c00 reading
            // 2048) changes.
            boolean handlerChanged = (dirty & 0x380) == 256 | composer.i(coroutineScope) | (dirty & 0x1c00) == 2048;
            Object keyHandler = composer.Q();
            if (handlerChanged || keyHandler == empty) {
                keyHandler = new PolicyPinHandler(onDismiss, busy, entered, error, coroutineScope, onVerified, attempts);
                composer.m0(keyHandler);
            }
            // dirty >> 3 & 0x70 moves onDismiss from its third slot here to PinDialog's second
            // slot, because message has no slot in PinDialog.
            PinDialog(keyRouter, onDismiss, canDismiss, (u3.c_2) (v3.h_2) keyHandler,
                    L.j_2.e(240387532, new PolicyNoticeDialog(message, coroutineScope, onVerified, onDismiss, entered,
                            error, attempts, busy), composer),
                    composer, dirty & 0xe | 0x6180 | dirty >> 3 & 0x70);
        } else {
            composer.W();
        }
        D.z0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ConfirmDialogLambda(keyRouter, message, onDismiss, onVerified, changed, 4);
        }
    }

    /**
     * Same rule as the other backspace helpers: nothing happens while busy or when the entry is
     * empty.
     */
    public static final void pinVerifyBackspace(D.f0_2 busy, D.f0_2 entered, D.f0_2 error) {
        if (!isPinVerifyBusy(busy) && ((String) entered.getValue()).length() > 0) {
            entered.setValue(D3.i_2.V0(1, (String) entered.getValue()));
            error.setValue(null);
        }
    }

    /**
     * busy must hold a Boolean, since the value is unboxed.
     */
    public static final boolean isPinVerifyBusy(D.f0_2 busy) {
        return (Boolean) busy.getValue();
    }

    /**
     * At six digits the entry is cleared and busy is set before the D.B0_2 job is launched, so
     * later digits are ignored until that job changes busy.
     */
    public static final void pinVerifyDigit(D.f0_2 busy, D.f0_2 entered, D.f0_2 error, F3.B_2 coroutineScope,
            u3.c_2 onVerified, u3.a onDismiss, char digit) {
        if (!isPinVerifyBusy(busy) && ((String) entered.getValue()).length() < 6) {
            entered.setValue((String) entered.getValue() + digit);
            error.setValue(null);
            if (((String) entered.getValue()).length() == 6) {
                String value = (String) entered.getValue();
                entered.setValue("");
                busy.setValue(Boolean.TRUE);
                error.setValue(null);
                F3.E_2.q(coroutineScope, null, new D.B0_2(onVerified, value, onDismiss, busy, error, null, 7), 3);
            }
        }
    }

    // Consumes the back key; runs onBack on its first press when enabled.
    public static final boolean handleBackKey(KeyEvent event, boolean enabled, u3.a onBack) {
        // Other keys return false, so the caller can still handle them. Key-up events and repeats
        // of the back key return true without calling onBack.
        if (event.getKeyCode() != 4) {
            return false;
        }
        if (event.getAction() == 0 && event.getRepeatCount() == 0 && enabled) {
            onBack.b();
        }
        return true;
    }

    /**
     * Boxes the key code for the lookup; every confirm code counts as a pad key along with the
     * four D-pad directions.
     */
    public static final boolean isPadKey(KeyEvent event) {
        Integer keyCode = event.getKeyCode();
        return navigationKeyCodes.contains(keyCode);
    }

    // Returns the keypad index reached from the given index by a D-pad key.
    public static final int moveFocus(int index, int keyCode) {
        // Unknown key codes and any index outside 0–8 and 10–12 fall through and are returned
        // unchanged.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // Up moves within the grid by subtracting 3, so 4 becomes 1; the top row stays
                // put, and the bottom row goes to the grid key above it, for example 10 goes to 7.
                if (3 <= index && index < 9) {
                    return index - 3;
                }
                if (index >= 0 && index < 3) {
                    return index;
                }
                if (index == 12) {
                    return 6;
                }
                if (index == 10) {
                    return 7;
                }
                if (index == 11) {
                    return 8;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // Down adds 3 in the upper two rows, so 2 becomes 5, and the last grid row drops
                // to the bottom key below it; down from the bottom row returns the same index.
                if (index >= 0 && index < 6) {
                    return index + 3;
                }
                if (index == 6) {
                    return 12;
                }
                if (index == 7) {
                    return 10;
                }
                if (index == 8) {
                    return 11;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // index % 3 > 0 keeps left moves inside a row, so 3 stays at 3. In the bottom row
                // left goes 11 to 10 to 12, and 12 stays.
                if (index >= 0 && index < 9 && index % 3 > 0) {
                    return index - 1;
                }
                if (index == 11) {
                    return 10;
                }
                if (index == 10) {
                    return 12;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // index % 3 < 2 keeps right moves inside a row, so 5 stays at 5. In the bottom row
                // right goes 12 to 10 to 11, and 11 stays.
                if (index >= 0 && index < 9 && index % 3 < 2) {
                    return index + 1;
                }
                if (index == 12) {
                    return 10;
                }
                if (index == 10) {
                    return 11;
                }
                break;
            default:
                break;
        }
        return index;
    }
}
