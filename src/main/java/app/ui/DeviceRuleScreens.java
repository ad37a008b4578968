/*
 * Builds two screen layouts: a rule list with a title row, an optional description and a grid of
 * rules, and a two-step device row. Both follow one sequence. They first fold each parameter into
 * a dirty bit mask and skip the body when the mask shows nothing changed. Otherwise they open
 * nested layout nodes and close them in reverse order. Last, they store a restart object that
 * captures the original arguments. Remembered values are rebuilt only when their inputs change.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import device.DeviceNumberInput;
import app.effects.ButtonAction;
import app.liquidglass.LiquidGlass;
import java.util.List;
import java.util.Set;
import app.compose.lambda.ComposeLambdaSet;
import app.policy3.LocalRules;
import theme.AppColors;
import theme.AppTypography;

public abstract class DeviceRuleScreens {
    /**
     * Shared content passed as the last content slot of the first showWeightedRow in DeviceRow. It
     * is built once in the static initializer.
     */
    public static final L.d_2 placeholderContent;

    static {
        ComposeLambdaSet content = new ComposeLambdaSet(5);
        placeholderContent = new L.d_2(-2046630611, content, false);
    }

    /**
     * activationRules and onActivate are checked for null first. The other parameters are not
     * checked. showUsage switches the title, the selection source and the fallback description.
     */
    public static final void RuleListContent(LocalRules activationRules,
                                             List appPackageFilters,
                                             boolean isGlobal,
                                             boolean inDevice,
                                             int filter,
                                             Integer descriptionRes,
                                             boolean showUsage,
                                             u3.c_2 onActivate,
                                             D.u_2 $composer,
                                             int $dirty) {
        v3.j_2.e("rules", activationRules);
        v3.j_2.e("onActivate", onActivate);

        $composer.d0(-1534945595);
        int realDirty$iv = $dirty;

        // Each parameter owns a three-bit slot in realDirty$iv. The higher bit is set when the
        // check passes and the lower bit when it fails: 4/2, then 32/16, and so on up to
        // 8388608/4194304. The skip mask 4793491 keeps bit 0 plus every lower bit. It equals
        // 4793490 only when all eight checks failed and bit 0 is clear.
        if ($composer.i(activationRules)) realDirty$iv |= 4;
        else realDirty$iv |= 2;

        if ($composer.i(appPackageFilters)) realDirty$iv |= 32;
        else realDirty$iv |= 16;

        if ($composer.h(isGlobal)) realDirty$iv |= 256;
        else realDirty$iv |= 128;

        if ($composer.h(inDevice)) realDirty$iv |= 2048;
        else realDirty$iv |= 1024;

        if ($composer.e(filter)) realDirty$iv |= 16384;
        else realDirty$iv |= 8192;

        if ($composer.g(descriptionRes)) realDirty$iv |= 131072;
        else realDirty$iv |= 65536;

        if ($composer.h(showUsage)) realDirty$iv |= 1048576;
        else realDirty$iv |= 524288;

        if ($composer.i(onActivate)) realDirty$iv |= 8388608;
        else realDirty$iv |= 4194304;

        // Skip the body when no parameter changed
        if ($composer.T(realDirty$iv & 1, (realDirty$iv & 4793491) != 4793490)) {
            // listState is created here and shared by the remembered InputRepository and by the
            // grid below.
            w.s_2 listState = w.u_2.a($composer);
            // showAll holds only outside usage mode and when no rule is selected. It picks the
            // status text and its color, and it is passed to the grid content.
            boolean showAll = !showUsage && !activationRules.hasSelection();
            // In usage mode the purpose set stands in for the selection, so activeCount counts
            // purposes.
            Set selection = showUsage
                    ? activationRules.purposeSet
                    : activationRules.selectionSet();
            int activeCount = selection.size();
            // Counts only list items that are EnabledRule with enabled true. For example, [enabled
            // rule, disabled rule, a String] gives 1. A negative count can come only from int
            // overflow, and that branch ends by throwing.
            int count = 0;
            if (!appPackageFilters.isEmpty()) {
                for (Object element$iv : appPackageFilters) {
                    if (element$iv instanceof EnabledRule && ((EnabledRule) element$iv).enabled) {
                        ++count;
                        if (count < 0) {
                            app.policy3.Y_2.W();
                            throw null;
                        }
                    }
                }
            }

            Integer filterKey = filter;
            Integer itemCount = appPackageFilters.size();
            boolean filtersChanged = $composer.i(appPackageFilters);
            // Keeps the filter slot (bits 13 to 15). The value 16384 means filter took the changed
            // branch.
            int filterBits = realDirty$iv & 0xe000;
            boolean effectInvalid = filtersChanged | filterBits == 16384 | $composer.g(listState);
            Object rememberedValue = $composer.Q();
            D.b0_2 empty = D.n_2.a;
            // The InputRepository is rebuilt when the filter list or filter changed, when the
            // listState check passes, or when nothing was stored yet. Otherwise the stored
            // instance is reused.
            if (effectInvalid || rememberedValue == empty) {
                rememberedValue = new InputRepository(filter, appPackageFilters, listState, null, 1);
                $composer.m0(rememberedValue);
            }
            // Keyed on filter and the list size. Adding one item changes itemCount even if the
            // remembered object is kept.
            D.b_2.h(filterKey, itemCount, (u3.e_2) rememberedValue, $composer);

            // A caller-supplied descriptionRes always wins. Otherwise the first matching case
            // applies. For example, with isGlobal false, inDevice true and count 0, the result is
            // 2131493275. With count 3 and showUsage true, it is 2131493752.
            int descTextRes = descriptionRes != null ? descriptionRes.intValue()
                    : isGlobal && count == 0 ? 2131493276
                    : inDevice && count == 0 ? 2131493275 : count == 0 ? 2131493273 : showUsage ? 2131493752 : 2131493274;

            // Outer box filling the screen
            m0.I_2 boxPolicy = t.i_2.d(P.b_2.l);
            long boxKeyHash = $composer.T;
            // Folds the 64-bit value into 32 bits by XOR of its high and low halves. The column
            // and row below repeat the same fold.
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            D.t0_2 boxLocals = $composer.m();
            FillElement fillMaxSize = androidx.compose.foundation.layout.a.c;
            P.m_2 boxModifier = K.c_2.M($composer, fillMaxSize);
            o0.g_2.g.getClass();
            o0.e_2 nodeConstructor = o0.f_2.b;
            $composer.f0();
            // The same branch is used for each of the three nodes below. nodeConstructor is passed
            // to l only when S is set, and p0 runs otherwise.
            if ($composer.S) {
                $composer.l(nodeConstructor);
            } else {
                $composer.p0();
            }
            o0.d_2 setMeasurePolicy = o0.f_2.f;
            D.b_2.C($composer, boxPolicy, setMeasurePolicy);
            o0.d_2 setLocals = o0.f_2.e;
            D.b_2.C($composer, boxLocals, setLocals);
            o0.d_2 setHash = o0.f_2.g;
            // The hash is written only when S is set or the stored value differs, which avoids a
            // redundant write.
            if ($composer.S || !v3.j_2.a($composer.Q(), boxHash)) {
                c3.v_2.w(boxHash, $composer, boxHash, setHash);
            }
            o0.d_2 setModifier = o0.f_2.d;
            D.b_2.C($composer, boxModifier, setModifier);
            // The background is drawn before the card, so the card sits on top inside the box.
            RuleCard.Background(null, $composer, 0);
            float cardWidth = RuleCard.cardWidth;
            P.j_2 modifier = P.j_2.a;
            // The card takes a fixed width and height, then the liquid-glass shape with
            // glassRadius, then inner padding. This order puts the padding inside the glass.
            P.m_2 cardModifier = androidx.compose.foundation.layout.a.n(LiquidGlass.applyLiquidGlass(androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.u(modifier,
                    cardWidth), RuleCard.cardHeight), RuleCard.glassRadius, false, 14), RuleCard.horizontalPadding, RuleCard.verticalPadding);

            // Card column
            t.p_2 columnPolicy = t.n_2.a(t.e_2.c, P.b_2.t, $composer, 0);
            long columnKeyHash = $composer.T;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            D.t0_2 columnLocals = $composer.m();
            P.m_2 columnModifier = K.c_2.M($composer, cardModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.l(nodeConstructor);
            } else {
                $composer.p0();
            }
            D.b_2.C($composer, columnPolicy, setMeasurePolicy);
            D.b_2.C($composer, columnLocals, setLocals);
            if ($composer.S || !v3.j_2.a($composer.Q(), columnHash)) {
                c3.v_2.w(columnHash, $composer, columnHash, setHash);
            }
            D.b_2.C($composer, columnModifier, setModifier);

            // Title row
            P.d_2 centerVertically = P.b_2.r;
            // The row centers its children vertically, which aligns the title with the status
            // label.
            t.P_2 rowPolicy = t.O_2.a(t.e_2.a, centerVertically, $composer, 48);
            long rowKeyHash = $composer.T;
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            D.t0_2 rowLocals = $composer.m();
            P.m_2 rowModifier = K.c_2.M($composer, modifier);
            $composer.f0();
            if ($composer.S) {
                $composer.l(nodeConstructor);
            } else {
                $composer.p0();
            }
            D.b_2.C($composer, rowPolicy, setMeasurePolicy);
            D.b_2.C($composer, rowLocals, setLocals);
            if ($composer.S || !v3.j_2.a($composer.Q(), rowHash)) {
                c3.v_2.w(rowHash, $composer, rowHash, setHash);
            }
            D.b_2.C($composer, rowModifier, setModifier);
            // The title resource depends only on showUsage.
            String title = q1.d_2.A(showUsage ? 2131493751 : 2131493270, $composer);
            y0.K_2 titleStyle = y0.K_2.a(AppTypography.titleStyle, 0L, x3.a.w(22), null, 0L, null, 0, 0L, 16777213);
            if (!(1.0F > 0.0)) {
                u.a.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the title take the row width the status label leaves
            // free.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            boolean callbackChanged = false;
            D3.j_2.b(title, element, titleStyle, 0, false, 0, 0, $composer, 0, 1016);
            String statusText;
            // In the second branch the string is formatted with activeCount. A selection of 3
            // passes [3].
            if (showAll) {
                statusText = A1.t_2.B($composer, 910096574, 2131493271, $composer, false);
            } else {
                $composer.c0(910197293);
                statusText = q1.d_2.B(2131493272, new Object[]{activeCount}, $composer);
                $composer.q(false);
            }
            // The muted color marks the show-all state, and the accent color marks an active
            // selection.
            StatusLabel(statusText, showAll ? AppColors.secondaryText : AppColors.accent, $composer, 0);
            // This closes the title row. The two q(true) calls at the end close the card column
            // and the outer box, in reverse order of opening.
            $composer.q(true);

            // The description is hidden only when no resource was supplied, the screen is neither
            // global nor in-device, and at least one rule is enabled.
            if (descriptionRes == null && !isGlobal && !inDevice && count != 0) {
                $composer.c0(1193982905);
            } else {
                $composer.c0(1201576541);
                String description = A1.t_2.C(modifier, 5, $composer, descTextRes, $composer);
                y0.K_2 bodyStyle = AppTypography.bodyStyle;
                long bodySize = x3.a.w(13);
                // The text takes the highlight color when the caller supplied descriptionRes, and
                // the secondary color otherwise.
                D3.j_2.b(description, null,
                        y0.K_2.a(bodyStyle, descriptionRes != null ? AppColors.highlight : AppColors.secondaryText, bodySize, null, 0L, null, 0, 0L, 16777212), 2,
                        false, 1, 0, $composer, 1597440, 938);
            }
            $composer.q(false);

            // Rule grid
            q1.d_2.e($composer, androidx.compose.foundation.layout.a.f(modifier, 14));
            // The same spacing of 10 is used for both arrangement arguments of the grid.
            w.a gridCells = new w.a();
            float spacing = 10;
            t.c_2 firstSpacing = t.e_2.g(spacing);
            t.c_2 secondSpacing = t.e_2.g(spacing);
            // The grid content is rebuilt if the filter, the filter list, showAll, the selection
            // or the onActivate slot (value 8388608 under mask 0x1c00000) changed.
            boolean gridInvalid = filterBits == 16384 | ($composer.i(appPackageFilters) | $composer.h(showAll) | $composer.i(selection))
                    | ((realDirty$iv & 0x1c00000) == 8388608 ? true : callbackChanged);
            Object gridContent = $composer.Q();
            if (gridInvalid || gridContent == empty) {
                // This captures onActivate, so a new callback only reaches the grid through this
                // rebuild.
                gridContent = new RuleGridContent(appPackageFilters, showAll, selection, filter, onActivate);
                $composer.m0(gridContent);
            }
            q1.k_2.g(gridCells, fillMaxSize, listState, null, secondSpacing, firstSpacing, null, false, null, (u3.c_2) gridContent, $composer, 1769520);
            $composer.q(true);
            $composer.q(true);
        } else {
            $composer.W();
        }

        // The restart object gets the caller's $dirty, not realDirty$iv, so a rerun recomputes the
        // bits from the same arguments.
        D.z0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new RuleListContentLambda(
                    activationRules,
                    appPackageFilters,
                    isGlobal,
                    inDevice,
                    filter,
                    descriptionRes,
                    showUsage,
                    onActivate,
                    $dirty);
        }
    }

    /**
     * deviceNo is null-checked. deviceNumberInput is not checked and is handed to both the
     * step-two content and its button action.
     */
    public static final void DeviceRow(String deviceNo, DeviceNumberInput deviceNumberInput, D.u_2 $composer, int $dirty) {
        v3.j_2.e("deviceNo", deviceNo);
        $composer.d0(-1964437900);
        int realDirty$iv;
        // Two slots: 4/2 for deviceNo and 32/16 for deviceNumberInput. Mask 19 keeps bit 0 and
        // both lower bits. The body is skipped only when the result is 18, meaning both checks
        // failed.
        if ($composer.g(deviceNo)) {
            realDirty$iv = 4 | $dirty;
        } else {
            realDirty$iv = 2 | $dirty;
        }
        if ($composer.i(deviceNumberInput)) {
            realDirty$iv |= 32;
        } else {
            realDirty$iv |= 16;
        }
        if ($composer.T(realDirty$iv & 1, (realDirty$iv & 19) != 18)) {
            t.C_2 top = t.e_2.c;
            P.c_2 start = P.b_2.t;
            t.p_2 policy$iv = t.n_2.a(top, start, $composer, 0);
            long keyHash = $composer.T;
            int hash$iv$iv = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 ref$iv = $composer.m();
            // The outer column uses the same FillElement as the rule list box and holds a single
            // inner column.
            P.m_2 materialized$iv$iv = K.c_2.M($composer, androidx.compose.foundation.layout.a.c);
            o0.g_2.g.getClass();
            o0.e_2 applyNode$iv = o0.f_2.b;
            $composer.f0();
            if ($composer.S) {
                $composer.l(applyNode$iv);
            } else {
                $composer.p0();
            }
            o0.d_2 setMeasurePolicy = o0.f_2.f;
            D.b_2.C($composer, policy$iv, setMeasurePolicy);
            o0.d_2 setLocals = o0.f_2.e;
            D.b_2.C($composer, ref$iv, setLocals);
            o0.d_2 setHash = o0.f_2.g;
            if ($composer.S || !v3.j_2.a($composer.Q(), hash$iv$iv)) {
                c3.v_2.w(hash$iv$iv, $composer, hash$iv$iv, setHash);
            }
            o0.d_2 setModifier = o0.f_2.d;
            D.b_2.C($composer, materialized$iv$iv, setModifier);

            if (!(1.0F > 0.0)) {
                u.a.a("invalid weight; must be greater than zero");
            }
            // Weighted, scrollable inner column
            P.m_2 modifier$iv$iv = app.policy3.Y_2.b0(new LayoutWeightElement(1.0F, true), app.policy3.Y_2.R($composer));
            t.p_2 innerPolicy = t.n_2.a(top, start, $composer, 0);
            long innerKeyHash = $composer.T;
            int innerHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
            D.t0_2 innerLocals = $composer.m();
            P.m_2 innerModifier = K.c_2.M($composer, modifier$iv$iv);
            $composer.f0();
            if ($composer.S) {
                $composer.l(applyNode$iv);
            } else {
                $composer.p0();
            }
            D.b_2.C($composer, innerPolicy, setMeasurePolicy);
            D.b_2.C($composer, innerLocals, setLocals);
            if ($composer.S || !v3.j_2.a($composer.Q(), innerHash)) {
                c3.v_2.w(innerHash, $composer, innerHash, setHash);
            }
            D.b_2.C($composer, innerModifier, setModifier);

            // Step "1" uses three string resources, passes no fourth value, and takes the shared
            // placeholderContent as its last slot.
            showWeightedRow("1", q1.d_2.A(2131493284, $composer), q1.d_2.A(2131493285, $composer), q1.d_2.A(2131493292, $composer), null,
                    placeholderContent, $composer, 196614, 16);
            P.j_2 modifier = P.j_2.a;
            q1.d_2.e($composer, androidx.compose.foundation.layout.a.f(modifier, 32));
            // The arrow sits between the two steps, after a spacer, so the steps read top to
            // bottom.
            showDownArrow(0, $composer);
            // Step "2" embeds a DeviceRowContent built from deviceNo and deviceNumberInput. Its
            // action is a ButtonAction bound to deviceNumberInput, so both read the same input
            // object.
            showWeightedRow("2", A1.t_2.C(modifier, 16, $composer, 2131493291, $composer), q1.d_2.A(2131493288, $composer), null,
                    L.j_2.e(-1160313929, new DeviceRowContent(deviceNo, deviceNumberInput), $composer),
                    L.j_2.e(1530649494, new ButtonAction(8, deviceNumberInput), $composer), $composer, 221190, 8);
            // A caption in the secondary color follows the steps, with a closing spacer below it.
            String metaText = A1.t_2.C(modifier, 12, $composer, 2131493673, $composer);
            y0.K_2 captionStyle = AppTypography.captionStyle;
            long captionSize = x3.a.w(11);
            D3.j_2.b(metaText, null, y0.K_2.a(captionStyle, AppColors.secondaryText, captionSize, null, 0L, null, 0, 0L, 16777212), 0, false, 0, 0,
                    $composer, 0, 1018);
            q1.d_2.e($composer, androidx.compose.foundation.layout.a.f(modifier, 8));
            // These two calls close the inner column and then the outer column.
            $composer.q(true);
            $composer.q(true);
        } else {
            $composer.W();
        }
        D.z0_2 scope = $composer.u();

        if (scope != null) {
            // The three-argument DeviceRowContent carries the original $dirty for a rerun. This
            // differs from the two-argument instance used as step content.
            scope.d = new DeviceRowContent(deviceNo, deviceNumberInput, $dirty);
        }
    }
}
