/*
 * Builds two screens on the Compose composer. PairingInputField resolves its arguments into one
 * keyed button whose inner content is an InputLabelContent lambda. DeviceDetailContent lays out a
 * device detail panel for a PolicyUiState. Both follow the same order: open a group under a fixed
 * key, record in bitmasks which arguments changed, then either emit the body or skip it, and
 * finally store a restart lambda carrying the arguments actually used. DeviceDetailContent keeps
 * its state holders in composer slots and hands them to DeviceStateUpdater, while the body only
 * reads them and draws optional parts when they are non-null. The two action buttons share a
 * refresh counter and a focus requester that are created once.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import app.family.ContentState;
import app.liquidglass.LiquidGlass;
import app.policy3.PolicyUiState;
import app.quiz.catalog.NodeApplier;
import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.IconType;
import app.theme.ShieldIcon;
import app.util.HashUtils;
import app.wallpaper.DefaultValueSupplier;
import java.util.Locale;

public abstract class DeviceRuleScreens {

    /**
     * Emits one pairing input key. label, enabledColor, screenRatio, prefix and writableFile only
     * feed the InputLabelContent lambda drawn inside the button, and enabled only picks the tint.
     * The callbacks, style, font, highlightColor and deviceId go to KeyButton.
     */
    public static final void PairingInputField(String label, U.t_2 focusRequester, u3.a onClick, u3.a onDelete,
            u3.a onClear, u3.a onSubmit, P.m_2 modifier, y.b_2 buttonStyle, boolean enabled, boolean highlightColor,
            boolean deviceId, String enabledColor, boolean screenRatio, long prefix, boolean font, String writableFile,
            D.u_2 composer, int changed, int changed1, int defaults) {
        v3.j_2.e("label", label);
        v3.j_2.e("focusRequester", focusRequester);
        v3.j_2.e("onClick", onClick);
        // Opens a group under a fixed key; the composer.u() call at the end pairs with it.
        composer.d0(1674184681);
        int dirty;
        // Each argument owns a three-bit slot in changed or changed1: label at 0x6, focusRequester
        // at 0x30, onClick at 0x180 and so on. When the caller left a slot at zero, the composer
        // is asked, and the slot gets 4 when it reports a change and 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(focusRequester) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        // A set bit in defaults means the caller omitted that argument. Its slot is then filled
        // with both bits, here 0xc00, so it is never compared, and the real default is substituted
        // only in the run branch below.
        int deleteDefault = defaults & 8;
        u3.a deleteAction;
        if (deleteDefault != 0) {
            dirty |= 0xc00;
            deleteAction = onDelete;
        } else if ((changed & 0xc00) == 0) {
            deleteAction = onDelete;
            dirty |= composer.i(onDelete) ? 2048 : 1024;
        } else {
            deleteAction = onDelete;
        }
        int clearDefault = defaults & 0x10;
        // prefixSame and fontChanged name the 8192 and 131072 slot values that are reused for
        // prefix and font further down.
        int prefixSame = 8192;
        u3.a clearAction;
        if (clearDefault != 0) {
            dirty |= 0x6000;
            clearAction = onClear;
        } else if ((changed & 0x6000) == 0) {
            clearAction = onClear;
            dirty |= composer.i(onClear) ? 16384 : 8192;
        } else {
            clearAction = onClear;
        }
        int fontChanged = 131072;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.i(onSubmit) ? 131072 : 65536;
        }
        // The slots at 0x180000 and 0xc00000 are filled outright, so those two positions are never
        // compared and never make the body run again.
        int dirtyAll = dirty | 0xd80000;
        int styleDefault = defaults & 0x100;
        y.b_2 style;
        if (styleDefault != 0) {
            // When the style is defaulted, 0x6000000 also fills its slot on top of the two
            // pre-filled ones.
            dirtyAll = dirty | 0x6d80000;
            style = buttonStyle;
        } else if ((0x6000000 & changed) == 0) {
            style = buttonStyle;
            dirtyAll |= composer.i(buttonStyle) ? 67108864 : 33554432;
        } else {
            style = buttonStyle;
        }
        int enabledDefault = defaults & 0x200;
        if (enabledDefault != 0) {
            dirtyAll |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.h(enabled) ? 536870912 : 268435456;
        }
        int highlightDefault = defaults & 0x400;
        int dirty1;
        // changed1 starts a second mask for the arguments that do not fit in the first, using the
        // same three-bit layout from bit 1.
        if (highlightDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(highlightColor) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int deviceIdDefault = defaults & 0x800;
        if (deviceIdDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(deviceId) ? 32 : 16;
        }
        int colorDefault = defaults & 0x1000;
        int dirty2;
        if (colorDefault != 0) {
            dirty2 = dirty1 | 0x180;
        } else {
            dirty2 = (changed1 & 0x180) == 0 ? dirty1 | (composer.g(enabledColor) ? 256 : 128) : dirty1;
        }
        int ratioDefault = defaults & 0x2000;
        if (ratioDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty2 |= composer.h(screenRatio) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            // prefix is a long, so it is compared through composer.f, giving 16384 on change and
            // 8192 otherwise.
            dirty2 |= composer.f(prefix) ? 16384 : prefixSame;
        }
        if ((changed1 & 0x30000) == 0) {
            // The test is written inverted, but the result matches the other slots: 131072 when
            // composer.h reports a change, 65536 otherwise.
            dirty2 |= !composer.h(font) ? 65536 : fontChanged;
        }
        int fileDefault = defaults & 0x10000;
        if (fileDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty2 |= composer.g(writableFile) ? 1048576 : 524288;
        }
        // ratio starts false, so a defaulted screenRatio reaches the content lambda as false.
        boolean ratio = false;
        String colorValue;
        String fileValue;
        P.m_2 usedModifier;
        // The body runs when bit 0 (force) is set or when any selected slot bit does not match the
        // "same" pattern. Example: if every slot of the first mask holds 2, dirtyAll & 0x12492493
        // equals 0x12492492 (306783378); if the second mask also reads 0x92492 (599186), the body
        // is skipped.
        if (composer.T(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty2 & 0x92493) != 599186)) {
            String noFile = null;
            // Defaults are applied only here, after the skip decision, so the comparisons above
            // always see the caller's raw arguments. deviceId defaults to true, the other flags
            // default to false, and the references default to null.
            if (deleteDefault != 0) {
                deleteAction = null;
            }
            if (clearDefault != 0) {
                clearAction = null;
            }
            if (styleDefault != 0) {
                style = null;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (highlightDefault != 0) {
                highlightColor = false;
            }
            if (deviceIdDefault != 0) {
                deviceId = true;
            }
            // colorValue and fileValue are assigned inside the call arguments, so the restart
            // lambda below gets the resolved values in this branch and the raw ones when skipping.
            String colorArg = colorDefault != 0 ? null : enabledColor;
            if (ratioDefault == 0) {
                ratio = screenRatio;
            }
            String fileArg = fileDefault == 0 ? writableFile : noFile;
            // The tint depends only on enabled: 0.18 with AppColors.selectedTint when enabled,
            // otherwise 0.45 with AppColors.idleTint.
            long tint = enabled ? W.v_2.c(0.18F, AppColors.selectedTint) : W.v_2.c(0.45F, AppColors.idleTint);
            // The label content is wrapped under its own fixed key, capturing the resolved ratio,
            // prefix, label, colour and file, and is given to KeyButton as its content argument.
            L.d_2 content = L.j_2.e(-284339043,
                    new InputLabelContent(ratio, prefix, label, colorValue = colorArg, fileValue = fileArg), composer);
            P.j_2 companion = P.j_2.a;
            // The masks are repacked for KeyButton's argument order. dirtyAll >> 3 moves every
            // slot down one place because label is dropped, so focusRequester lands at bits 1–3.
            // dirty2 << 12 & 0x70000000 moves font's slot from bits 16–18 to bits 28–30. In the
            // second mask, & 0xe keeps highlightColor first, & 0x70 keeps deviceId second, and
            // 0x180 marks the content slot as fixed.
            KeyButton(focusRequester, onClick, deleteAction, clearAction, onSubmit, null, companion, style, tint, font,
                    highlightColor, deviceId, content, composer,
                    dirtyAll >> 3 & 0x1fffffe | dirty2 << 12 & 0x70000000, dirty2 & 0xe | 0x180 | dirty2 & 0x70, 0);
            // The run branch records the companion modifier as the one used, and the restart
            // lambda passes that on.
            usedModifier = companion;
        } else {
            // When skipping, the previous output stays, and the caller's raw arguments are kept
            // for the restart lambda.
            composer.W();
            colorValue = enabledColor;
            fileValue = writableFile;
            usedModifier = modifier;
            ratio = screenRatio;
        }
        // A restart lambda is stored only when composer.u() returns a scope. It gets the resolved
        // arguments with the original changed, changed1 and defaults masks, so defaulted slots
        // resolve the same way again.
        D.z0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PairingInputFieldRestart(label, focusRequester, onClick, deleteAction, clearAction, onSubmit,
                    usedModifier, style, enabled, highlightColor, deviceId, colorValue, ratio, prefix, font, fileValue,
                    changed, changed1, defaults);
        }
    }

    /* 设备详情：设备图片/类型标题、自检说明、设备码与伪序列号，底部两个按钮。 */
    public static final void DeviceDetailContent(PolicyUiState state, D.u_2 composer, int changed) {
        // Uses the same group-and-restart pattern as PairingInputField, with state as the only
        // tracked argument.
        composer.d0(549957441);
        // composer.i(state) is always asked. Example: an unchanged state gives 2, and 2 & 3 == 2
        // skips the body; a changed state gives 4, 4 & 3 is 0, so the body runs; a caller setting
        // bit 0 forces a run.
        int dirty = changed | (composer.i(state) ? 4 : 2);
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            String deviceNo = state.deviceNo;
            // The composer.Q() reads below must happen in the same order on every run, because
            // slots are matched by position. The empty sentinel marks first composition, and m0
            // stores the new value.
            Object imageSlot = composer.Q();
            D.b0_2 empty = D.n_2.a;
            if (imageSlot == empty) {
                // Image, fake serial and detail start as null, so their parts of the screen stay
                // hidden until their holders are set.
                imageSlot = D.b_2.v(null);
                composer.m0(imageSlot);
            }
            D.f0_2 imageState = (D.f0_2) imageSlot;
            Object fakeSnSlot = composer.Q();
            if (fakeSnSlot == empty) {
                fakeSnSlot = D.b_2.v(null);
                composer.m0(fakeSnSlot);
            }
            D.f0_2 fakeSnState = (D.f0_2) fakeSnSlot;
            Object typeTitleSlot = composer.Q();
            if (typeTitleSlot == empty) {
                // The type title starts at resource id 2131493150 until its holder is replaced.
                typeTitleSlot = D.b_2.v(2131493150);
                composer.m0(typeTitleSlot);
            }
            D.f0_2 typeTitleState = (D.f0_2) typeTitleSlot;
            Object detailSlot = composer.Q();
            if (detailSlot == empty) {
                detailSlot = D.b_2.v(null);
                composer.m0(detailSlot);
            }
            D.f0_2 detailState = (D.f0_2) detailSlot;
            Object counterSlot = composer.Q();
            if (counterSlot == empty) {
                // refreshCounter starts at 0. The first button's action receives it, and its value
                // is passed with deviceNo to the loader call.
                counterSlot = new D.k0_2(0);
                composer.m0(counterSlot);
            }
            D.k0_2 refreshCounter = (D.k0_2) counterSlot;
            Object focusSlot = composer.Q();
            // On first composition HashUtils.newFocusRequester supplies the requester; later runs
            // reuse the value in the slot.
            U.t_2 focusRequester = (U.t_2) (focusSlot == empty ? HashUtils.newFocusRequester(composer) : focusSlot);
            boolean deviceNoChanged = composer.g(deviceNo);
            Object codeSlot = composer.Q();
            // deviceCode is cached against deviceNo. It is rebuilt only when composer.g(deviceNo)
            // reports a change or the slot is empty: D3.i_2.s1 is applied with 6, then
            // HashUtils.upperCase is applied with Locale.ROOT so the casing does not follow the
            // device language.
            if (deviceNoChanged || codeSlot == empty) {
                v3.j_2.e("deviceNo", deviceNo);
                String tail = D3.i_2.s1(6, deviceNo);
                Locale locale = Locale.ROOT;
                codeSlot = HashUtils.upperCase(locale, "ROOT", tail, locale, "toUpperCase(...)");
                composer.m0(codeSlot);
            }
            String deviceCode = (String) codeSlot;
            Object backSlot = composer.Q();
            if (backSlot == empty) {
                // Stored once, so the same callback instance reaches the call below on every run.
                backSlot = new DefaultValueSupplier(5);
                composer.m0(backSlot);
            }
            app.policy3.Y_2.a(false, (u3.a) backSlot, composer, 48, 1);
            // The counter value is read here and passed as a key next to deviceNo.
            Integer refreshKey = refreshCounter.h();
            boolean deviceNoChanged2 = composer.g(deviceNo);
            Object loaderSlot = composer.Q();
            // The updater is rebuilt whenever deviceNo changes. It is given the four state
            // holders, which the rest of this body only reads.
            if (deviceNoChanged2 || loaderSlot == empty) {
                loaderSlot = new DeviceStateUpdater(deviceNo, imageState, fakeSnState, typeTitleState, detailState,
                        null);
                composer.m0(loaderSlot);
            }
            // deviceNo and refreshKey go in together, so bumping the counter changes the key even
            // when deviceNo stays the same.
            D.b_2.h(deviceNo, refreshKey, (u3.e_2) loaderSlot, composer);
            Object focusEffectSlot = composer.Q();
            if (focusEffectSlot == empty) {
                // Created once and paired with the constant unit. Its target is the same
                // focusRequester that the first button receives.
                focusEffectSlot = new ContentState(focusRequester, null, 8);
                composer.m0(focusEffectSlot);
            }
            u3.e_2 focusEffect = (u3.e_2) focusEffectSlot;
            f3.n_2 unit = f3.n_2.a;
            D.b_2.f(composer, unit, focusEffect);
            long topColor = W.r_2.e(4279244839L);
            W.v_2 topValue = new W.v_2(topColor);
            long bottomColor = W.r_2.e(4278388236L);
            // The background brush is built from two packed colour values. The root fills the
            // whole size and centres its single child.
            W.G_2 background = W.K_2.b(g3.n_2.Y(new W.v_2[]{topValue, new W.v_2(bottomColor)}), 0.0F, 0.0F, 14);
            FillElement fillMaxSize = androidx.compose.foundation.layout.a.c;
            P.m_2 rootModifier = androidx.compose.foundation.a.a(fillMaxSize, background);
            P.e_2 center = P.b_2.l;
            m0.I_2 rootPolicy = t.i_2.d(center);
            // Every node below follows the same order. Fold the compound key to an int, take the
            // current locals, materialize the modifier, and call f0(). Create a node from
            // nodeFactory only while inserting (composer.S), otherwise reuse the existing one with
            // p0(). Then set the measure policy, locals, key hash and modifier.
            long rootKey = composer.T;
            // Folding XORs the high and low 32-bit halves. Example: a key of 0x0000000100000002
            // gives 1 ^ 2 = 3.
            int rootHash = (int) (rootKey ^ rootKey >>> 32);
            D.t0_2 rootLocals = composer.m();
            P.m_2 rootMaterialized = K.c_2.M(composer, rootModifier);
            o0.g_2.g.getClass();
            o0.e_2 nodeFactory = o0.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            o0.d_2 setMeasurePolicy = o0.f_2.f;
            D.b_2.C(composer, rootPolicy, setMeasurePolicy);
            o0.d_2 setLocals = o0.f_2.e;
            D.b_2.C(composer, rootLocals, setLocals);
            o0.d_2 setKeyHash = o0.f_2.g;
            // The key hash is written only when inserting or when the stored value differs from
            // the new one.
            if (composer.S || !v3.j_2.a(composer.Q(), rootHash)) {
                NodeApplier.updateKeyHash(rootHash, composer, rootHash, setKeyHash);
            }
            o0.d_2 setModifier = o0.f_2.d;
            D.b_2.C(composer, rootMaterialized, setModifier);
            P.j_2 modifierCompanion = P.j_2.a;
            P.m_2 panelModifier = androidx.compose.foundation.layout.a.n(LiquidGlass.applyLiquidGlass(
                    androidx.compose.foundation.layout.a.w(modifierCompanion, 0.0F, 900, 1), 28, false, 14), 40, 30);
            t.c_2 panelSpacing = t.e_2.g(36);
            P.d_2 centerVertically = P.b_2.r;
            // The panel is a vertically centred row that holds the left and right columns, 36
            // apart.
            t.P_2 panelPolicy = t.O_2.a(panelSpacing, centerVertically, composer, 54);
            long panelKey = composer.T;
            int panelHash = (int) (panelKey ^ panelKey >>> 32);
            D.t0_2 panelLocals = composer.m();
            P.m_2 panelMaterialized = K.c_2.M(composer, panelModifier);
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, panelPolicy, setMeasurePolicy);
            D.b_2.C(composer, panelLocals, setLocals);
            if (composer.S || !v3.j_2.a(composer.Q(), panelHash)) {
                NodeApplier.updateKeyHash(panelHash, composer, panelHash, setKeyHash);
            }
            D.b_2.C(composer, panelMaterialized, setModifier);
            P.c_2 centerHorizontally = P.b_2.u;
            t.C_2 top = t.e_2.c;
            // The left column stacks the 252-sized icon box above the title and detail, centred
            // horizontally.
            t.p_2 leftPolicy = t.n_2.a(top, centerHorizontally, composer, 48);
            long leftKey = composer.T;
            int leftHash = (int) (leftKey ^ leftKey >>> 32);
            D.t0_2 leftLocals = composer.m();
            P.m_2 leftMaterialized = K.c_2.M(composer, modifierCompanion);
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, leftPolicy, setMeasurePolicy);
            D.b_2.C(composer, leftLocals, setLocals);
            if (composer.S || !v3.j_2.a(composer.Q(), leftHash)) {
                NodeApplier.updateKeyHash(leftHash, composer, leftHash, setKeyHash);
            }
            D.b_2.C(composer, leftMaterialized, setModifier);
            float iconSize = 252;
            P.m_2 iconSized = androidx.compose.foundation.layout.a.s(modifierCompanion, iconSize);
            float gap18 = 18;
            P.m_2 iconModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(
                    J0.q.q(iconSized, z.e_2.b(gap18)), W.v_2.c, W.r_2.a), gap18);
            m0.I_2 iconPolicy = t.i_2.d(center);
            long iconKey = composer.T;
            int iconHash = (int) (iconKey ^ iconKey >>> 32);
            D.t0_2 iconLocals = composer.m();
            P.m_2 iconMaterialized = K.c_2.M(composer, iconModifier);
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, iconPolicy, setMeasurePolicy);
            D.b_2.C(composer, iconLocals, setLocals);
            if (composer.S || !v3.j_2.a(composer.Q(), iconHash)) {
                NodeApplier.updateKeyHash(iconHash, composer, iconHash, setKeyHash);
            }
            D.b_2.C(composer, iconMaterialized, setModifier);
            // Each branch uses its own replaceable-group key so the composer can tell which branch
            // ran; the empty branch still opens and closes its group. Setting unit to null records
            // that no image was drawn.
            W.h_2 image = (W.h_2) imageState.getValue();
            if (image == null) {
                composer.c0(-398155702);
                composer.q(false);
                unit = null;
            } else {
                composer.c0(-398155701);
                b3.d0_2.d(image, null, fillMaxSize, m0.h_2.b, composer, 25008, 104);
                composer.q(false);
            }
            // Without an image, a placeholder text stands in the icon box.
            if (unit == null) {
                composer.c0(-705568504);
                // The placeholder shows 2131493163 only when the title holder holds that id. Any
                // other value, including the initial 2131493150, shows 2131493160.
                D3.j_2.b(q1.d_2.A(((Number) typeTitleState.getValue()).intValue() == 2131493163
                        ? ((Number) typeTitleState.getValue()).intValue() : 2131493160, composer), null,
                        y0.K_2.a(AppTypography.body, W.r_2.e(4282665815L), 0L, null, 0L, null, 3, 0L, 16744446), 0,
                        false, 0, 0, composer, 0, 1018);
                composer.q(false);
            } else {
                composer.c0(-705580160);
                composer.q(false);
            }
            // Closes the icon box.
            composer.q(true);
            float gap12 = 12;
            // The title follows whatever resource id typeTitleState currently holds. It is fetched
            // through HashUtils.spacedValue together with a gap of 12.
            String title = q1.d_2.A(((Number) HashUtils.spacedValue(modifierCompanion, gap12, composer,
                    typeTitleState)).intValue(), composer);
            y0.K_2 body = AppTypography.body;
            long textPrimary = AppColors.textPrimary;
            D3.j_2.b(title, null, y0.K_2.a(body, textPrimary, 0L, null, 0L, null, 3, 0L, 16744446), 0, false, 0, 0,
                    composer, 0, 1018);
            String detail = (String) detailState.getValue();
            // The detail appears only when non-null. It follows a gap of 6, is passed through
            // D3.i_2.s1 with 120, and is sized with the same 252 value as the icon.
            if (detail == null) {
                composer.c0(-68957008);
                composer.q(false);
            } else {
                composer.c0(-68957007);
                q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifierCompanion, 6));
                String detailTail = D3.i_2.s1(120, detail);
                y0.K_2 detailStyle = y0.K_2.a(body, AppColors.textSecondary, 0L, null, 0L, null, 3, 0L, 16744446);
                D3.j_2.b(detailTail, androidx.compose.foundation.layout.a.w(modifierCompanion, 0.0F, iconSize, 1),
                        detailStyle, 0, false, 0, 0, composer, 48, 1016);
                composer.q(false);
            }
            // Closes the left column. The right column that follows is 470 wide with start-aligned
            // children.
            composer.q(true);
            float rightWidth = 470;
            P.m_2 rightModifier = androidx.compose.foundation.layout.a.u(modifierCompanion, rightWidth);
            t.p_2 rightPolicy = t.n_2.a(top, P.b_2.t, composer, 0);
            long rightKey = composer.T;
            int rightHash = (int) (rightKey ^ rightKey >>> 32);
            D.t0_2 rightLocals = composer.m();
            P.m_2 rightMaterialized = K.c_2.M(composer, rightModifier);
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, rightPolicy, setMeasurePolicy);
            D.b_2.C(composer, rightLocals, setLocals);
            if (composer.S || !v3.j_2.a(composer.Q(), rightHash)) {
                NodeApplier.updateKeyHash(rightHash, composer, rightHash, setKeyHash);
            }
            D.b_2.C(composer, rightMaterialized, setModifier);
            // The badge row draws a 22-sized shield in the accent colour, a gap of 10, and a
            // label.
            t.P_2 badgePolicy = t.O_2.a(t.e_2.a, centerVertically, composer, 48);
            long badgeKey = composer.T;
            int badgeHash = (int) (badgeKey ^ badgeKey >>> 32);
            D.t0_2 badgeLocals = composer.m();
            P.m_2 badgeMaterialized = K.c_2.M(composer, modifierCompanion);
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, badgePolicy, setMeasurePolicy);
            D.b_2.C(composer, badgeLocals, setLocals);
            if (composer.S || !v3.j_2.a(composer.Q(), badgeHash)) {
                NodeApplier.updateKeyHash(badgeHash, composer, badgeHash, setKeyHash);
            }
            D.b_2.C(composer, badgeMaterialized, setModifier);
            long accent = AppColors.accent;
            ShieldIcon.draw(IconType.Shield, accent, 22, null, 0.0F, composer, 390, 24);
            float gap10 = 10;
            q1.d_2.e(composer, androidx.compose.foundation.layout.a.u(modifierCompanion, gap10));
            D3.j_2.b(q1.d_2.A(2131493155, composer), null,
                    y0.K_2.a(body, textPrimary, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, 0,
                    1018);
            // Closes the badge row.
            composer.q(true);
            q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifierCompanion, gap10));
            String selftestTitle = q1.d_2.A(2131493168, composer);
            y0.K_2 heading = AppTypography.heading;
            D3.j_2.b(selftestTitle, null, heading, 0, false, 0, 0, composer, 0, 1018);
            float gap6 = 6;
            String selftestDesc = HashUtils.spacedString(modifierCompanion, gap6, composer, 2131493152, composer);
            y0.K_2 subtitle = AppTypography.subtitle;
            D3.j_2.b(selftestDesc, null, y0.K_2.a(subtitle, textPrimary, 0L, null, 0L, null, 0, 0L, 16777214), 0,
                    false, 0, 0, composer, 0, 1018);
            // Three lines go through showTitleText; only the first is preceded by a gap of 20.
            showTitleText(HashUtils.spacedString(modifierCompanion, 20, composer, 2131493164, composer), composer, 0);
            showTitleText(q1.d_2.A(2131493165, composer), composer, 0);
            showTitleText(q1.d_2.A(2131493166, composer), composer, 0);
            D3.j_2.b(HashUtils.spacedString(modifierCompanion, gap18, composer, 2131493153, composer), null,
                    y0.K_2.a(body, textPrimary, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, 0,
                    1018);
            float gap4 = 4;
            q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifierCompanion, gap4));
            y0.K_2 codeStyle = y0.K_2.a(subtitle, accent, 0L, null, 0L, null, 0, 0L, 16777214);
            // Unlike the serial below it, deviceCode is always shown, in the accent subtitle style
            // and sized with the 470 right-column width.
            D3.j_2.b(deviceCode, androidx.compose.foundation.layout.a.w(modifierCompanion, 0.0F, rightWidth, 1),
                    codeStyle, 0, false, 0, 0, composer, 48, 1016);
            String fakeSn = (String) fakeSnState.getValue();
            // The serial block (label, grouped serial and caption) is drawn only once fakeSnState
            // holds a value.
            if (fakeSn == null) {
                composer.c0(1184609297);
                composer.q(false);
            } else {
                composer.c0(1184609298);
                q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifierCompanion, gap12));
                D3.j_2.b(q1.d_2.A(2131493157, composer), null,
                        y0.K_2.a(body, textPrimary, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, 0,
                        1018);
                q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifierCompanion, 2));
                // The serial is shown in groups of three characters.
                D3.j_2.b(g3.o_2.v0(D3.i_2.S0(fakeSn, 3), " ", null, null, null, 62), null,
                        y0.K_2.a(heading, accent, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, 0,
                        1018);
                D3.j_2.b(HashUtils.spacedString(modifierCompanion, gap4, composer, 2131493158, composer), null,
                        y0.K_2.a(body, textPrimary, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, 0,
                        1018);
                composer.q(false);
            }
            D3.j_2.b(HashUtils.spacedString(modifierCompanion, gap10, composer, 2131493154, composer), null,
                    y0.K_2.a(body, textPrimary, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, 0,
                    1018);
            D3.j_2.b(HashUtils.spacedString(modifierCompanion, gap6, composer, 2131493151, composer), null,
                    y0.K_2.a(body, textPrimary, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, 0,
                    1018);
            q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifierCompanion, gap18));
            // The button row spaces its two buttons 12 apart.
            t.P_2 buttonPolicy = t.O_2.a(t.e_2.g(gap12), P.b_2.q, composer, 6);
            long buttonKey = composer.T;
            int buttonHash = (int) (buttonKey ^ buttonKey >>> 32);
            D.t0_2 buttonLocals = composer.m();
            P.m_2 buttonMaterialized = K.c_2.M(composer, modifierCompanion);
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, buttonPolicy, setMeasurePolicy);
            D.b_2.C(composer, buttonLocals, setLocals);
            if (composer.S || !v3.j_2.a(composer.Q(), buttonHash)) {
                NodeApplier.updateKeyHash(buttonHash, composer, buttonHash, setKeyHash);
            }
            D.b_2.C(composer, buttonMaterialized, setModifier);
            String calmLabel = q1.d_2.A(2131493162, composer);
            float calmWidth = 210;
            Object calmSlot = composer.Q();
            if (calmSlot == empty) {
                // The first button's action is built once from refreshCounter. This button gets
                // focusRequester, the true flag and a width of 210; the second gets 170 and no
                // requester.
                calmSlot = new EntryKind(refreshCounter, 0);
                composer.m0(calmSlot);
            }
            FocusButtons.LabeledButton(calmLabel, (u3.a) calmSlot, new J0.f_2(calmWidth), null, focusRequester, true,
                    false, false, 0.0F, null, null, null, composer, 221616, 0, 8136);
            String secondLabel = q1.d_2.A(2131493156, composer);
            Object secondSlot = composer.Q();
            if (secondSlot == empty) {
                secondSlot = new DefaultValueSupplier(6);
                composer.m0(secondSlot);
            }
            FocusButtons.LabeledButton(secondLabel, (u3.a) secondSlot, new J0.f_2(170), null, null, false, false,
                    false, 0.0F, null, null, null, composer, 432, 0, 8184);
            // These four closes end, in order, the button row, the right column, the panel and the
            // root.
            composer.q(true);
            composer.q(true);
            composer.q(true);
            composer.q(true);
        } else {
            composer.W();
        }
        D.z0_2 scope = composer.u();
        if (scope != null) {
            // The restart lambda re-runs with state and the caller's original changed value, not
            // the computed dirty mask.
            scope.d = new ScreenRestart(state, changed, 0);
        }
    }
}
