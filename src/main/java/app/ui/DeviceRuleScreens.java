/*
 * Builds two screen layouts: a rule list with a title row, an optional description and a grid of
 * rules, and a two-step device row. Both follow one sequence. They first fold each parameter into
 * a dirty bit mask and skip the body when the mask shows nothing changed. Otherwise they open
 * nested layout nodes and close them in reverse order. Last, they store a restart object that
 * captures the original arguments. Remembered values are rebuilt only when their inputs change.
 * After these come the class's other groups of members (rules editor, time windows, PIN setup,
 * keypad, device detail, quiz settings and status rows), each under the comment that describes
 * it.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.effects.ButtonAction;
import app.liquidglass.LiquidGlass;
import java.util.List;
import java.util.Set;
import app.compose.lambda.ComposeLambdaSet;
import app.policy3.LocalRules;
import app.wallpaper.SupplierAdapter;
import column.ColumnPolicies;
import decor.Aligns;
import decor.EmptyDecor;
import fn.ActionCallback;
import fn.PairCallback;
import fn.ValueCallback;
import java.util.Collection;
import lang.Checks;
import node.NodeFactory;
import node.NodeKey;
import app.quiz.catalog.NodeApplier;
import preconditions.Requirements;
import res.StringResources;
import app.policy3.ActivationKind;
import rules.ScrollSupport;
import app.compose.state.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.compose.state.ComposerCompanion;
import app.compose.state.EmptySlot;
import app.compose.state.ScopeInvalidator;
import app.device.DeviceHelper;
import util.HashUtils;
import app.effects.SwitchProvider;
import app.compose.lambda.DrawLambdaSet;
import app.family.ScreenContentLambda;
import app.policy3.MinuteRange;
import app.policy3.PolicyMode;
import app.policy3.PolicyUiState;
import app.policy3.RemotePolicy;
import app.policy3.SessionPhase;
import app.theme.AppColors;
import app.theme.Typography;
import app.wallpaper.MainScreenContent;
import java.util.Iterator;
import app.audio.AudioScreenKt;
import app.audio.StringUtils;
import app.checks.PreconditionCheck;
import app.collections.IdList;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambda.ComposableLambdas;
import androidx.compose.runtime.CompositionContext;
import app.compose.state.Counter;
import androidx.compose.runtime.MutableState;
import app.compose.lambda.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.compose.lambda.IllegalStatusException;
import app.device.DeviceNumberInput;
import app.effects.SwitchedLambda;
import app.family.ConditionalToggle;
import app.family.RetryRailUpdate;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import W.h_2;
import W.r_2;
import app.graphics.ColorValue;
import v3.Intrinsics;
import app.layout.ColumnMeasure;
import t.p_2;
import t.O_2;
import t.P_2;
import app.layout.Spacers;
import app.liquidglass.UiStateJob;
import app.node.NodeSetters;
import app.policy.InstalledApp;
import app.policy2.PolicyUtils;
import app.policy3.ResultUtils;
import app.sequences.FilteringSequence;
import app.sequences.IterableSequence;
import kotlin.sequences.Sequence;
import app.sets.Sets;
import z.e_2;
import y0.K_2;
import P.b_2;
import P.m_2;
import P.j_2;
import P.d_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import app.family.ContentState;
import app.theme.AppTypography;
import app.theme.IconType;
import app.theme.ShieldIcon;
import app.wallpaper.DefaultValueSupplier;
import checks.LambdaBase;
import collections.Lists;
import compose.EmptyModifier;
import focus.FocusHandle;
import functions.Action;
import functions.ValueAction;
import graphics.Colors;
import lambdas.Blocks;
import layout.Arrangements;
import layout.Boxes;
import layout.Columns;
import layout.RowPolicy;
import layout.Rows;
import node.NodeOps;
import node.UiNode;
import panels.KeypadRestart;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.Slots;
import runtime.Updater;
import shapes.RoundShapes;
import units.Clipping;
import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.compose.arrange.BoxLayouts;
import app.compose.arrange.ColumnLayouts;
import app.compose.arrange.RowLayouts;
import app.compose.draw.ClipModifiers;
import app.compose.graphics.BrushFactory;
import W.v_2;
import W.G_2;
import app.compose.modifier.ModifierMaterializer;
import app.compose.nodes.NodeConstructor;
import app.compose.nodes.NodeSetter;
import app.compose.shape.Shapes;
import app.compose.state.ScreenTask;
import app.compose.state.SelectionHandler;
import app.compose.ui.Alignment;
import P.c_2;
import app.compose.util.ComposeUtils;
import app.family.SettingsPanel;
import app.functions.SuspendBlock;
import app.policy3.BindingMode;
import app.policy3.TvUtils;
import app.theme.AppIcon;
import app.theme.IconViews;
import app.animation.AnimationDefaults;
import app.compose.modifier.LayoutModifiers;
import app.compose.node.ComposeNodeKeys;
import androidx.compose.runtime.State;
import app.compose.ui.Alignments;
import app.coroutines.TaskScope;
import app.counter.CounterRowRestart;
import app.foundation.IntrinsicSize;
import app.foundation.LayoutFactory;
import m0.I_2;
import kotlin.jvm.functions.Function1;
import W.S_2;
import app.layout.ContentScale;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import app.policy.BackgroundTask;
import app.quiz.QuizStore;
import app.quiz.QuizToggler;
import app.quiz.catalog.QuizConfig;
import app.resources.OutlinedFieldHelper;
import app.restart.FloatModifierRestart;
import app.theme.Animations;
import app.theme.Theme;
import app.video.ViewFactoryLambda;
import app.effects.RestartAction;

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
            boolean showAll = !showUsage && !activationRules.hasAppRestriction();
            // In usage mode the purpose set stands in for the selection, so activeCount counts
            // purposes.
            Set selection = showUsage
                    ? activationRules.studyPackages
                    : activationRules.effectiveAllowedPackages();
            int activeCount = selection.size();
            // Counts only list items that are EnabledRule with enabled true. For example, [enabled
            // rule, disabled rule, a String] gives 1. A negative count can come only from int
            // overflow, and that branch ends by throwing.
            int count = 0;
            if (!appPackageFilters.isEmpty()) {
                for (Object element$iv : appPackageFilters) {
                    if (element$iv instanceof AppInfo && ((AppInfo) element$iv).installed) {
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
            showBackgroundFill(null, $composer, 0);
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
            showCaption(statusText, showAll ? AppColors.secondaryText : AppColors.accent, $composer, 0);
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

    /*
     * Renders the rule editor screen as a composable: an outer full-width column holding a weighted,
     * scrollable inner column of captions and rows for app lists, source entries, quiz, time windows,
     * daily limits, rest breaks, reward and idle lock, plus an end-session row while a session is
     * active. Each row gets its focus target and bring request from focusFor and bringFor by a string
     * key. Its previous and next neighbours come from one ordered key list built per pass. Callbacks
     * are wrapped in remembered adapter objects that are rebuilt only when the wrapped callback
     * changed. Change flags computed at the top decide whether the whole body is skipped, and a
     * restart scope keeps every argument so the call can be re-run on its own.
     */
    // Builds the content of the rule editor: one row per rule key with its focus,
    // navigation, activation and adjust callbacks.

    /**
     * Composable entry point; every callback must be non-null, while editingKey, editingWindow and
     * selection are left unchecked because the body only compares or type-tests them. `changed`
     * carries the caller's knowledge of which arguments changed, in the same
     * three-bits-per-argument layout the body builds. It is handed unchanged to the restarter, so
     * a restarted call starts from the same state.
     */
    public static final void Content(LocalRules rules, ActivationKind activation, boolean quizEnabled,
            boolean sourceEntriesEnabled, boolean sessionActive, String editingKey, String editingWindow,
            boolean endSessionPending, ItemSelection selection, u3.c_2 focusFor, u3.c_2 bringFor,
            u3.c_2 onFocusRow, u3.a onFocusRail, u3.c_2 onActivateValue, u3.e_2 onAdjust,
            u3.a onToggleQuiz, u3.a onToggleRestEnabled, u3.a onToggleStudyRest,
            u3.a onOpenQuizSetup, u3.a onToggleSourceEntries, u3.e_2 onRemoveWindow,
            u3.a onOpenApps, u3.a onOpenStudyApps, u3.a onEndSession,
            Composer composer, int changed) {
        Checks.checkParameter("rules", rules);
        Checks.checkParameter("activation", activation);
        Checks.checkParameter("focusFor", focusFor);
        Checks.checkParameter("bringFor", bringFor);
        Checks.checkParameter("onFocusRow", onFocusRow);
        Checks.checkParameter("onFocusRail", onFocusRail);
        Checks.checkParameter("onActivateValue", onActivateValue);
        Checks.checkParameter("onAdjust", onAdjust);
        Checks.checkParameter("onToggleQuiz", onToggleQuiz);
        Checks.checkParameter("onToggleRestEnabled", onToggleRestEnabled);
        Checks.checkParameter("onToggleStudyRest", onToggleStudyRest);
        Checks.checkParameter("onOpenQuizSetup", onOpenQuizSetup);
        Checks.checkParameter("onToggleSourceEntries", onToggleSourceEntries);
        Checks.checkParameter("onRemoveWindow", onRemoveWindow);
        Checks.checkParameter("onOpenApps", onOpenApps);
        Checks.checkParameter("onOpenStudyApps", onOpenStudyApps);
        Checks.checkParameter("onEndSession", onEndSession);
        // The restart group key must stay the same across recompositions so the composer can match
        // this call to its stored slots; everything up to endRestartGroup lives inside this group.
        composer.startRestartGroup(2121092771);
        // Change flags: two bits per parameter, packed into three words.
        int dirtyActivation = changed | (composer.changedInstance(rules) ? 4 : 2)
                | (composer.changedInt(activation.ordinal()) ? 32 : 16);
        // Each argument owns a three-bit slot starting at bit 1, with bit 0 left for the caller's
        // force flag. A compare sets the slot's lowest bit when the argument is unchanged and its
        // middle bit when it changed. For example, quizEnabled is slot 2 (bits 7–9), so 128 means
        // same and 256 means different. Only this first word is ORed onto the caller's `changed`.
        int dirtyQuiz = dirtyActivation | (composer.changedBoolean(quizEnabled) ? 256 : 128);
        int dirtySources = dirtyQuiz | (composer.changedBoolean(sourceEntriesEnabled) ? 2048 : 1024);
        int dirtySession = dirtySources | (composer.changedBoolean(sessionActive) ? 16384 : 8192);
        int dirtyEditingKey = dirtySession | (composer.changed(editingKey) ? 1048576 : 524288);
        int dirtyEditingWindow = dirtyEditingKey | (composer.changed(editingWindow) ? 8388608 : 4194304);
        int dirtyEndSession = dirtyEditingWindow | (composer.changedBoolean(endSessionPending) ? 67108864 : 33554432);
        // selection fills slot 9 (bits 28–30), the last slot that fits in an int, so the callbacks
        // continue in fresh words.
        int dirtyFirst = dirtyEndSession | (composer.changed(selection) ? 536870912 : 268435456);
        // The second word holds the ten callbacks from focusFor to onOpenQuizSetup and takes no
        // caller bits, so its state comes only from these compares. onFocusRail is its slot 3
        // (bits 10–12), which is later shifted into the callees' slots.
        int dirtySecond = (composer.changedInstance(focusFor) ? 4 : 2) | (composer.changedInstance(bringFor) ? 32 : 16)
                | (composer.changedInstance(onFocusRow) ? 256 : 128) | (composer.changedInstance(onFocusRail) ? 2048 : 1024)
                | (composer.changedInstance(onActivateValue) ? 16384 : 8192)
                | (composer.changedInstance(onAdjust) ? 131072 : 65536)
                | (composer.changedInstance(onToggleQuiz) ? 1048576 : 524288)
                | (composer.changedInstance(onToggleRestEnabled) ? 8388608 : 4194304)
                | (composer.changedInstance(onToggleStudyRest) ? 67108864 : 33554432)
                | (composer.changedInstance(onOpenQuizSetup) ? 536870912 : 268435456);
        // The third word holds the remaining five callbacks in slots 0–4.
        int dirtyThird = (composer.changedInstance(onToggleSourceEntries) ? 4 : 2)
                | (composer.changedInstance(onRemoveWindow) ? 32 : 16) | (composer.changedInstance(onOpenApps) ? 256 : 128)
                | (composer.changedInstance(onOpenStudyApps) ? 2048 : 1024)
                | (composer.changedInstance(onEndSession) ? 16384 : 8192);
        // The body is skipped only when bit 0 is clear and every slot reads exactly "unchanged".
        // The mask keeps bit 0 plus the lowest bit of each slot, and the compare value has all
        // those lowest bits set with bit 0 clear. The third word has only five slots, so its
        // narrower mask 0x2493 is compared with 9362. A single changed argument or a forced call
        // runs the body.
        if (composer.shouldExecute(dirtyFirst & 1, (dirtyFirst & 0x12492493) != 306783378
                || (dirtySecond & 0x12492493) != 306783378 || (dirtyThird & 0x2493) != 9362)) {
            // The scroll position is remembered before any conditional group, so its slot keeps a
            // fixed place and the same position object survives recompositions.
            o.d0_2 scroll = ScrollSupport.rememberScroll(composer);
            // The key list is rebuilt on every executed pass from rules, activation, sessionActive
            // and quizEnabled. sessionActive and quizEnabled also decide below whether the
            // end-session and quiz-setup rows are emitted.
            IdList ruleKeys = buildRuleKeys(rules, activation, sessionActive, quizEnabled);
            LocalRow runState;
            // Only a LocalRow selection carries a key; any other selection, null included, leaves
            // selectedKey null, so no row is marked selected.
            if (selection instanceof LocalRow) {
                runState = (LocalRow) selection;
            } else {
                runState = null;
            }
            String selectedKey;
            if (runState != null) {
                selectedKey = runState.key;
            } else {
                selectedKey = null;
            }
            // Every modifier chain here starts from this empty decor; fillWidth is applied only to
            // the outer column.
            EmptyDecor base = EmptyDecor.INSTANCE;
            P.m_2 fillWidth = androidx.compose.foundation.layout.a.c(base);
            t.C_2 top = column.Arrangements.top;
            P.c_2 start = Aligns.start;
            // Outer column node.
            t.p_2 outerPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0);
            // The current group's key hash is read before the node starts. It is written to the
            // node only when the node is new or the remembered hash differs.
            int outerHash = ComposeUtils.compositeHash(ComposeHelpers.currentKeyHash(composer));
            D.t0_2 outerLocals = composer.currentLocals();
            P.m_2 outerModifier = materialize.LayoutModifiers.materialize(composer, fillWidth);
            NodeKey.COMPANION.getClass();
            NodeFactory outerFactory = node.ComposeNodeKeys.constructor();
            // Nodes can only be emitted through a valid applier; otherwise emission stops here
            // before any node is started.
            if (!ComposeUtils.isValidApplier(composer.applier())) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused. Policy, locals, key hash and modifier are then applied to
            // whichever node is current, in that order.
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(outerFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, outerPolicy, node.ComposeNodeKeys.setPolicy());
            ComposeHelpers.set(composer, outerLocals, node.ComposeNodeKeys.setLocals());
            node.NodeSetter outerHashSetter = node.ComposeNodeKeys.setKeyHash();
            // Comparing with the remembered hash avoids re-applying an unchanged key hash on every
            // recomposition.
            if (composer.inserting() || !Checks.equal(composer.rememberedValue(), outerHash)) {
                NodeApplier.applyKeyHash(outerHash, composer, outerHash, outerHashSetter);
            }
            ComposeHelpers.set(composer, outerModifier, node.ComposeNodeKeys.setModifier());
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // Inner, weighted and scrollable column node.
            P.m_2 weighted = ScrollSupport.scrollable(new LayoutWeightElement(1.0F, true), scroll);
            // The inner column has weight 1.0 with fill on, so it takes the height the outer
            // column leaves and becomes the area moved by the remembered scroll position.
            t.p_2 innerPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0);
            int innerHash = ComposeUtils.compositeHash(ComposeHelpers.currentKeyHash(composer));
            D.t0_2 innerLocals = composer.currentLocals();
            // The inner node goes through the same emission steps as the outer one. It is opened
            // after the outer node's modifier is set and closed by the first of the two endNode
            // calls at the end.
            P.m_2 innerModifier = materialize.LayoutModifiers.materialize(composer, weighted);
            NodeFactory innerFactory = node.ComposeNodeKeys.constructor();
            if (!ComposeUtils.isValidApplier(composer.applier())) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(innerFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, innerPolicy, node.ComposeNodeKeys.setPolicy());
            ComposeHelpers.set(composer, innerLocals, node.ComposeNodeKeys.setLocals());
            node.NodeSetter innerHashSetter = node.ComposeNodeKeys.setKeyHash();
            if (composer.inserting() || !Checks.equal(composer.rememberedValue(), innerHash)) {
                NodeApplier.applyKeyHash(innerHash, composer, innerHash, innerHashSetter);
            }
            ComposeHelpers.set(composer, innerModifier, node.ComposeNodeKeys.setModifier());
            // Rows follow in a fixed order. Remembered values are read by position, so moving or
            // inserting a row shifts every later slot.
            Caption(StringResources.string(2131493382, composer), composer, 0);
            String appsHint = StringResources.string(2131493667, composer);
            String appsLabel = StringResources.string(2131493270, composer);
            // focusFor and bringFor are asked by row key and their results are cast to U.t_2
            // and y.b_2, so they must return those types for every key used here.
            U.t_2 appsFocus = (U.t_2) focusFor.invoke("apps");
            y.b_2 appsBring = (y.b_2) bringFor.invoke("apps");
            // Every row takes its neighbours from the same key list with onFocusRow, so focus
            // moves follow ruleKeys rather than the order in which rows are emitted.
            WindowNeighbor appsPrevious = previousWindowRef(ruleKeys, onFocusRow, "apps");
            WindowNeighbor appsNext = nextWindowRef(ruleKeys, onFocusRow, "apps");
            String appsValue;
            // With selected apps, the value is a formatted count; three apps pass 3 into the
            // format. Otherwise a fixed string is shown. The count branch runs in its own replace
            // group, so switching cases does not misalign later slots.
            if (rules.hasAppRestriction()) {
                composer.startReplaceGroup(807432341);
                appsValue = StringResources.formatted(2131493272, new Object[]{rules.effectiveAllowedPackages().size()}, composer);
                composer.endReplaceGroup();
            } else {
                appsValue = HashUtils.groupString(composer, 807562076, 2131493271, composer);
            }
            long appsTextSize = DeviceHelper.packSpValue(15);
            boolean appsSelected = Checks.equal(selectedKey, "apps");
            // onOpenApps is slot 2 of the third word (bits 7–9); reading 256 there means it
            // changed, so the adapter must be rebuilt around the new callback.
            int openAppsChanged = (dirtyThird & 0x380) == 256 ? 1 : 0;
            Object appsSlot = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.empty;
            // The adapter is built on first composition, when the slot is empty, or when
            // onOpenApps changed. Otherwise the stored instance is reused, so the row receives the
            // identical action object and can skip.
            if (openAppsChanged != 0 || appsSlot == empty) {
                appsSlot = new SupplierAdapter(onOpenApps, 7);
                composer.updateRememberedValue(appsSlot);
            }
            u3.a openApps = (u3.a) appsSlot;
            // Shifting left by 6 moves onFocusRail's bits 10–12 to bits 16–18, the slot of the
            // callee's sixth parameter, which is onFocusRail. The callee thus learns its change
            // state without comparing it again.
            int railFlags = dirtySecond << 6 & 0x70000;
            PairingInputField(appsLabel, appsFocus, openApps, appsPrevious, appsNext, onFocusRail, null, appsBring, false,
                    false, false, appsValue, false, appsTextSize, appsSelected, appsHint, (D.u_2) composer, railFlags, 24576, 11968);
            float smallGap = 6;
            String studyLabel = app.util.HashUtils.spacedString(base, smallGap, composer, 2131493751, composer);
            U.t_2 studyFocus = (U.t_2) focusFor.invoke("study");
            y.b_2 studyBring = (y.b_2) bringFor.invoke("study");
            WindowNeighbor studyPrevious = previousWindowRef(ruleKeys, onFocusRow, "study");
            WindowNeighbor studyNext = nextWindowRef(ruleKeys, onFocusRow, "study");
            String studyValue;
            // The study row repeats the apps pattern: a count of studyApps when non-empty,
            // otherwise a fixed string, with each case in its own group.
            if (!((Collection) rules.studyPackages).isEmpty()) {
                composer.startReplaceGroup(808239767);
                studyValue = StringResources.formatted(2131493272, new Object[]{rules.studyPackages.size()}, composer);
                composer.endReplaceGroup();
            } else {
                studyValue = HashUtils.groupString(composer, 808367518, 2131493753, composer);
            }
            long studyTextSize = DeviceHelper.packSpValue(15);
            boolean studySelected = Checks.equal(selectedKey, "study");
            // onOpenStudyApps is slot 3 of the third word (bits 10–12), where 2048 means changed.
            int openStudyChanged = (dirtyThird & 0x1c00) == 2048 ? 1 : 0;
            Object studySlot = composer.rememberedValue();
            if (openStudyChanged != 0 || studySlot == empty) {
                studySlot = new SupplierAdapter(onOpenStudyApps, 8);
                composer.updateRememberedValue(studySlot);
            }
            PairingInputField(studyLabel, studyFocus, (u3.a) studySlot, studyPrevious, studyNext, onFocusRail,
                    null, studyBring, false, false, false, studyValue, false, studyTextSize, studySelected, null, (D.u_2) composer,
                    railFlags, 24576, 77504);
            float largeGap = 8;
            Caption(app.util.HashUtils.spacedString(base, largeGap, composer, 2131493743, composer), composer, 0);
            String sourcesLabel = StringResources.string(2131493738, composer);
            // One of two strings is chosen by sourceEntriesEnabled, which is also passed as the
            // row's on/off state.
            String sourcesValue = StringResources.string(sourceEntriesEnabled ? 2131493741 : 2131493740, composer);
            U.t_2 sourcesFocus = (U.t_2) focusFor.invoke("sources");
            y.b_2 sourcesBring = (y.b_2) bringFor.invoke("sources");
            WindowNeighbor sourcesPrevious = previousWindowRef(ruleKeys, onFocusRow, "sources");
            WindowNeighbor sourcesNext = nextWindowRef(ruleKeys, onFocusRow, "sources");
            boolean sourcesSelected = Checks.equal(selectedKey, "sources");
            String sourcesHint = StringResources.string(2131493739, composer);
            // onToggleSourceEntries is slot 0 of the third word (bits 1–3), where 4 means changed.
            int toggleSourcesChanged = (dirtyThird & 0xe) == 4 ? 1 : 0;
            Object sourcesSlot = composer.rememberedValue();
            if (toggleSourcesChanged != 0 || sourcesSlot == empty) {
                sourcesSlot = new SupplierAdapter(onToggleSourceEntries, 9);
                composer.updateRememberedValue(sourcesSlot);
            }
            u3.a toggleSources = (u3.a) sourcesSlot;
            // Shifting left by 15 moves onFocusRail's bits 10–12 to bits 25–27, the slot of
            // showMenuItem's ninth parameter, which is onFocusRail there.
            int toggleRailFlags = dirtySecond << 15 & 0xe000000;
            // The first flags word also moves sourceEntriesEnabled's change bits from 10–12 down
            // to 4–6. That is slot 1, the row's second parameter.
            showMenuItem(sourcesLabel, sourceEntriesEnabled, sourcesFocus, toggleSources, sourcesValue, sourcesHint,
                    sourcesPrevious, sourcesNext, onFocusRail, null, false, sourcesSelected, sourcesBring, composer,
                    dirtyFirst >> 6 & 0x70 | toggleRailFlags, 1536);
            Caption(app.util.HashUtils.spacedString(base, largeGap, composer, 2131493710, composer), composer, 0);
            String quizLabel = StringResources.string(2131493707, composer);
            String quizValue = StringResources.string(2131493708, composer);
            U.t_2 quizFocus = (U.t_2) focusFor.invoke("quiz");
            WindowNeighbor quizPrevious = previousWindowRef(ruleKeys, onFocusRow, "quiz");
            WindowNeighbor quizNext = nextWindowRef(ruleKeys, onFocusRow, "quiz");
            boolean quizSelected = Checks.equal(selectedKey, "quiz");
            // onToggleQuiz is slot 6 of the second word (bits 19–21), where 1048576 means changed.
            int toggleQuizChanged = (dirtySecond & 0x380000) == 1048576 ? 1 : 0;
            Object quizSlot = composer.rememberedValue();
            if (toggleQuizChanged != 0 || quizSlot == empty) {
                quizSlot = new SupplierAdapter(onToggleQuiz, 10);
                composer.updateRememberedValue(quizSlot);
            }
            // quizEnabled's change bits sit at 7–9, so a right shift of 3 rather than 6 lands them
            // in the callee's slot 1. This row is given no bring request.
            showMenuItem(quizLabel, quizEnabled, quizFocus, (u3.a) quizSlot, quizValue, null, quizPrevious,
                    quizNext, onFocusRail, null, false, quizSelected, null, composer,
                    dirtyFirst >> 3 & 0x70 | toggleRailFlags, 5664);
            StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(base, smallGap));
            // The setup row exists only while the quiz is enabled. The else branch opens an empty
            // group under its own key, so both branches leave exactly one group for the shared
            // endReplaceGroup to close.
            if (quizEnabled) {
                composer.startReplaceGroup(810613127);
                String setupLabel = StringResources.string(2131493711, composer);
                U.t_2 setupFocus = (U.t_2) focusFor.invoke("quiz-setup");
                y.b_2 setupBring = (y.b_2) bringFor.invoke("quiz-setup");
                WindowNeighbor setupPrevious = previousWindowRef(ruleKeys, onFocusRow, "quiz-setup");
                WindowNeighbor setupNext = nextWindowRef(ruleKeys, onFocusRow, "quiz-setup");
                long setupTextSize = DeviceHelper.packSpValue(15);
                boolean setupSelected = Checks.equal(selectedKey, "quiz-setup");
                // onOpenQuizSetup is slot 9 of the second word (bits 28–30), where 536870912 means
                // changed.
                int openSetupChanged = (dirtySecond & 0x70000000) == 536870912 ? 1 : 0;
                Object setupSlot = composer.rememberedValue();
                if (openSetupChanged != 0 || setupSlot == empty) {
                    setupSlot = new SupplierAdapter(onOpenQuizSetup, 11);
                    composer.updateRememberedValue(setupSlot);
                }
                // The setup row shows a › glyph in place of a data value.
                PairingInputField(setupLabel, setupFocus, (u3.a) setupSlot, setupPrevious, setupNext,
                        onFocusRail, null, setupBring, false, false, false, "\u203a", false, setupTextSize, setupSelected,
                        null, (D.u_2) composer, railFlags, 24960, 77504);
                StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(base, largeGap));
            } else {
                composer.startReplaceGroup(800004307);
            }
            composer.endReplaceGroup();
            // Two captions precede the window lists.
            Caption(StringResources.string(2131493384, composer), composer, 0);
            Caption(StringResources.string(2131493414, composer), composer, 0);
            // The primary windows are built with true and an extra caption string. The secondary
            // call below passes false and no string. Both calls share the editing key, editing
            // window, remove callback and key list.
            TimeWindowList(editingKey, focusFor, bringFor, onFocusRail, onActivateValue, onAdjust, selectedKey,
                    editingWindow, onRemoveWindow, ruleKeys, onFocusRow, true, rules.weekdayWindows,
                    StringResources.string(2131493421, composer), (D.u_2) composer, 0);
            Caption(StringResources.string(2131493415, composer), composer, 0);
            TimeWindowList(editingKey, focusFor, bringFor, onFocusRail, onActivateValue, onAdjust, selectedKey,
                    editingWindow, onRemoveWindow, ruleKeys, onFocusRow, false, rules.weekendWindows, null, (D.u_2) composer, 4);
            Caption(StringResources.string(2131493383, composer), composer, 0);
            // The daily hint is two strings joined by a single space.
            String dailyHint = HashUtils.join(StringResources.string(2131493269, composer), " ",
                    StringResources.string(2131493308, composer));
            String dailyLabel = StringResources.string(2131493307, composer);
            String dailyValue = StringResources.formatted(2131493321, new Object[]{rules.autoDailyLimitMinutes}, composer);
            // A stepper is in edit mode only when editingKey equals its own key, so at most one of
            // the differently keyed steppers is in edit mode at a time.
            boolean dailyEditing = Checks.equal(editingKey, "daily");
            int dailyMinutes = rules.autoDailyLimitMinutes;
            // The daily limit steps between 15 and 240 minutes: at 15 decrease is off, at 240
            // increase is off, and at 30 both are on. The bounds only gate the buttons; the shown
            // value comes unchanged from rules.
            boolean dailyCanDecrease = dailyMinutes > 15;
            boolean dailyCanIncrease = dailyMinutes < 240;
            U.t_2 dailyFocus = (U.t_2) focusFor.invoke("daily");
            y.b_2 dailyBring = (y.b_2) bringFor.invoke("daily");
            WindowNeighbor dailyPrevious = previousWindowRef(ruleKeys, onFocusRow, "daily");
            WindowNeighbor dailyNext = nextWindowRef(ruleKeys, onFocusRow, "daily");
            boolean dailySelected = Checks.equal(selectedKey, "daily");
            // onActivateValue is slot 4 of the second word (bits 13–15) and onAdjust is slot 5
            // (bits 16–18). These masked bits are reused for every stepper row below.
            int activateBits = dirtySecond & 0xe000;
            int dailyActivateChanged = activateBits == 16384 ? 1 : 0;
            Object dailyActivateSlot = composer.rememberedValue();
            if (dailyActivateChanged != 0 || dailyActivateSlot == empty) {
                // Each activator and adjust action binds a shared callback to a fixed number, with
                // a different number per row and direction. Each has its own remembered slot, so
                // the instances stay distinct.
                dailyActivateSlot = new ValueActivator(onActivateValue, 4);
                composer.updateRememberedValue(dailyActivateSlot);
            }
            u3.a dailyActivate = (u3.a) dailyActivateSlot;
            int adjustBits = dirtySecond & 0x70000;
            int dailyDecreaseChanged = adjustBits == 131072 ? 1 : 0;
            Object dailyDecreaseSlot = composer.rememberedValue();
            if (dailyDecreaseChanged != 0 || dailyDecreaseSlot == empty) {
                dailyDecreaseSlot = new AdjustAction(3, onAdjust);
                composer.updateRememberedValue(dailyDecreaseSlot);
            }
            u3.a dailyDecrease = (u3.a) dailyDecreaseSlot;
            // The increase action wraps the same onAdjust, so it is rebuilt under the same
            // condition as the decrease action.
            int dailyIncreaseChanged = adjustBits == 131072 ? 1 : 0;
            Object dailyIncreaseSlot = composer.rememberedValue();
            if (dailyIncreaseChanged != 0 || dailyIncreaseSlot == empty) {
                dailyIncreaseSlot = new AdjustAction(4, onAdjust);
                composer.updateRememberedValue(dailyIncreaseSlot);
            }
            u3.a dailyIncrease = (u3.a) dailyIncreaseSlot;
            // Shifting left by 18 moves onFocusRail's bits 10–12 to bits 28–30, the slot of
            // LockRuleField's tenth parameter, which is onFocusRail.
            int stepperFlags = dirtySecond << 18 & 0x70000000;
            LockRuleField(dailyLabel, dailyValue, dailyEditing, dailyCanDecrease, dailyCanIncrease, dailyFocus, dailyBring,
                    dailyPrevious, dailyNext, onFocusRail, dailyActivate, dailyDecrease, dailyIncrease, dailySelected,
                    dailyHint, composer, stepperFlags, 0);
            String restEnabledLabel = app.util.HashUtils.spacedString(base, smallGap, composer, 2131493730, composer);
            String restEnabledValue = StringResources.string(2131493731, composer);
            boolean restEnabled = rules.restEnabled;
            U.t_2 restEnabledFocus = (U.t_2) focusFor.invoke("rest-enabled");
            WindowNeighbor restEnabledPrevious = previousWindowRef(ruleKeys, onFocusRow, "rest-enabled");
            WindowNeighbor restEnabledNext = nextWindowRef(ruleKeys, onFocusRow, "rest-enabled");
            boolean restEnabledSelected = Checks.equal(selectedKey, "rest-enabled");
            // onToggleRestEnabled is slot 7 of the second word (bits 22–24), where 8388608 means
            // changed.
            int toggleRestChanged = (dirtySecond & 0x1c00000) == 8388608 ? 1 : 0;
            Object restEnabledSlot = composer.rememberedValue();
            if (toggleRestChanged != 0 || restEnabledSlot == empty) {
                restEnabledSlot = new SupplierAdapter(onToggleRestEnabled, 6);
                composer.updateRememberedValue(restEnabledSlot);
            }
            showMenuItem(restEnabledLabel, restEnabled, restEnabledFocus, (u3.a) restEnabledSlot,
                    restEnabledValue, null, restEnabledPrevious, restEnabledNext, onFocusRail, null, false,
                    restEnabledSelected, null, composer, toggleRailFlags, 5664);
            StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(base, smallGap));
            // The watch, rest and study-rest rows are emitted only while rules.restEnabled is
            // true. Otherwise an empty group with the shared else key keeps the slot structure
            // balanced.
            if (rules.restEnabled) {
                composer.startReplaceGroup(813907931);
                String watchLabel = StringResources.string(2131493412, composer);
                String watchValue = StringResources.formatted(2131493321, new Object[]{rules.watchMinutes}, composer);
                boolean watchEditing = Checks.equal(editingKey, "watch");
                int watchMinutes = rules.watchMinutes;
                // Watch time steps between 5 and 240 minutes; at 5 only increase is enabled.
                boolean watchCanDecrease = watchMinutes > 5;
                boolean watchCanIncrease = watchMinutes < 240;
                U.t_2 watchFocus = (U.t_2) focusFor.invoke("watch");
                y.b_2 watchBring = (y.b_2) bringFor.invoke("watch");
                WindowNeighbor watchPrevious = previousWindowRef(ruleKeys, onFocusRow, "watch");
                WindowNeighbor watchNext = nextWindowRef(ruleKeys, onFocusRow, "watch");
                // Watch reuses the activate and adjust change bits computed for the daily row,
                // because every stepper wraps the same two callbacks.
                int watchActivateChanged = activateBits == 16384 ? 1 : 0;
                Object watchActivateSlot = composer.rememberedValue();
                if (watchActivateChanged != 0 || watchActivateSlot == empty) {
                    watchActivateSlot = new ValueActivator(onActivateValue, 3);
                    composer.updateRememberedValue(watchActivateSlot);
                }
                u3.a watchActivate = (u3.a) watchActivateSlot;
                int watchDecreaseChanged = adjustBits == 131072 ? 1 : 0;
                Object watchDecreaseSlot = composer.rememberedValue();
                if (watchDecreaseChanged != 0 || watchDecreaseSlot == empty) {
                    watchDecreaseSlot = new AdjustAction(5, onAdjust);
                    composer.updateRememberedValue(watchDecreaseSlot);
                }
                u3.a watchDecrease = (u3.a) watchDecreaseSlot;
                int watchIncreaseChanged = adjustBits == 131072 ? 1 : 0;
                Object watchIncreaseSlot = composer.rememberedValue();
                if (watchIncreaseChanged != 0 || watchIncreaseSlot == empty) {
                    watchIncreaseSlot = new AdjustAction(6, onAdjust);
                    composer.updateRememberedValue(watchIncreaseSlot);
                }
                LockRuleField(watchLabel, watchValue, watchEditing, watchCanDecrease, watchCanIncrease, watchFocus,
                        watchBring, watchPrevious, watchNext, onFocusRail, watchActivate, watchDecrease,
                        (u3.a) watchIncreaseSlot, Checks.equal(selectedKey, "watch"),
                        StringResources.string(2131493413, composer), composer, stepperFlags, 0);
                String restLabel = app.util.HashUtils.spacedString(base, smallGap, composer, 2131493369, composer);
                String restValue = StringResources.formatted(2131493321, new Object[]{rules.restMinutes}, composer);
                boolean restEditing = Checks.equal(editingKey, "rest");
                int restMinutes = rules.restMinutes;
                // Rest may go from 0 up to 60 minutes; at 0 decrease is off, and at 60 increase is
                // off.
                boolean restCanDecrease = restMinutes > 0;
                boolean restCanIncrease = restMinutes < 60;
                U.t_2 restFocus = (U.t_2) focusFor.invoke("rest");
                y.b_2 restBring = (y.b_2) bringFor.invoke("rest");
                WindowNeighbor restPrevious = previousWindowRef(ruleKeys, onFocusRow, "rest");
                WindowNeighbor restNext = nextWindowRef(ruleKeys, onFocusRow, "rest");
                int restActivateChanged = activateBits == 16384 ? 1 : 0;
                Object restActivateSlot = composer.rememberedValue();
                if (restActivateChanged != 0 || restActivateSlot == empty) {
                    restActivateSlot = new ValueActivator(onActivateValue, 5);
                    composer.updateRememberedValue(restActivateSlot);
                }
                u3.a restActivate = (u3.a) restActivateSlot;
                int restDecreaseChanged = adjustBits == 131072 ? 1 : 0;
                Object restDecreaseSlot = composer.rememberedValue();
                if (restDecreaseChanged != 0 || restDecreaseSlot == empty) {
                    restDecreaseSlot = new AdjustAction(7, onAdjust);
                    composer.updateRememberedValue(restDecreaseSlot);
                }
                u3.a restDecrease = (u3.a) restDecreaseSlot;
                int restIncreaseChanged = adjustBits == 131072 ? 1 : 0;
                Object restIncreaseSlot = composer.rememberedValue();
                if (restIncreaseChanged != 0 || restIncreaseSlot == empty) {
                    restIncreaseSlot = new AdjustAction(8, onAdjust);
                    composer.updateRememberedValue(restIncreaseSlot);
                }
                LockRuleField(restLabel, restValue, restEditing, restCanDecrease, restCanIncrease, restFocus, restBring,
                        restPrevious, restNext, onFocusRail, restActivate, restDecrease, (u3.a) restIncreaseSlot,
                        Checks.equal(selectedKey, "rest"), StringResources.string(2131493370, composer), composer,
                        stepperFlags, 0);
                String studyRestLabel = app.util.HashUtils.spacedString(base, smallGap, composer, 2131493754, composer);
                String studyRestValue = StringResources.string(2131493755, composer);
                boolean studyRest = rules.studyRestEnabled;
                U.t_2 studyRestFocus = (U.t_2) focusFor.invoke("study-rest");
                WindowNeighbor studyRestPrevious = previousWindowRef(ruleKeys, onFocusRow, "study-rest");
                WindowNeighbor studyRestNext = nextWindowRef(ruleKeys, onFocusRow, "study-rest");
                boolean studyRestSelected = Checks.equal(selectedKey, "study-rest");
                // onToggleStudyRest is slot 8 of the second word (bits 25–27), where 67108864
                // means changed.
                int toggleStudyRestChanged = (dirtySecond & 0xe000000) == 67108864 ? 1 : 0;
                Object studyRestSlot = composer.rememberedValue();
                if (toggleStudyRestChanged != 0 || studyRestSlot == empty) {
                    studyRestSlot = new SupplierAdapter(onToggleStudyRest, 12);
                    composer.updateRememberedValue(studyRestSlot);
                }
                showMenuItem(studyRestLabel, studyRest, studyRestFocus, (u3.a) studyRestSlot, studyRestValue,
                        null, studyRestPrevious, studyRestNext, onFocusRail, null, false, studyRestSelected, null,
                        composer, toggleRailFlags, 5664);
                StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(base, smallGap));
            } else {
                composer.startReplaceGroup(800004307);
            }
            composer.endReplaceGroup();
            String rewardLabel = StringResources.string(2131493371, composer);
            String rewardValue = StringResources.formatted(2131493321, new Object[]{rules.rewardMaxMinutes}, composer);
            boolean rewardEditing = Checks.equal(editingKey, "rewardmax");
            int rewardMinutes = rules.rewardMaxMinutes;
            // The reward maximum steps between 15 and 180 minutes; at 180 only decrease is
            // enabled.
            boolean rewardCanDecrease = rewardMinutes > 15;
            boolean rewardCanIncrease = rewardMinutes < 180;
            U.t_2 rewardFocus = (U.t_2) focusFor.invoke("rewardmax");
            y.b_2 rewardBring = (y.b_2) bringFor.invoke("rewardmax");
            WindowNeighbor rewardPrevious = previousWindowRef(ruleKeys, onFocusRow, "rewardmax");
            WindowNeighbor rewardNext = nextWindowRef(ruleKeys, onFocusRow, "rewardmax");
            int rewardActivateChanged = activateBits == 16384 ? 1 : 0;
            Object rewardActivateSlot = composer.rememberedValue();
            if (rewardActivateChanged != 0 || rewardActivateSlot == empty) {
                rewardActivateSlot = new ValueActivator(onActivateValue, 6);
                composer.updateRememberedValue(rewardActivateSlot);
            }
            u3.a rewardActivate = (u3.a) rewardActivateSlot;
            int rewardDecreaseChanged = adjustBits == 131072 ? 1 : 0;
            Object rewardDecreaseSlot = composer.rememberedValue();
            if (rewardDecreaseChanged != 0 || rewardDecreaseSlot == empty) {
                rewardDecreaseSlot = new AdjustAction(9, onAdjust);
                composer.updateRememberedValue(rewardDecreaseSlot);
            }
            u3.a rewardDecrease = (u3.a) rewardDecreaseSlot;
            int rewardIncreaseChanged = adjustBits == 131072 ? 1 : 0;
            Object rewardIncreaseSlot = composer.rememberedValue();
            if (rewardIncreaseChanged != 0 || rewardIncreaseSlot == empty) {
                rewardIncreaseSlot = new AdjustAction(0, onAdjust);
                composer.updateRememberedValue(rewardIncreaseSlot);
            }
            LockRuleField(rewardLabel, rewardValue, rewardEditing, rewardCanDecrease, rewardCanIncrease, rewardFocus,
                    rewardBring, rewardPrevious, rewardNext, onFocusRail, rewardActivate, rewardDecrease,
                    (u3.a) rewardIncreaseSlot, Checks.equal(selectedKey, "rewardmax"),
                    StringResources.string(2131493372, composer), composer, stepperFlags, 0);
            String idleLabel = app.util.HashUtils.spacedString(base, smallGap, composer, 2131493317, composer);
            String idleValue = StringResources.formatted(2131493321, new Object[]{rules.idleLockMinutes}, composer);
            boolean idleEditing = Checks.equal(editingKey, "idlelock");
            int idleMinutes = rules.idleLockMinutes;
            // Idle lock steps between 1 and 60 minutes; at 1 only increase is enabled.
            boolean idleCanDecrease = idleMinutes > 1;
            boolean idleCanIncrease = idleMinutes < 60;
            U.t_2 idleFocus = (U.t_2) focusFor.invoke("idlelock");
            y.b_2 idleBring = (y.b_2) bringFor.invoke("idlelock");
            WindowNeighbor idlePrevious = previousWindowRef(ruleKeys, onFocusRow, "idlelock");
            WindowNeighbor idleNext = nextWindowRef(ruleKeys, onFocusRow, "idlelock");
            int idleActivateChanged = activateBits == 16384 ? 1 : 0;
            Object idleActivateSlot = composer.rememberedValue();
            if (idleActivateChanged != 0 || idleActivateSlot == empty) {
                idleActivateSlot = new ValueActivator(onActivateValue, 2);
                composer.updateRememberedValue(idleActivateSlot);
            }
            u3.a idleActivate = (u3.a) idleActivateSlot;
            int idleDecreaseChanged = adjustBits == 131072 ? 1 : 0;
            Object idleDecreaseSlot = composer.rememberedValue();
            if (idleDecreaseChanged != 0 || idleDecreaseSlot == empty) {
                idleDecreaseSlot = new AdjustAction(1, onAdjust);
                composer.updateRememberedValue(idleDecreaseSlot);
            }
            u3.a idleDecrease = (u3.a) idleDecreaseSlot;
            int idleIncreaseChanged = adjustBits == 131072 ? 1 : 0;
            Object idleIncreaseSlot = composer.rememberedValue();
            if (idleIncreaseChanged != 0 || idleIncreaseSlot == empty) {
                idleIncreaseSlot = new AdjustAction(2, onAdjust);
                composer.updateRememberedValue(idleIncreaseSlot);
            }
            LockRuleField(idleLabel, idleValue, idleEditing, idleCanDecrease, idleCanIncrease, idleFocus, idleBring,
                    idlePrevious, idleNext, onFocusRail, idleActivate, idleDecrease, (u3.a) idleIncreaseSlot,
                    Checks.equal(selectedKey, "idlelock"), StringResources.string(2131493318, composer), composer,
                    stepperFlags, 0);
            // The end-session row appears only during an active session, and its label switches
            // while endSessionPending is true. It receives onEndSession directly, with no
            // remembered wrapper and no bring request.
            if (sessionActive) {
                composer.startReplaceGroup(818790679);
                Caption(StringResources.string(2131493385, composer), composer, 0);
                // The right shift of 6 moves onEndSession's bits 13–15 to bits 7–9, the callee's
                // third-parameter slot, where onEndSession is passed.
                PairingInputField(StringResources.string(endSessionPending ? 2131493282 : 2131493313, composer),
                        (U.t_2) focusFor.invoke("end-session"), onEndSession,
                        previousWindowRef(ruleKeys, onFocusRow, "end-session"),
                        nextWindowRef(ruleKeys, onFocusRow, "end-session"), onFocusRail, null, null, false,
                        endSessionPending, false, null, false, DeviceHelper.packSpValue(14),
                        Checks.equal(selectedKey, "end-session"), null, (D.u_2) composer, dirtyThird >> 6 & 0x380 | railFlags,
                        dirtyFirst >> 24 & 0xe | 0x6000, 80832);
                StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(base, largeGap));
            } else {
                composer.startReplaceGroup(800004307);
            }
            composer.endReplaceGroup();
            // The footer sits in a replace group that is always taken: a spacer, muted
            // caption-style text at size 11 with padding of 4, and another spacer.
            composer.startReplaceGroup(819864612);
            StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(base, largeGap));
            String footerText = StringResources.string(2131493694, composer);
            y0.K_2 captionLook = AppTypography.caption;
            long footerSize = DeviceHelper.packSpValue(11);
            // The caption style is copied with only the muted colour and the size 11 applied.
            y0.K_2 footerLook = y0.K_2.a(captionLook, AppColors.muted, footerSize, null, 0L, null, 0, 0L, 16777212);
            float footerPadding = 4;
            D3.j_2.b(footerText, androidx.compose.foundation.layout.a.n(base, footerPadding, footerPadding), footerLook,
                    0, false, 0, 0, composer, 48, 1016);
            StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(base, largeGap));
            composer.endReplaceGroup();
            // The first endNode closes the inner scrolling column and the second closes the outer
            // one, mirroring the two startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            // When nothing changed, the whole group is skipped and the emitted nodes and
            // remembered slots stay as they were.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the composer can re-run this call on its own. The restarter keeps
        // every argument plus the original `changed`, so a restart repeats the same call.
        ScopeInvalidator scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestarter(rules, activation, quizEnabled, sourceEntriesEnabled, sessionActive,
                    editingKey, editingWindow, endSessionPending, selection, focusFor, bringFor, onFocusRow, onFocusRail,
                    onActivateValue, onAdjust, onToggleQuiz, onToggleRestEnabled, onToggleStudyRest, onOpenQuizSetup,
                    onToggleSourceEntries, onRemoveWindow, onOpenApps, onOpenStudyApps, onEndSession, changed));
        }
    }

    /*
     * Builds the UI pieces of a device rule screen from policy data: an editable list of weekday or
     * weekend minute windows, a three-step retry view with an optional error line, a centered title
     * block, and a scrolling status panel. TimeWindowList turns each window into string keys and uses
     * nextWindowRef and previousWindowRef to link every row to its neighbours in a caller-supplied
     * focus order. Action objects are kept in composer slots and rebuilt only when their inputs report
     * a change. RetryStep, TitleSection and StatusPanel each end by storing an object holding their
     * own arguments and original changed value on the scope from composer.u(), when that scope is not
     * null.
     */
    /*
     * Composables of the device rule screens: the time window editor, the retry step,
     * the title section and the status panel.
     */

    /**
     * For each MinuteRange in windows, draws a start row and an end row, plus a remove control
     * when the list holds more than one window. Rows are keyed prefix-index-start,
     * prefix-index-end and prefix-index-remove, and those keys are looked up through
     * focusRequesters and bringIntoViewRequesters, so both must answer for every key built here.
     * Example: two weekday windows give wd-0-start, wd-0-end, wd-0-remove, wd-1-start, wd-1-end
     * and wd-1-remove. An empty list draws no rows.
     */
    public static final void TimeWindowList(String editingKey, u3.c_2 focusRequesters, u3.c_2 bringIntoViewRequesters,
            u3.a onFocusRail, u3.c_2 onEdit, u3.e_2 onStep, String activeKey, String pendingRemoveKey,
            u3.e_2 onRemove, IdList focusOrder, u3.c_2 onFocusKey, boolean weekday, List windows, String hint,
            D.u_2 composer, int defaults) {
        // When bit 4 of defaults is set, the hint is dropped. Otherwise it reaches only the first
        // window's start row, because every later row is passed null.
        String firstHint = (defaults & 4) != 0 ? null : hint;
        String prefix;
        // The two prefixes keep keys from the weekday and weekend lists distinct, so one
        // focusOrder and one set of requester lookups can hold keys from both lists.
        if (weekday) {
            prefix = "wd";
        } else {
            prefix = "we";
        }
        composer.c0(1713961144);
        Iterator iterator = windows.iterator();
        int index = 0;
        // Each window gets a start row, an end row and, when there are several windows, a remove button.
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // number is the one-based position used in the labels, and it becomes the next index
            // at the end of the loop.
            int number = index + 1;
            if (index < 0) {
                app.policy3.Y_2.X();
                throw null;
            }
            MinuteRange range = (MinuteRange) item;
            boolean numbered;
            // With a single window the labels come from resources that take no number argument and
            // no remove control is drawn, so that window cannot be removed from this list.
            if (windows.size() > 1) {
                numbered = true;
            } else {
                numbered = false;
            }
            String startKey = prefix + "-" + index + "-start";
            String endKey = prefix + "-" + index + "-end";
            String startLabel;
            if (numbered) {
                composer.c0(811669220);
                startLabel = q1.d_2.B(2131493418, new Object[]{number}, composer);
                composer.q(false);
            } else {
                startLabel = A1.t_2.B(composer, 811777937, 2131493419, composer, false);
            }
            int start = range.startMinute;
            int end = range.endMinute;
            String startText = formatMinutesSeconds(start);
            boolean startEditing = v3.j_2.a(editingKey, startKey);
            // The start can go down while it is above minute 0, and up only while start + 15 does
            // not pass end - 15. Example: start 600 and end 640 give 615 <= 625, so increase is
            // allowed; with end 620 the check becomes 615 <= 605 and increase is off.
            boolean startCanDecrease = start > 0;
            boolean startCanIncrease;
            if (start + 15 <= end - 15) {
                startCanIncrease = true;
            } else {
                startCanIncrease = false;
            }
            U.t_2 startFocus = (U.t_2) focusRequesters.a(startKey);
            y.b_2 startBringIntoView = (y.b_2) bringIntoViewRequesters.a(startKey);
            // Neighbours come from focusOrder rather than list position, so a row's previous or
            // next key can belong to another window or to the other list.
            WindowNeighbor startPrevious = previousWindowRef(focusOrder, onFocusKey, startKey);
            WindowNeighbor startNext = nextWindowRef(focusOrder, onFocusKey, startKey);
            // The edit action is rebuilt only when one of these checks returns true or the slot
            // read by Q still holds D.n_2.a. Otherwise the object stored on an earlier pass is
            // reused, so the lambda passed to the row keeps its identity.
            boolean startEditChanged = composer.h(false) | composer.g(onEdit) | composer.g(startKey);
            Object startEditAction = composer.Q();
            D.b0_2 empty = D.n_2.a;
            if (startEditChanged || startEditAction == empty) {
                // WindowNeighbor serves as the edit action here, tagged 0 for a start row and 1
                // for an end row. The neighbour helpers build it with onFocusKey and the tags 2
                // and 3.
                startEditAction = new WindowNeighbor(onEdit, startKey, 0);
                composer.m0(startEditAction);
            }
            u3.a startOnEdit = (u3.a) startEditAction;
            boolean startDecreaseChanged = composer.g(onStep) | composer.g(startKey);
            Object startDecreaseAction = composer.Q();
            if (startDecreaseChanged || startDecreaseAction == empty) {
                // The WindowStepAction tags follow the order start-decrease 0, start-increase 1,
                // end-decrease 2, end-increase 3. Together with the key, the tag tells onStep
                // which bound and which button was pressed.
                startDecreaseAction = new WindowStepAction(onStep, startKey, 0);
                composer.m0(startDecreaseAction);
            }
            u3.a startOnDecrease = (u3.a) startDecreaseAction;
            boolean startIncreaseChanged = composer.g(onStep) | composer.g(startKey);
            Object startIncreaseAction = composer.Q();
            if (startIncreaseChanged || startIncreaseAction == empty) {
                startIncreaseAction = new WindowStepAction(onStep, startKey, 1);
                composer.m0(startIncreaseAction);
            }
            LockRuleField(startLabel, startText, startEditing, startCanDecrease, startCanIncrease, startFocus,
                    startBringIntoView, startPrevious, startNext, onFocusRail, startOnEdit, startOnDecrease,
                    (u3.a) startIncreaseAction, v3.j_2.a(activeKey, startKey), index == 0 ? firstHint : null, composer,
                    0, 0);
            // The same gap of 6 separates the start and end rows and comes before the remove
            // control. A value of 8 follows every window.
            float gap = 6;
            P.j_2 modifier = P.j_2.a;
            q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifier, gap));
            String endLabel;
            if (numbered) {
                composer.c0(812844678);
                endLabel = q1.d_2.B(2131493417, new Object[]{number}, composer);
                composer.q(false);
            } else {
                endLabel = A1.t_2.B(composer, 812951411, 2131493416, composer, false);
            }
            String endText = formatMinutesSeconds(end);
            boolean endEditing = v3.j_2.a(editingKey, endKey);
            boolean endCanDecrease;
            // This mirrors the start rule: the end can go down only while end - 15 stays at or
            // above start + 15. Example: start 600 and end 630 give 615 >= 615, so decrease is
            // allowed; with end 625, 610 >= 615 fails.
            if (end - 15 >= start + 15) {
                endCanDecrease = true;
            } else {
                endCanDecrease = false;
            }
            // The end stops being increasable once it reaches 1440, the number of minutes in a
            // day.
            boolean endCanIncrease = end < 1440;
            U.t_2 endFocus = (U.t_2) focusRequesters.a(endKey);
            y.b_2 endBringIntoView = (y.b_2) bringIntoViewRequesters.a(endKey);
            WindowNeighbor endPrevious = previousWindowRef(focusOrder, onFocusKey, endKey);
            WindowNeighbor endNext = nextWindowRef(focusOrder, onFocusKey, endKey);
            boolean endEditChanged = composer.h(false) | composer.g(onEdit) | composer.g(endKey);
            Object endEditAction = composer.Q();
            if (endEditChanged || endEditAction == empty) {
                endEditAction = new WindowNeighbor(onEdit, endKey, 1);
                composer.m0(endEditAction);
            }
            u3.a endOnEdit = (u3.a) endEditAction;
            boolean endDecreaseChanged = composer.g(onStep) | composer.g(endKey);
            Object endDecreaseAction = composer.Q();
            if (endDecreaseChanged || endDecreaseAction == empty) {
                endDecreaseAction = new WindowStepAction(onStep, endKey, 2);
                composer.m0(endDecreaseAction);
            }
            u3.a endOnDecrease = (u3.a) endDecreaseAction;
            boolean endIncreaseChanged = composer.g(onStep) | composer.g(endKey);
            Object endIncreaseAction = composer.Q();
            if (endIncreaseChanged || endIncreaseAction == empty) {
                endIncreaseAction = new WindowStepAction(onStep, endKey, 3);
                composer.m0(endIncreaseAction);
            }
            LockRuleField(endLabel, endText, endEditing, endCanDecrease, endCanIncrease, endFocus, endBringIntoView,
                    endPrevious, endNext, onFocusRail, endOnEdit, endOnDecrease, (u3.a) endIncreaseAction,
                    v3.j_2.a(activeKey, endKey), null, composer, 0, 16384);
            if (numbered) {
                composer.c0(813863152);
                q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifier, gap));
                String removeKey = prefix + "-" + index + "-remove";
                String removeLabel;
                // When pendingRemoveKey matches this window's remove key, the label switches to a
                // resource with no number argument, and the same match is passed to
                // PairingInputField as a flag. Otherwise the numbered label is used.
                if (v3.j_2.a(pendingRemoveKey, removeKey)) {
                    removeLabel = A1.t_2.B(composer, 814004915, 2131493729, composer, false);
                } else {
                    composer.c0(814099651);
                    removeLabel = q1.d_2.B(2131493368, new Object[]{number}, composer);
                    composer.q(false);
                }
                U.t_2 removeFocus = (U.t_2) focusRequesters.a(removeKey);
                // The remove action captures onRemove, weekday and the window index. It is rebuilt
                // when onRemove or index reports a change, or when the slot still holds D.n_2.a.
                boolean removeChanged = composer.g(onRemove) | composer.e(index);
                Object removeAction = composer.Q();
                if (removeChanged || removeAction == empty) {
                    removeAction = new RemoveWindowAction(onRemove, weekday, index);
                    composer.m0(removeAction);
                }
                PairingInputField(removeLabel, removeFocus, (u3.a) removeAction,
                        previousWindowRef(focusOrder, onFocusKey, removeKey),
                        nextWindowRef(focusOrder, onFocusKey, removeKey), onFocusRail, null, null, false,
                        v3.j_2.a(pendingRemoveKey, removeKey), false, null, false, x3.a.w(14),
                        v3.j_2.a(activeKey, removeKey), null, composer, 0, 24576, 80832);
            } else {
                // This empty branch still calls c0, so the single q(false) after the if always has
                // a matching c0, whichever branch ran.
                composer.c0(808392396);
            }
            composer.q(false);
            q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifier, 8));
            index = number;
        }
        // Pairs with the c0 call made before the loop.
        composer.q(false);
    }

    /**
     * Returns a focus action tagged 3 for the key that follows key in focusOrder, or null when
     * g3.o_2.s0 yields null for that position. If key is absent, indexOf gives -1 and position 0
     * is requested.
     */
    public static final WindowNeighbor nextWindowRef(IdList focusOrder, u3.c_2 onFocusKey, String key) {
        String nextKey = (String) g3.o_2.s0(focusOrder.indexOf(key) + 1, focusOrder);
        return nextKey == null ? null : new WindowNeighbor(onFocusKey, nextKey, 3);
    }

    /**
     * Does the same lookup one position back, tagged 2. For the first key the requested position
     * is -1; for a key not in focusOrder it is -2.
     */
    public static final WindowNeighbor previousWindowRef(IdList focusOrder, u3.c_2 onFocusKey, String key) {
        String previousKey = (String) g3.o_2.s0(focusOrder.indexOf(key) - 1, focusOrder);
        return previousKey == null ? null : new WindowNeighbor(onFocusKey, previousKey, 2);
    }

    /**
     * Shows three numbered status items, an error line when errorMessage is set, a description,
     * and a retry field. The field is driven by onRetry and gets the inverse of retrying as a
     * flag.
     */
    public static final void RetryStep(boolean retrying, Integer errorMessage, WindowClass focusArea, U.t_2 retryFocus,
            u3.a onRetry, u3.a onFocusRail, D.u_2 composer, int changed) {
        v3.j_2.e("retryFocus", retryFocus);
        v3.j_2.e("onRetry", onRetry);
        v3.j_2.e("onFocusRail", onFocusRail);
        composer.d0(1075106414);
        // dirty ORs the caller's changed bits with a two-value code for each checked argument: 4
        // or 2, 32 or 16, 256 or 128, 16384 or 8192, and 131072 or 65536. retryFocus is not
        // checked and keeps whatever bits the caller sent.
        int dirty = changed | (composer.h(retrying) ? 4 : 2) | (composer.g(errorMessage) ? 32 : 16)
                | (composer.g(focusArea) ? 256 : 128) | (composer.i(onRetry) ? 16384 : 8192)
                | (composer.i(onFocusRail) ? 131072 : 65536);
        // The body runs when composer.T returns true. T is given dirty's low bit and whether the
        // bits under 0x12493 differ from 74898; otherwise W is called and nothing is drawn.
        if (composer.T(dirty & 1, (0x12493 & dirty) != 74898)) {
            t.C_2 verticalArrangement = t.e_2.c;
            P.c_2 horizontalAlignment = P.b_2.t;
            t.p_2 outerPolicy = t.n_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            long outerKeyHash = composer.T;
            // Folds the long composer.T into an int by XORing its upper 32 bits into the lower 32.
            // Example: 0x0000000100000002 gives 1 ^ 2 = 3.
            int outerHash = (int) (outerKeyHash ^ outerKeyHash >>> 32);
            D.t0_2 outerLocals = composer.m();
            P.m_2 outerModifier = K.c_2.M(composer, androidx.compose.foundation.layout.a.c);
            o0.g_2.g.getClass();
            o0.e_2 nodeConstructor = o0.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.p0();
            }
            o0.d_2 setMeasurePolicy = o0.f_2.f;
            D.b_2.C(composer, outerPolicy, setMeasurePolicy);
            o0.d_2 setLocals = o0.f_2.e;
            D.b_2.C(composer, outerLocals, setLocals);
            o0.d_2 setKeyHash = o0.f_2.g;
            // The key hash is written only when composer.S is set or the value read by Q differs
            // from outerHash, so an unchanged hash causes no write.
            if (composer.S || !v3.j_2.a(composer.Q(), outerHash)) {
                c3.v_2.w(outerHash, composer, outerHash, setKeyHash);
            }
            o0.d_2 setModifier = o0.f_2.d;
            D.b_2.C(composer, outerModifier, setModifier);
            if (!(1.0F > 0.0)) {
                u.a.a("invalid weight; must be greater than zero");
            }
            // The inner column gets a LayoutWeightElement with weight 1.0 and fill true, combined
            // through Y_2.b0 with the value from Y_2.R(composer).
            P.m_2 weightedModifier = app.policy3.Y_2.b0(new LayoutWeightElement(1.0F, true), app.policy3.Y_2.R(composer));
            t.p_2 innerPolicy = t.n_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            long innerKeyHash = composer.T;
            int innerHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
            D.t0_2 innerLocals = composer.m();
            P.m_2 innerModifier = K.c_2.M(composer, weightedModifier);
            composer.f0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, innerPolicy, setMeasurePolicy);
            D.b_2.C(composer, innerLocals, setLocals);
            if (composer.S || !v3.j_2.a(composer.Q(), innerHash)) {
                c3.v_2.w(innerHash, composer, innerHash, setKeyHash);
            }
            D.b_2.C(composer, innerModifier, setModifier);
            // Item 1 is always DONE and item 3 always WAITING. Item 2 is ERROR whenever
            // errorMessage is non-null and ACTIVE otherwise. errorMessage is a resource id
            // resolved through q1.d_2.A, not display text.
            showStatusItem("1", q1.d_2.A(2131493687, composer), Status.DONE, composer, 390);
            showStatusItem("2", q1.d_2.A(2131493689, composer), errorMessage != null ? Status.ERROR : Status.ACTIVE,
                    composer, 6);
            P.j_2 modifier = P.j_2.a;
            // The error line appears between items 2 and 3, only for a non-null errorMessage. It
            // uses the caption style recoloured with AppColors.error at size 12.
            if (errorMessage != null) {
                composer.c0(82060112);
                String errorText = q1.d_2.A(errorMessage, composer);
                y0.K_2 captionStyle = Typography.caption;
                long errorSize = x3.a.w(12);
                y0.K_2 errorStyle = y0.K_2.a(captionStyle, AppColors.error, errorSize, null, 0L, null, 0, 0L, 16777212);
                float vertical = 4;
                D3.j_2.b(errorText, androidx.compose.foundation.layout.a.q(modifier, 34, vertical, 0.0F, vertical, 4),
                        errorStyle, 0, false, 0, 0, composer, 48, 1016);
            } else {
                // This empty branch still calls c0, so the q(false) below is matched on both
                // paths.
                composer.c0(70395432);
            }
            composer.q(false);
            showStatusItem("3", q1.d_2.A(2131493688, composer), Status.WAITING, composer, 390);
            String description = A1.t_2.C(modifier, 10, composer, 2131493682, composer);
            y0.K_2 bodyStyle = Typography.body;
            long descriptionSize = x3.a.w(13);
            D3.j_2.b(description, null,
                    y0.K_2.a(bodyStyle, AppColors.textPrimary, descriptionSize, null, 0L, null, 0, 0L, 16777212), 0,
                    false, 0, 0, composer, 0, 1018);
            // Closes the weighted inner column, so the retry field below is placed in the outer
            // column after it.
            composer.q(true);
            // The field's highlight flag is whether focusArea equals ActionBack.INSTANCE. The
            // changed value shifts onRetry's bits right by 6, from 0xC000 into the 0x380 mask of
            // the third argument, and keeps onFocusRail's bits at 0x70000 for the sixth argument,
            // matching their positions in this call.
            PairingInputField(A1.t_2.C(modifier, 6, composer, 2131493686, composer), retryFocus, onRetry, null, null,
                    onFocusRail, null, null, true, false, !retrying, null, false, x3.a.w(14),
                    v3.j_2.a(focusArea, ActionBack.INSTANCE), null, composer,
                    dirty >> 6 & 0x380 | 0x30000030 | dirty & 0x70000, 24576, 79320);
            composer.q(true);
        } else {
            // When the body is skipped, only the scope storage below still runs.
            composer.W();
        }
        D.z0_2 restartScope = composer.u();
        if (restartScope != null) {
            // ErrorContent receives the original changed value, not dirty.
            restartScope.d = new ErrorContent(retrying, errorMessage, focusArea, retryFocus, onRetry, onFocusRail, changed);
        }
    }

    /**
     * Draws a box containing a centered column with a title, a subtitle and showQuestionSettings.
     * enabled is only passed on to the stored MainScreenContent.
     */
    public static final void TitleSection(boolean enabled, P.m_2 modifierParam, D.u_2 composer, int changed) {
        composer.d0(-350187361);
        // ORing 0x30 fixes the second argument's bits, so modifierParam is never compared. Because
        // 0x10 is always set, (dirty & 0x11) != 16 holds only when changed has bit 0 set. Example:
        // changed 0 gives dirty 0x30, dirty & 0x11 = 16, and the second test is false.
        int dirty = changed | 0x30;
        P.m_2 modifier;
        if (composer.T(dirty & 1, (dirty & 0x11) != 16)) {
            m0.I_2 boxPolicy = t.i_2.d(P.b_2.l);
            long boxKeyHash = composer.T;
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            D.t0_2 boxLocals = composer.m();
            P.m_2 boxModifier = K.c_2.M(composer, androidx.compose.foundation.layout.a.c);
            o0.g_2.g.getClass();
            o0.e_2 nodeConstructor = o0.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.p0();
            }
            o0.d_2 setMeasurePolicy = o0.f_2.f;
            D.b_2.C(composer, boxPolicy, setMeasurePolicy);
            o0.d_2 setLocals = o0.f_2.e;
            D.b_2.C(composer, boxLocals, setLocals);
            o0.d_2 setKeyHash = o0.f_2.g;
            if (composer.S || !v3.j_2.a(composer.Q(), boxHash)) {
                c3.v_2.w(boxHash, composer, boxHash, setKeyHash);
            }
            o0.d_2 setModifier = o0.f_2.d;
            D.b_2.C(composer, boxModifier, setModifier);
            P.c_2 centerAlignment = P.b_2.u;
            t.p_2 columnPolicy = t.n_2.a(t.e_2.d, centerAlignment, composer, 54);
            long columnKeyHash = composer.T;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            D.t0_2 columnLocals = composer.m();
            P.j_2 baseModifier = P.j_2.a;
            // When the body runs, modifier becomes P.j_2.a and modifierParam is not used.
            modifier = baseModifier;
            P.m_2 columnModifier = K.c_2.M(composer, modifier);
            composer.f0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, columnPolicy, setMeasurePolicy);
            D.b_2.C(composer, columnLocals, setLocals);
            if (composer.S || !v3.j_2.a(composer.Q(), columnHash)) {
                c3.v_2.w(columnHash, composer, columnHash, setKeyHash);
            }
            D.b_2.C(composer, columnModifier, setModifier);
            String title = q1.d_2.A(2131493710, composer);
            y0.K_2 titleStyle = Typography.title;
            long titleSize = x3.a.w(20);
            D3.j_2.b(title, null, y0.K_2.a(titleStyle, AppColors.textPrimary, titleSize, null, 0L, null, 0, 0L, 16777212),
                    0, false, 0, 0, composer, 0, 1018);
            // The subtitle uses the caption style in AppColors.textSecondary at size 12, with the
            // value 3 and its own mask 16744444, and is limited by the value 420.
            String subtitle = A1.t_2.C(baseModifier, 6, composer, 2131493709, composer);
            y0.K_2 captionStyle = Typography.caption;
            long subtitleSize = x3.a.w(12);
            y0.K_2 subtitleStyle = y0.K_2.a(captionStyle, AppColors.textSecondary, subtitleSize, null, 0L, null, 3, 0L,
                    16744444);
            D3.j_2.b(subtitle, androidx.compose.foundation.layout.a.w(modifier, 0.0F, 420, 1), subtitleStyle, 0, false,
                    0, 0, composer, 48, 1016);
            q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifier, 16));
            showQuestionSettings(0, composer);
            // Each q(true) pairs with one of the two f0 calls that opened the box and the column.
            composer.q(true);
            composer.q(true);
        } else {
            composer.W();
            // On the skip path, modifier keeps modifierParam, and that is the value handed to
            // MainScreenContent.
            modifier = modifierParam;
        }
        D.z0_2 restartScope = composer.u();
        if (restartScope != null) {
            // MainScreenContent captures enabled, the modifier chosen above, the original changed
            // value and the tag 2.
            restartScope.d = new MainScreenContent(enabled, modifier, changed, 2);
        }
    }

    /**
     * Lists policy details as label and value rows in a scrolling column, then shows a read field.
     * REDEEM mode shows three rows based on the session phase; every other mode shows apps, sites,
     * activation kind, usage, weekday and weekend windows, and break length.
     */
    public static final void StatusPanel(PolicyUiState state, RemotePolicy policy, WindowClass focusArea,
            U.t_2 readFocus, u3.a onFocusRail, D.u_2 composer, int changed) {
        v3.j_2.e("state", state);
        // policy.rules is read before any check on policy, so a null policy throws a
        // NullPointerException here, before readFocus and onFocusRail are checked.
        ActivationKind kind = state.activation;
        LocalRules rules = policy.rules;
        Set allowedSites = rules.studyPackages;
        v3.j_2.e("readFocus", readFocus);
        v3.j_2.e("onFocusRail", onFocusRail);
        composer.d0(-1875673136);
        // Only state, policy, focusArea and onFocusRail add codes to dirty. readFocus keeps the
        // caller's bits.
        int dirty = changed | (composer.i(state) ? 4 : 2) | (composer.i(policy) ? 32 : 16)
                | (composer.g(focusArea) ? 256 : 128) | (composer.i(onFocusRail) ? 16384 : 8192);
        if (composer.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The column's modifier combines androidx.compose.foundation.layout.a.c with the value
            // from Y_2.R through Y_2.b0.
            o.d0_2 scrollState = app.policy3.Y_2.R(composer);
            P.m_2 scrollModifier = app.policy3.Y_2.b0(androidx.compose.foundation.layout.a.c, scrollState);
            t.p_2 columnPolicy = t.n_2.a(t.e_2.c, P.b_2.t, composer, 0);
            long columnKeyHash = composer.T;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            D.t0_2 columnLocals = composer.m();
            P.m_2 columnModifier = K.c_2.M(composer, scrollModifier);
            o0.g_2.g.getClass();
            o0.e_2 nodeConstructor = o0.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, columnPolicy, o0.f_2.f);
            D.b_2.C(composer, columnLocals, o0.f_2.e);
            o0.d_2 setKeyHash = o0.f_2.g;
            if (composer.S || !v3.j_2.a(composer.Q(), columnHash)) {
                c3.v_2.w(columnHash, composer, columnHash, setKeyHash);
            }
            D.b_2.C(composer, columnModifier, o0.f_2.d);
            // REDEEM shows the mode row with its own value resource, a time row and one fixed row.
            // All other modes reuse the same mode label with a different value resource.
            if (policy.mode == PolicyMode.REDEEM) {
                composer.c0(119427478);
                showTwoColumnRow(q1.d_2.A(2131493691, composer), q1.d_2.A(2131493692, composer), composer, 0);
                String timeLabel = q1.d_2.A(2131493765, composer);
                SessionPhase phase = state.sessionState;
                String timeValue;
                if (phase == SessionPhase.ACTIVE) {
                    composer.c0(835148225);
                    // Remaining seconds are raised to at least 60 and divided by 60 with
                    // truncation. Example: 30 seconds shows 1 minute, 150 seconds shows 2, and
                    // 3599 shows 59.
                    long remaining = state.remainingSeconds;
                    timeValue = q1.d_2.B(2131493721, new Object[]{(int) ((remaining < 60L ? 60L : remaining) / 60L)},
                            composer);
                    composer.q(false);
                } else {
                    // PENDING gets its own text. Every phase other than ACTIVE and PENDING shares
                    // a single fallback text.
                    timeValue = phase == SessionPhase.PENDING ? A1.t_2.B(composer, 835157359, 2131493393, composer, false)
                            : A1.t_2.B(composer, 835159976, 2131493722, composer, false);
                }
                showTwoColumnRow(timeLabel, timeValue, composer, 0);
                showTwoColumnRow(q1.d_2.A(2131493735, composer), q1.d_2.A(2131493734, composer), composer, 0);
                composer.q(false);
            } else {
                composer.c0(120536689);
                showTwoColumnRow(q1.d_2.A(2131493691, composer), q1.d_2.A(2131493693, composer), composer, 0);
                String appsLabel = q1.d_2.A(2131493663, composer);
                String appsValue;
                // Shows a count when rules.hasAppRestriction() is true, and a fixed text otherwise.
                // The count comes from allowedApps().size() with the same format resource used for
                // sites.
                if (rules.hasAppRestriction()) {
                    composer.c0(120932032);
                    appsValue = q1.d_2.B(2131493665, new Object[]{rules.effectiveAllowedPackages().size()}, composer);
                    composer.q(false);
                } else {
                    appsValue = A1.t_2.B(composer, 121132757, 2131493664, composer, false);
                }
                showTwoColumnRow(appsLabel, appsValue, composer, 0);
                String sitesLabel = q1.d_2.A(2131493751, composer);
                String sitesValue;
                // allowedSites was read from rules at the start of the method, so this row shows
                // the set as it was then.
                if (!((Collection) allowedSites).isEmpty()) {
                    composer.c0(121383330);
                    sitesValue = q1.d_2.B(2131493665, new Object[]{allowedSites.size()}, composer);
                    composer.q(false);
                } else {
                    sitesValue = A1.t_2.B(composer, 121582195, 2131493753, composer, false);
                }
                showTwoColumnRow(sitesLabel, sitesValue, composer, 0);
                String kindLabel = q1.d_2.A(2131493649, composer);
                ActivationKind child = ActivationKind.CHILD;
                // CHILD selects one value resource; every other ActivationKind shares the second
                // one.
                showTwoColumnRow(kindLabel, q1.d_2.A(kind == child ? 2131493659 : 2131493650, composer), composer, 0);
                int dailyLimit = rules.autoDailyLimitMinutes;
                // Whole minutes are truncated from usedSeconds and clamped at 0, so a negative
                // count shows as 0. Example: 3599 seconds becomes 59.
                int usedMinutes = (int) (state.dailyUsedSeconds / 60L);
                if (usedMinutes < 0) {
                    usedMinutes = 0;
                }
                String usageLabel = q1.d_2.A(2131493765, composer);
                String usageValue;
                // CHILD shows only the minutes used. Other kinds show used and limit, a middle
                // dot, and the minutes left clamped at 0. Example: limit 120 and 7500 seconds give
                // 125 used, and left becomes -5, shown as 0.
                if (kind == child) {
                    composer.c0(122393186);
                    usageValue = q1.d_2.B(2131493246, new Object[]{usedMinutes}, composer);
                    composer.q(false);
                } else {
                    composer.c0(122507762);
                    String usedText = q1.d_2.B(2131493767, new Object[]{usedMinutes, dailyLimit}, composer);
                    int leftMinutes = dailyLimit - usedMinutes;
                    usageValue = usedText + " \u00b7 "
                            + q1.d_2.B(2131493723, new Object[]{leftMinutes < 0 ? 0 : leftMinutes}, composer);
                    composer.q(false);
                }
                showTwoColumnRow(usageLabel, usageValue, composer, 0);
                String weekdayLabel = q1.d_2.A(2131493414, composer);
                List weekdayWindows = rules.weekdayWindows;
                v3.j_2.e("windows", weekdayWindows);
                // Each windows list goes to g3.o_2.v0 with a two-space string and a
                // DrawLambdaSet(25), and the result is shown as the row value.
                showTwoColumnRow(weekdayLabel, g3.o_2.v0(weekdayWindows, "  ", null, null, new DrawLambdaSet(25), 30),
                        composer, 0);
                String weekendLabel = q1.d_2.A(2131493415, composer);
                List weekendWindows = rules.weekendWindows;
                v3.j_2.e("windows", weekendWindows);
                showTwoColumnRow(weekendLabel, g3.o_2.v0(weekendWindows, "  ", null, null, new DrawLambdaSet(25), 30),
                        composer, 0);
                // The break row formats rules.restMinutes into its own resource.
                showTwoColumnRow(q1.d_2.A(2131493369, composer),
                        q1.d_2.B(2131493321, new Object[]{rules.restMinutes}, composer), composer, 0);
                composer.q(false);
            }
            float gap = 8;
            P.j_2 modifier = P.j_2.a;
            String readLabel = A1.t_2.C(modifier, gap, composer, 2131493703, composer);
            // The read action is built once with SwitchProvider(17) when the slot still holds
            // D.n_2.a. Nothing is checked for change, so later passes always reuse the stored
            // object.
            Object readAction = composer.Q();
            if (readAction == D.n_2.a) {
                readAction = new SwitchProvider(17);
                composer.m0(readAction);
            }
            // The highlight flag is whether focusArea equals ActionSkip.INSTANCE. dirty << 3 &
            // 0x70000 moves onFocusRail's bits from 0xE000 up into the 0x70000 mask of the sixth
            // argument, where onFocusRail sits in this call.
            PairingInputField(readLabel, readFocus, (u3.a) readAction, null, null, onFocusRail, null, null, false, false,
                    false, null, true, x3.a.w(13), v3.j_2.a(focusArea, ActionSkip.INSTANCE), null, composer,
                    0x1b0 | dirty << 3 & 0x70000, 27648, 73688);
            q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifier, gap));
            composer.q(true);
        } else {
            composer.W();
        }
        D.z0_2 restartScope = composer.u();
        if (restartScope != null) {
            // ScreenContentLambda captures all the arguments except the composer, together with
            // the original changed value.
            restartScope.d = new ScreenContentLambda(state, policy, focusArea, readFocus, onFocusRail, changed);
        }
    }

    /*
     * Builds the composable pieces and plain helpers of the device rule screens: lock-rule rows, a
     * retry rail, a color swatch grid, selectable badges and a connection status label. It also holds
     * the pure functions that list rule items and focus keys, move a grid index, format a timer and
     * run PIN entry. Each composable opens a restart group and folds the caller's change flags with
     * its own comparisons into a dirty word. It skips the body when every slot reads unchanged, and on
     * the way out gives the restart scope an update block holding the arguments. Layout nodes are
     * created on first insertion and reused afterwards, with measure policy, locals, key hash and
     * modifier written in that order. The PIN helpers share the busy, pin, pinError, step and firstPin
     * states, which callers must pass consistently between calls.
     */
    /*
     * Holds only static members with no instance state, so every screen's state lives in Composer
     * slots or in the MutableState objects passed in.
     */

    /**
     * Renders one lock-rule entry as a key button whose label shows the title, subtitle, pin and
     * the enabled, active and toggled flags. Parameters are tracked in two dirty words because one
     * int holds at most ten three-bit slots: dirty covers title through actionCallback3, and
     * dirty2 covers actionCallback4 through pinField. Bit 0x4000 of defaults means pinField was
     * omitted, and null is used instead.
     */
    public static final void LockRuleField(String title, String subtitle, boolean enabled, boolean active, boolean toggled,
            FocusRequester focusRequester, y.b_2 buttonStyle, Function0 actionCallback,
            Function0 actionCallback2, Function0 actionCallback3, Function0 actionCallback4,
            Function0 actionCallback5, Function0 actionCallback6, boolean selected, String pinField,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1963038018);
        int dirty;
        // A nonzero slot in changed means the caller already knows the answer; otherwise this
        // function compares the value and writes 4 (changed) or 2 (unchanged) into that slot.
        // Example: if title differs from last time, the first slot of dirty becomes 0b100.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        // These locals only name the unchanged codes of the enabled, active and toggled slots, so
        // the same numbers can be reused for dirty2's slots at the same positions.
        int unchanged128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        int unchanged1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(active) ? 2048 : 1024;
        }
        int unchanged8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(toggled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(focusRequester) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            // Callbacks and the style use changedInstance, which compares by identity, while
            // strings and flags use changed.
            dirty |= composer.changedInstance(buttonStyle) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(actionCallback) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(actionCallback2) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(actionCallback3) ? 536870912 : 268435456;
        }
        // The last five parameters are always compared, whatever the caller's flags say, and are
        // packed from the first slot upward in dirty2; bit 0 of dirty2 is never set.
        int dirtyRest = (composer.changedInstance(actionCallback4) ? 4 : 2)
                | (composer.changedInstance(actionCallback5) ? 32 : 16)
                | (composer.changedInstance(actionCallback6) ? 256 : unchanged128)
                | (composer.changed(selected) ? 2048 : unchanged1024);
        int pinDefault = defaults & 0x4000;
        int dirty2;
        // An omitted pin is marked 0x6000, which sets the unchanged bit of its slot, so it never
        // blocks the skip test below.
        if (pinDefault != 0) {
            dirty2 = dirtyRest | 0x6000;
        } else {
            dirty2 = dirtyRest | (composer.changed(pinField) ? 16384 : unchanged8192);
        }
        int noChange = 0;
        String pin;
        // The mask keeps bit 0 plus the low bit of every slot. Equality with 0x12492492 (and
        // 0x2492 for dirty2) holds only when every slot reads 2 and no forced recomposition is
        // flagged, so shouldExecute is told nothing is new. Any slot holding 4, or a slot left 0
        // by the caller, breaks the equality.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362)) {
            int enabledBits = dirty & 0x380;
            String pinValue = pinDefault != 0 ? null : pinField;
            // The click action is rebuilt only when enabled, active, actionCallback5 or
            // actionCallback3 reported changed, or on first composition when the slot is EMPTY;
            // otherwise the same remembered instance is handed on.
            int clickInvalid = (enabledBits == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((dirty2 & 0x70) == 32 ? 1 : 0) | ((dirty & 0x70000000) == 536870912 ? 1 : 0);
            Object clickValue = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.EMPTY;
            if (clickInvalid != 0 || clickValue == empty) {
                clickValue = new StepperSideAction(enabled, active, actionCallback5, actionCallback3);
                composer.updateRememberedValue(clickValue);
            }
            Function0 onClick = (Function0) clickValue;
            // The toggle action follows the same rule, keyed on enabled, toggled and
            // actionCallback6; the last test reads dirty2 because actionCallback6 lives there.
            int toggleInvalid = (enabledBits == 256 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0)
                    | ((dirty2 & 0x380) == 256 ? 1 : noChange);
            Object toggleValue = composer.rememberedValue();
            if (toggleInvalid != 0 || toggleValue == empty) {
                toggleValue = new ConditionalToggle(enabled, toggled, actionCallback6, 1);
                composer.updateRememberedValue(toggleValue);
            }
            Function0 onToggle = (Function0) toggleValue;
            // pin is assigned inside the argument list, so the restart block below receives the
            // resolved value (null when defaulted) rather than the raw pinField.
            ComposableLambda content = ComposableLambdas.composableLambda(-1279680654,
                    new LockRuleLabelContent(pin = pinValue, title, enabled, active, toggled, subtitle), composer);
            // Shifting moves each slot to the position of the same argument in KeyButton's list.
            // Example: focusRequester sits at bits 16-17 of dirty; after >> 15 it lands at bits
            // 1-2, kept by 0xe as KeyButton's first slot. buttonStyle moves from bits 19-20 by <<
            // 3 to the eighth slot, and selected moves from dirty2 bits 10-11 by << 18 to the
            // tenth.
            int shifted = dirty >> 15;
            KeyButton(focusRequester, actionCallback4, actionCallback, actionCallback2, onClick, onToggle, null,
                    buttonStyle, 0L, selected, false, false, content, composer,
                    shifted & 0x1c00 | (shifted & 0xe | dirty2 << 3 & 0x70 | shifted & 0x380) | 0x1c00000 & dirty << 3
                    | dirty2 << 18 & 0x70000000, 384, 3392);
        } else {
            // When nothing changed, the group's previous output stays, and pin keeps the caller's
            // value for the restart block.
            composer.skipToGroupEnd();
            pin = pinField;
        }
        // A non-null scope means this group can be re-run on its own. The update block gets every
        // argument plus the caller's original changed and defaults words, not the computed dirty
        // bits.
        ScopeInvalidator scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LockRuleUpdate(title, subtitle, enabled, active, toggled, focusRequester, buttonStyle,
                    actionCallback, actionCallback2, actionCallback3, actionCallback4, actionCallback5, actionCallback6,
                    selected, pin, changed, defaults);
        }
    }

    /**
     * Shows a caption above a pairing input field in a column, with a weighted spacer between
     * them; the field's busy flag is true while retryState equals RetryingState.INSTANCE.
     * retryFocus is never compared here, so its slot in dirty comes only from the caller's bits.
     */
    public static final void RetryWithFocusRail(RetryState retryState, U.t_2 retryFocus, u3.a onRetry, u3.a onFocusRail,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter("retryFocus", retryFocus);
        Intrinsics.checkNotNullParameter("onRetry", onRetry);
        Intrinsics.checkNotNullParameter("onFocusRail", onFocusRail);
        composer.startRestartGroup(-1396002668);
        int dirty = changed | (composer.changed(retryState) ? 4 : 2) | (composer.changedInstance(onRetry) ? 256 : 128)
                | (composer.changedInstance(onFocusRail) ? 2048 : 1024);
        // Mask 0x493 tests bit 0 and the unchanged bit of four slots; the body is skipped only
        // when all four read unchanged and no recomposition is forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            p_2 columnPolicy = ColumnMeasure.columnMeasurePolicy(t.e_2.c, b_2.t,
                    composer, 0);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XOR of its high and low halves; for
            // example, 0x0000000100000002 gives 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 localMap = composer.currentCompositionLocalMap();
            m_2 modifier = app.composed.LayoutModifiers.materialize(composer, androidx.compose.foundation.layout.a.c);
            app.node.NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            // A node is created only while inserting new content; on recomposition the existing
            // node is reused and only its properties are written again.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposeHelpers.set(composer, localMap, NodeSetters.SET_LOCAL_MAP);
            app.node.NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only on insert or when it differs from the remembered one,
            // which avoids a node update on every pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                NodeApplier.updateNode(hash, composer, hash, setKeyHash);
            }
            ComposeHelpers.set(composer, modifier, NodeSetters.SET_MODIFIER);
            String title = app.resources.StringResources.stringResource(2131493771, composer);
            K_2 baseStyle = Typography.label;
            long fontSize = DeviceHelper.packSpValue(14);
            AudioScreenKt.SimpleText(title, null,
                    K_2.a(baseStyle, AppColors.text, fontSize, null, 0L, null, 0, 0L, 16777212), 0, false, 0,
                    0, composer, 0, 1018);
            // The weight must be positive; with the constant 1.0 this check never fails.
            if (!(1.0F > 0.0)) {
                PreconditionCheck.fail("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill set to true lets this spacer take the column's leftover height
            // between the caption and the field.
            app.resources.StringResources.layoutSpacer(composer, new LayoutWeightElement(1.0F, true));
            // dirty & 0x3f0 passes the retryFocus and onRetry slots through as they are, since
            // they sit at the same positions in PairingInputField's list. dirty << 6 moves
            // onFocusRail from bits 10-12 to bits 16-18, its sixth slot.
            PairingInputField(app.resources.StringResources.stringResource(2131493732, composer), retryFocus, onRetry, null, null,
                    onFocusRail, null, null, false, false, false, null, false, DeviceHelper.packSpValue(14),
                    Intrinsics.areEqual(retryState, RetryingState.INSTANCE), null, (D.u_2) composer,
                    dirty & 0x3f0 | dirty << 6 & 0x70000, 24576, 81880);
            // Closes the column node opened by startReusableNode; every opened node needs a
            // matching end(true).
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RetryRailUpdate(retryState, retryFocus, onRetry, onFocusRail, changed, 2);
        }
    }

    public static final void setIntValue(MutableState state, int value) {
        state.setValue(value);
    }

    /**
     * Deletes the last PIN character unless a submission is running or the PIN is empty, and
     * clears any shown error. Example: "1234" becomes "123".
     */
    public static final void trimPinInput(MutableState busy, MutableState pin, MutableState pinError) {
        if (!(Boolean) busy.getValue() && ((String) pin.getValue()).length() > 0) {
            pin.setValue(StringUtils.dropLast(1, (String) pin.getValue()));
            pinError.setValue(null);
        }
    }

    /**
     * Runs a two-step PIN setup on shared state, where step 0 collects the first PIN and step 1
     * the confirmation. Digits are ignored while busy or once six are present. For step values
     * other than 0 and 1, digits are only appended.
     */
    public static final void appendPinDigit(MutableState busy, MutableState pin, MutableState pinError,
            CoroutineScope coroutineScope, MutableState step, MutableState firstPin, PolicyUiState viewModel,
            char digit) {
        if (!(Boolean) busy.getValue() && ((String) pin.getValue()).length() < 6) {
            pin.setValue((String) pin.getValue() + digit);
            pinError.setValue(null);
            // Acts only at exactly six digits; shorter input just accumulates.
            if (((String) pin.getValue()).length() == 6 && ((String) pin.getValue()).length() == 6) {
                int intValue = ((Number) step.getValue()).intValue();
                if (intValue != 0) {
                    if (intValue == 1) {
                        // A mismatched confirmation shows an error and clears the field, but
                        // firstPin and step are kept, so only the confirmation is repeated.
                        // Example: first entry "123456" and second entry "123457" give an error,
                        // and step stays 1.
                        if (!Intrinsics.areEqual((String) pin.getValue(), (String) firstPin.getValue())) {
                            pinError.setValue(2131493623);
                            pin.setValue("");
                            return;
                        }
                        // On a match the input is cleared and busy is set before the launch, so
                        // both this function and trimPinInput ignore input from then on. The job
                        // receives viewModel, firstPin, busy and pinError.
                        pin.setValue("");
                        pinError.setValue(null);
                        busy.setValue(Boolean.TRUE);
                        CoroutineLauncher.launch(coroutineScope, null,
                                new UiStateJob(viewModel, firstPin, busy, pinError, null, 7), 3);
                        return;
                    }
                } else {
                    // On the first entry, the six digits are stashed, the field is cleared and the
                    // flow moves to confirmation.
                    firstPin.setValue((String) pin.getValue());
                    pin.setValue("");
                    pinError.setValue(null);
                    step.setValue(1);
                }
            }
        }
    }

    /**
     * Lists the rule screen's rows. An AccessMode row comes first (omitted in study mode), then
     * one AppInfo per installed app flagged true. Last come configured package names that pass the
     * filter below, flagged false, with the package name doubling as label and no icon.
     */
    public static final IdList buildRuleItems(List apps, LocalRules rules, boolean studyApps) {
        Intrinsics.checkNotNullParameter("rules", rules);
        IdList items = ResultUtils.newList();
        if (!studyApps) {
            items.add(AccessMode.INSTANCE);
        }
        // Installed apps keep the order of the apps list; only the extra configured names are
        // sorted.
        for (InstalledApp installedApp : (List<InstalledApp>) apps) {
            items.add(new AppInfo(installedApp.packageName, installedApp.label, installedApp.icon, true));
        }
        // The configured set depends on mode: study packages in study mode, the effective allowed
        // packages when the rules name explicit packages, and otherwise an empty set, which skips
        // the extra rows entirely.
        Set configured;
        if (studyApps) {
            configured = rules.studyPackages;
        } else if (rules.hasAppRestriction()) {
            configured = rules.effectiveAllowedPackages();
        } else {
            configured = Sets.EMPTY_SET;
        }
        if (!((Collection) configured).isEmpty()) {
            // The filter predicate is built over this set of installed package names, gathered
            // once before the configured names are walked.
            HashSet installedPackages = new HashSet<>();
            Iterator iterator = apps.iterator();
            while (iterator.hasNext()) {
                installedPackages.add(((InstalledApp) iterator.next()).packageName);
            }
            Iterable configuredIterable = (Iterable) configured;
            Intrinsics.checkNotNullParameter("<this>", configuredIterable);
            IterableSequence source = new IterableSequence(3, configuredIterable);
            SwitchedLambda predicate = new SwitchedLambda(15, installedPackages);
            Sequence filtered = new FilteringSequence(source, true, predicate);
            ArrayList packageNames = new ArrayList<>();
            for (Iterator filteredIterator = filtered.iterator(); filteredIterator.hasNext();) {
                Object item = filteredIterator.next();
                packageNames.add(item);
            }
            // Sorting gives an alphabetical order; for example, configured names {"b.pkg",
            // "a.pkg"} that both pass become rows a.pkg then b.pkg.
            if (packageNames.size() > 1) {
                Collections.sort(packageNames);
            }
            int size = packageNames.size();
            int index = 0;
            while (index < size) {
                Object item = packageNames.get(index);
                index++;
                String packageName = (String) item;
                items.add(new AppInfo(packageName, packageName, null, false));
            }
        }
        return ResultUtils.build(items);
    }

    /**
     * Splits seconds into minutes and seconds, each padded to two digits; minutes are not wrapped
     * at 60. Example: 125 gives "02:05" and 3725 gives "62:05". Digit formatting follows the
     * default locale.
     */
    public static final String formatMinutesSeconds(int totalSeconds) {
        return String.format(Locale.getDefault(), "%02d:%02d",
                Arrays.copyOf(new Object[]{Integer.valueOf(totalSeconds / 60), Integer.valueOf(totalSeconds % 60)}, 2));
    }

    /**
     * Bit 1 of mask replaces initialState with null and bit 2 replaces updateScope, so callers can
     * drop either argument; mask 3 gives a D.X_2 holding two nulls.
     */
    public static D.X_2 newSlotState(FocusRequester initialState, FocusRequester updateScope, int mask) {
        FocusRequester first = (mask & 1) != 0 ? null : initialState;
        FocusRequester second = (mask & 2) != 0 ? null : updateScope;
        return new D.X_2(first, 1, second);
    }

    // Moves within a grid of five columns; keeps the index when the target falls outside the items.
    public static final int moveIndex(int index, int itemCount, int horizontal, int vertical) {
        // With no items, the result is 0 whatever index was passed.
        if (itemCount <= 0) {
            return 0;
        }
        int newIndex = index;
        int column = index % 5;
        // Horizontal moves win over vertical ones. A blocked horizontal move (left at column 0,
        // right at column 4 or past the last item) falls through to the vertical test.
        if (horizontal < 0 && column > 0) {
            newIndex = index - 1;
        } else if (horizontal > 0 && column < 4 && index + 1 < itemCount) {
            newIndex = index + 1;
        } else if (vertical < 0) {
            newIndex = index - 5;
        } else if (vertical > 0) {
            newIndex = index + 5;
        }
        // Moves off the grid are rejected. Example: index 7 of 12 items with vertical +1 gives 12,
        // which is out of range, so 7 is returned.
        return (newIndex < 0 || newIndex >= itemCount) ? index : newIndex;
    }

    public static final DeviceNumberInput rememberDeviceState(String deviceNo, boolean notificationsAllowed,
            app.functions.ActionCallback onBound, Composer composer) {
        Intrinsics.checkNotNullParameter("deviceNo", deviceNo);
        Intrinsics.checkNotNullParameter("onBound", onBound);
        // Five remembered slots are read in a fixed order on every call: status (starting at
        // CONNECTING), screen snapshot, QR payload, enrolled device and retry counter. Each is
        // created only on the first call, when its slot is EMPTY, so reordering these blocks would
        // hand one value's slot to another.
        Object statusValue = composer.rememberedValue();
        EmptySlot empty = ComposerCompanion.EMPTY;
        if (statusValue == empty) {
            statusValue = ComposeHelpers.stateOf(ConnectionStatus.CONNECTING);
            composer.updateRememberedValue(statusValue);
        }
        MutableState statusState = (MutableState) statusValue;
        Object snapshotValue = composer.rememberedValue();
        if (snapshotValue == empty) {
            snapshotValue = ComposeHelpers.stateOf(null);
            composer.updateRememberedValue(snapshotValue);
        }
        MutableState snapshot = (MutableState) snapshotValue;
        Object payloadValue = composer.rememberedValue();
        if (payloadValue == empty) {
            payloadValue = ComposeHelpers.stateOf(null);
            composer.updateRememberedValue(payloadValue);
        }
        MutableState qrPayload = (MutableState) payloadValue;
        Object enrolledValue = composer.rememberedValue();
        if (enrolledValue == empty) {
            enrolledValue = ComposeHelpers.stateOf(null);
            composer.updateRememberedValue(enrolledValue);
        }
        MutableState enrolledDevice = (MutableState) enrolledValue;
        Object counterValue = composer.rememberedValue();
        if (counterValue == empty) {
            counterValue = new Counter(0);
            composer.updateRememberedValue(counterValue);
        }
        Counter retryCounter = (Counter) counterValue;
        // Wrapping onBound keeps the latest callback reachable through a state object instead of
        // capturing the first one.
        MutableState currentOnBound = ComposeHelpers.rememberUpdatedState(onBound, composer);
        Boolean allowedKey = notificationsAllowed;
        Integer retryKey = retryCounter.current();
        // Bitwise | makes all three comparisons run every time; the effect is rebuilt when any of
        // them reports a change or on first composition.
        boolean invalid = composer.changed(notificationsAllowed) | composer.changed(deviceNo)
                | composer.changed(currentOnBound);
        Object effectValue = composer.rememberedValue();
        if (invalid || effectValue == empty) {
            DeviceBindingEffect effect = new DeviceBindingEffect(notificationsAllowed, deviceNo, statusState,
                    enrolledDevice, snapshot, qrPayload, currentOnBound, null);
            composer.updateRememberedValue(effect);
            effectValue = effect;
        }
        // The effect is keyed on deviceNo, the notifications flag and the counter's current value,
        // so a new counter value gives it a new key set.
        ComposeHelpers.effect(deviceNo, allowedKey, retryKey, (Function2) effectValue, composer);
        ConnectionStatus status = (ConnectionStatus) statusState.getValue();
        h_2 screenGrant = (h_2) snapshot.getValue();
        String payload = (String) qrPayload.getValue();
        String enrolled = (String) enrolledDevice.getValue();
        // The retry action is remembered once around the same Counter, so it stays the same
        // instance across recompositions.
        Object retryValue = composer.rememberedValue();
        if (retryValue == empty) {
            retryValue = new CounterAction(retryCounter, 1);
            composer.updateRememberedValue(retryValue);
        }
        app.functions.ActionCallback retry = (app.functions.ActionCallback) retryValue;
        return new DeviceNumberInput(status, screenGrant, payload, retry);
    }

    /**
     * Produces the ordered focus keys of the rule form: fixed sections, one start/end pair per
     * time window, and a remove key only when its list holds more than one window. Example: two
     * weekday windows and one weekend window give wd-0-start, wd-0-end, wd-0-remove, wd-1-start,
     * wd-1-end, wd-1-remove, we-0-start, we-0-end.
     */
    public static final IdList buildRuleKeys(LocalRules rules, ActivationKind activation, boolean rootMode,
            boolean editing) {
        Intrinsics.checkNotNullParameter("rules", rules);
        List weekendWindows = rules.weekendWindows;
        List weekdayWindows = rules.weekdayWindows;
        Intrinsics.checkNotNullParameter("activation", activation);
        IdList keys = ResultUtils.newList();
        keys.add("apps");
        keys.add("study");
        keys.add("sources");
        keys.add("quiz");
        // quiz-setup is present only while editing, so the positions of all later keys shift with
        // that flag.
        if (editing) {
            keys.add("quiz-setup");
        }
        int index = 0;
        for (Object item : weekdayWindows) {
            int next = index + 1;
            // A counter that has wrapped negative raises through throwIndexOverflow instead of
            // producing keys with a negative index.
            if (index < 0) {
                ResultUtils.throwIndexOverflow();
                throw null;
            }
            MinuteRange range = (MinuteRange) item;
            keys.add("wd-" + index + "-start");
            keys.add("wd-" + index + "-end");
            if (weekdayWindows.size() > 1) {
                keys.add("wd-" + index + "-remove");
            }
            index = next;
        }
        int weekendIndex = 0;
        for (Object item : weekendWindows) {
            int next = weekendIndex + 1;
            if (weekendIndex < 0) {
                ResultUtils.throwIndexOverflow();
                throw null;
            }
            MinuteRange range = (MinuteRange) item;
            keys.add("we-" + weekendIndex + "-start");
            keys.add("we-" + weekendIndex + "-end");
            if (weekendWindows.size() > 1) {
                keys.add("we-" + weekendIndex + "-remove");
            }
            weekendIndex = next;
        }
        keys.add("daily");
        keys.add("rest-enabled");
        // The watch, rest and study-rest keys appear only while rest is enabled, whereas
        // rest-enabled is always listed.
        if (rules.restEnabled) {
            keys.add("watch");
            keys.add("rest");
            keys.add("study-rest");
        }
        keys.add("rewardmax");
        keys.add("idlelock");
        // end-session is listed only in root mode, as the final key.
        if (rootMode) {
            keys.add("end-session");
        }
        return ResultUtils.build(keys);
    }

    /**
     * Maps a focus key to a number: 5 for rest, watch and session, 1 for idlelock, and 15 for
     * every other key, including unknown ones.
     */
    public static final int timeoutForKey(String key) {
        Intrinsics.checkNotNullParameter("key", key);
        switch (key) {
            case "rest":
                return 5;
            case "idlelock":
                return 1;
            case "watch":
                return 5;
            case "session":
                return 5;
            default:
                break;
        }
        return 15;
    }

    /**
     * Draws a two-by-two block of cells in one color inside a column, with rows and cells both
     * spaced by 5. Only color is compared, so the body re-runs only when it changes or the caller
     * forces it.
     */
    public static final void ColorRowGrid(long color, Composer composer, int changed) {
        composer.startRestartGroup(1101555451);
        int dirty = (composer.changed(color) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            float gap = 5;
            p_2 columnPolicy = ColumnMeasure.columnMeasurePolicy(t.e_2.g(gap),
                    b_2.t, composer, 6);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 localMap = composer.currentCompositionLocalMap();
            j_2 modifierCompanion = j_2.a;
            m_2 modifier = app.composed.LayoutModifiers.materialize(composer, modifierCompanion);
            app.node.NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposeHelpers.set(composer, localMap, NodeSetters.SET_LOCAL_MAP);
            app.node.NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                NodeApplier.updateNode(hash, composer, hash, setKeyHash);
            }
            ComposeHelpers.set(composer, modifier, NodeSetters.SET_MODIFIER);
            // Each end(false) closes one of these replace groups and each end(true) closes a node,
            // matching the opening order in reverse; a missing or extra end would misalign every
            // later group.
            composer.startReplaceGroup(-699726132);
            for (int row = 0; row < 2; row++) {
                // Each row repeats the outer column's node setup with a row policy and its own
                // folded key hash.
                P_2 rowPolicy = O_2.a(t.e_2.g(gap), b_2.q,
                        composer, 6);
                long rowKeyHash = composer.compoundKeyHash;
                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                D.t0_2 rowLocalMap = composer.currentCompositionLocalMap();
                m_2 rowModifier = app.composed.LayoutModifiers.materialize(composer, modifierCompanion);
                app.node.NodeFactory rowConstructor = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
                ComposeHelpers.set(composer, rowLocalMap, NodeSetters.SET_LOCAL_MAP);
                app.node.NodeSetter rowSetKeyHash = NodeSetters.SET_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    NodeApplier.updateNode(rowHash, composer, rowHash, rowSetKeyHash);
                }
                ComposeHelpers.set(composer, rowModifier, NodeSetters.SET_MODIFIER);
                composer.startReplaceGroup(-237985530);
                for (int column = 0; column < 2; column++) {
                    // Each cell is a Spacer whose modifier chain takes the rounded(4) shape and
                    // the color; the same modifier companion starts every cell.
                    Spacers.spacer(androidx.compose.foundation.a.b(PolicyUtils.applyGraphicsLayer(
                            androidx.compose.foundation.layout.a.s(modifierCompanion, 13), e_2.b(4)),
                            color, r_2.a), composer, 0);
                }
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ColorRowGridUpdate(color, changed);
        }
    }

    /**
     * Badge colors give focus priority over selection. Focused uses the focus color with onFocus
     * text; selected but unfocused uses an 18% accent fill with a 72% accent border; otherwise the
     * fill is 45% dim with a transparent border.
     */
    public static final void StateBadge(AppPackageFilter item, boolean selected, boolean focused, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(1891385881);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changed(focused) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            W.S_2 badgeShape = e_2.b(14);
            long background = focused ? AppColors.focus
                    : selected ? ColorValue.withAlpha(0.18F, AppColors.accent) : ColorValue.withAlpha(0.45F, AppColors.dim);
            long border = selected && !focused ? ColorValue.withAlpha(0.72F, AppColors.accent) : ColorValue.TRANSPARENT;
            long textColor = focused ? AppColors.onFocus : AppColors.text;
            long metaColor = focused ? ColorValue.withAlpha(0.62F, AppColors.onFocus) : AppColors.muted;
            float width = 112;
            // dirty >> 9 & 0xe moves onClick from bits 10-11 to bits 1-2, which is scaleButton's
            // first slot; the remaining flags are fixed.
            AudioScreenKt.scaleButton(onClick, androidx.compose.foundation.layout.a.f(j_2.a, width),
                    false, null, 1.0F, null, null,
                    ComposableLambdas.composableLambda(-1311501737, new StateBadgeContent(badgeShape, background, border,
                            selected, focused, item, textColor, metaColor), composer),
                    composer, dirty >> 9 & 0xe | 0xc06c30, 100);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StateBadgeUpdate(item, selected, focused, onClick, changed);
        }
    }

    /**
     * Shows a colored dot, a gap and a caption for the connection status. The status is compared
     * by ordinal, an int, so recomposition depends only on which constant is passed.
     */
    public static final void StatusLabel(ConnectionStatus status, Composer composer, int changed) {
        composer.startRestartGroup(-665255238);
        int dirty = (composer.changed(status.ordinal()) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            d_2 centerVertically = b_2.r;
            P_2 rowPolicy = O_2.a(t.e_2.a, centerVertically, composer, 48);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 localMap = composer.currentCompositionLocalMap();
            j_2 modifierCompanion = j_2.a;
            m_2 modifier = app.composed.LayoutModifiers.materialize(composer, modifierCompanion);
            app.node.NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposeHelpers.set(composer, localMap, NodeSetters.SET_LOCAL_MAP);
            app.node.NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                NodeApplier.updateNode(hash, composer, hash, setKeyHash);
            }
            ComposeHelpers.set(composer, modifier, NodeSetters.SET_MODIFIER);
            float dotSize = 7;
            m_2 dot = PolicyUtils.applyGraphicsLayer(androidx.compose.foundation.layout.a.s(modifierCompanion, dotSize),
                    e_2.a());
            // Ordinal 0 gives a muted dot, 1 and 3 give accent, and 2 gives warning. Any other
            // ordinal throws IllegalStatusException, so a new ConnectionStatus constant needs a
            // branch here and in the label switch.
            int ordinal = status.ordinal();
            long dotColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new IllegalStatusException(0);
                        }
                        dotColor = AppColors.accent;
                    } else {
                        dotColor = AppColors.warning;
                    }
                } else {
                    dotColor = AppColors.accent;
                }
            } else {
                dotColor = AppColors.muted;
            }
            Spacers.spacer(androidx.compose.foundation.a.b(dot, dotColor, r_2.a), composer, 0);
            app.resources.StringResources.layoutSpacer(composer, androidx.compose.foundation.layout.a.u(modifierCompanion, dotSize));
            // The same four-way split picks the caption's string resource.
            int labelOrdinal = status.ordinal();
            int labelRes;
            if (labelOrdinal != 0) {
                if (labelOrdinal != 1) {
                    if (labelOrdinal != 2) {
                        if (labelOrdinal != 3) {
                            throw new IllegalStatusException(0);
                        }
                        labelRes = 2131493167;
                    } else {
                        labelRes = 2131493163;
                    }
                } else {
                    labelRes = 2131493169;
                }
            } else {
                labelRes = 2131493150;
            }
            // The caption is muted at 12 sp for every status; only the dot color varies.
            String label = app.resources.StringResources.stringResource(labelRes, composer);
            K_2 captionStyle = Typography.caption;
            long fontSize = DeviceHelper.packSpValue(12);
            AudioScreenKt.SimpleText(label, null,
                    K_2.a(captionStyle, AppColors.muted, fontSize, null, 0L, null, 0, 0L, 16777212), 0, false,
                    0, 0, composer, 0, 1018);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps the status and the caller's original flags.
        ScopeInvalidator scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ButtonAction(status, changed, 7);
        }
    }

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
            U.t_2 focusRequester = (U.t_2) (focusSlot == empty ? app.util.HashUtils.createRemembered(composer) : focusSlot);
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
                codeSlot = app.util.HashUtils.upperCase(locale, "ROOT", tail, locale, "toUpperCase(...)");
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
            String title = q1.d_2.A(((Number) app.util.HashUtils.spacedValue(modifierCompanion, gap12, composer,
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
            String selftestDesc = app.util.HashUtils.spacedString(modifierCompanion, gap6, composer, 2131493152, composer);
            y0.K_2 subtitle = AppTypography.subtitle;
            D3.j_2.b(selftestDesc, null, y0.K_2.a(subtitle, textPrimary, 0L, null, 0L, null, 0, 0L, 16777214), 0,
                    false, 0, 0, composer, 0, 1018);
            // Three lines go through showTitleText; only the first is preceded by a gap of 20.
            showTitleText(app.util.HashUtils.spacedString(modifierCompanion, 20, composer, 2131493164, composer), composer, 0);
            showTitleText(q1.d_2.A(2131493165, composer), composer, 0);
            showTitleText(q1.d_2.A(2131493166, composer), composer, 0);
            D3.j_2.b(app.util.HashUtils.spacedString(modifierCompanion, gap18, composer, 2131493153, composer), null,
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
                D3.j_2.b(app.util.HashUtils.spacedString(modifierCompanion, gap4, composer, 2131493158, composer), null,
                        y0.K_2.a(body, textPrimary, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, 0,
                        1018);
                composer.q(false);
            }
            D3.j_2.b(app.util.HashUtils.spacedString(modifierCompanion, gap10, composer, 2131493154, composer), null,
                    y0.K_2.a(body, textPrimary, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, 0,
                    1018);
            D3.j_2.b(app.util.HashUtils.spacedString(modifierCompanion, gap6, composer, 2131493151, composer), null,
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
                calmSlot = new CounterAction(refreshCounter, 0);
                composer.m0(calmSlot);
            }
            DetailComponents.ButtonContent(calmLabel, (u3.a) calmSlot, new J0.f_2(calmWidth), null, focusRequester, true,
                    false, false, 0.0F, null, null, null, composer, 221616, 0, 8136);
            String secondLabel = q1.d_2.A(2131493156, composer);
            Object secondSlot = composer.Q();
            if (secondSlot == empty) {
                secondSlot = new DefaultValueSupplier(6);
                composer.m0(secondSlot);
            }
            DetailComponents.ButtonContent(secondLabel, (u3.a) secondSlot, new J0.f_2(170), null, null, false, false,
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
            scope.d = new AvatarActionUpdate(state, changed, 0);
        }
    }

    /*
     * Compose-style screens for entering a device PIN: a numeric keypad, a generic key button with
     * press gestures, a row of PIN dots and a caption line. Each function opens a restart group,
     * builds a dirty bitmask with a few bits per parameter from the composer's change checks, and then
     * either emits its layout nodes or skips to the group's end. Layout nodes are created on insert or
     * reused otherwise, and then get a measure policy, locals, a key hash and a modifier. Every start
     * call must be matched by an end call in the same order, or the composer's group stack goes out of
     * step. Each function finishes by storing a restart block that holds its original arguments.
     */
    /*
     * Holds only static composable functions and is never instantiated; they share no state and talk
     * to each other only through the Composer passed in.
     */

    /** Numeric keypad: three digit rows, then the special key (or a blank spacer), zero and erase. */
    public static final void Keypad(Function1 onDigit, kotlin.jvm.functions.Function0 onErase, U.t_2 focusRequester,
            String display, kotlin.jvm.functions.Function0 onSpecial, Composer composer, int changed, int defaults) {
        P.d_2 centerVertically = compose.Alignments.centerVertically;
        checks.Checks.paramNotNull("onDigit", onDigit);
        checks.Checks.paramNotNull("onErase", onErase);
        // Opens the group that endRestartGroup closes at the bottom; every group and node opened
        // in between must be closed before that call.
        composer.startRestartGroup(1190891374);
        // onDigit's slot is bits 1–3: 4 means changed and 2 means the same. Later slots follow
        // this pattern, with 32/16 for onErase, 256/128 for focusRequester, 2048/1024 for display
        // and 16384/8192 for onSpecial. A slot the caller has already filled in through changed is
        // left alone.
        int dirty = (composer.changedInstance(onDigit) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onErase) ? 32 : 16;
        }
        U.t_2 firstKeyFocus;
        if ((changed & 0x180) == 0) {
            firstKeyFocus = focusRequester;
            dirty |= composer.changed(focusRequester) ? 256 : 128;
        } else {
            firstKeyFocus = focusRequester;
        }
        // Bit 8 of defaults marks display as omitted. Its slot is then forced to 0xc00 and it
        // becomes null inside the body; bit 0x10 does the same for onSpecial.
        int displayDefault = defaults & 8;
        int dirty2;
        String displayText;
        if (displayDefault != 0) {
            dirty2 = dirty | 0xc00;
            displayText = display;
        } else {
            displayText = display;
            dirty2 = dirty | (composer.changed(display) ? 2048 : 1024);
        }
        int specialDefault = defaults & 0x10;
        int dirty3;
        kotlin.jvm.functions.Function0 special;
        if (specialDefault != 0) {
            dirty3 = dirty2 | 0x6000;
            special = onSpecial;
        } else {
            special = onSpecial;
            dirty3 = dirty2 | (composer.changedInstance(onSpecial) ? 16384 : 8192);
        }
        // 0x2493 keeps bit 0 and the low bit of each slot, and 9362 is 0x2492, which is every slot
        // at its "same" value with bit 0 clear. Any changed argument makes the second test true.
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x2493) != 9362)) {
            // Defaults are resolved only inside the executing branch, so a skipped pass keeps the
            // caller's values for the restart block.
            if (displayDefault != 0) {
                displayText = null;
            }
            if (specialDefault != 0) {
                special = null;
            }
            // Each string is one keypad row and each of its characters becomes one key, giving
            // 1-2-3, 4-5-6 and 7-8-9 from top to bottom.
            Iterable keys = Lists.listOf(new String[]{"123", "456", "789"});
            t.p_2 columnMeasurePolicy = Columns.measurePolicy(Arrangements.spacedBy(8), compose.Alignments.centerHorizontally, composer, 6);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XOR of its two halves; for example
            // 0x0000000100000002 becomes 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap parentComposition = composer.currentLocals();
            EmptyModifier companion = EmptyModifier.INSTANCE;
            P.m_2 fillGroup = modifiers.ModifierMaterializer.materialize(composer, companion);
            UiNode.companion.getClass();
            NodeFactory factory = NodeOps.factory;
            // The column node is created when inserting and reused otherwise. Its matching
            // endGroup(true) is the last of the two at the end of the body.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, columnMeasurePolicy, NodeOps.setMeasurePolicy);
            Updater.set(composer, parentComposition, NodeOps.setLocals);
            node.NodeSetter set = NodeOps.setKeyHash;
            // The key hash is pushed again only on insert or when it differs from the remembered
            // one, so an unchanged position writes nothing.
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash)) {
                NodeApplier.applyKeyHash(hash, composer, hash, set);
            }
            Updater.set(composer, fillGroup, NodeOps.setModifier);
            // This replace group wraps the whole row loop and is closed by endGroup(false) right
            // after the loop.
            composer.startReplaceGroup(1313222786);
            Iterator iterator = keys.iterator();
            EmptyMarker empty;
            // The loop re-reads Slots.EMPTY on every pass, and after the break empty still holds
            // it for the zero key's remember check.
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = Slots.EMPTY;
                if (!hasNext) {
                    break;
                }
                String row = (String) iterator.next();
                RowPolicy measurePolicy = Rows.measurePolicy(Arrangements.spacedBy(10), centerVertically, composer, 6);
                long rowKeyHash = composer.compoundKeyHash;
                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                LocalMap context = composer.currentLocals();
                P.m_2 modifier = modifiers.ModifierMaterializer.materialize(composer, companion);
                UiNode.companion.getClass();
                NodeFactory factory2 = NodeOps.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory2);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, measurePolicy, NodeOps.setMeasurePolicy);
                Updater.set(composer, context, NodeOps.setLocals);
                node.NodeSetter set2 = NodeOps.setKeyHash;
                if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), rowHash)) {
                    NodeApplier.applyKeyHash(rowHash, composer, rowHash, set2);
                }
                Updater.set(composer, modifier, NodeOps.setModifier);
                // The inner replace group wraps one row's keys. It is closed by endGroup(false),
                // and then endGroup(true) closes that row's node.
                composer.startReplaceGroup(2036421962);
                int index = 0;
                while (index < row.length()) {
                    char ch = row.charAt(index);
                    String keyText = String.valueOf(ch);
                    // only the "1" key takes the focus requester
                    U.t_2 keyFocus = ch == '1' ? firstKeyFocus : null;
                    // 74 is the size of every key on the pad, matching the spacer width and the
                    // zero and erase keys below.
                    float keySize = 74;
                    // invalid is true when onDigit's slot reads 4 (changed) or this key's
                    // character changed. The non-short-circuit | makes changedChar run for every
                    // key no matter what onDigit's state is.
                    boolean invalid = (dirty3 & 0xe) == 4 | composer.changedChar(ch);
                    Object click = composer.rememberedValue();
                    // Each key remembers its own DigitClick, which is rebuilt only on a change or
                    // on first composition, so recompositions keep the same click instance.
                    if (invalid || click == empty) {
                        click = new DigitKeyAction(onDigit, ch, 0);
                        composer.updateRememberedValue(click);
                    }
                    DetailComponents.ButtonContent(keyText, (Function0) click, new J0.f_2(keySize), null, keyFocus, false, false, false, 0.0F, null, null, null, (D.u_2) composer,
                            384, 0, 8168);
                    index++;
                    firstKeyFocus = focusRequester;
                }
                composer.endGroup(false);
                composer.endGroup(true);
                firstKeyFocus = focusRequester;
            }
            // Closes the row-loop replace group. The bottom row that follows is emitted outside
            // it, as a separate row node.
            composer.endGroup(false);
            // The bottom row is built by hand rather than from a string because its first cell
            // depends on special and its last cell is the erase key.
            RowPolicy measurePolicy2 = Rows.measurePolicy(Arrangements.spacedBy(10), centerVertically, composer, 6);
            long lastKeyHash = composer.compoundKeyHash;
            int hash2 = (int) (lastKeyHash ^ lastKeyHash >>> 32);
            LocalMap context2 = composer.currentLocals();
            P.m_2 modifier2 = modifiers.ModifierMaterializer.materialize(composer, companion);
            UiNode.companion.getClass();
            NodeFactory factory3 = NodeOps.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory3);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicy2, NodeOps.setMeasurePolicy);
            Updater.set(composer, context2, NodeOps.setLocals);
            node.NodeSetter set3 = NodeOps.setKeyHash;
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash2)) {
                NodeApplier.applyKeyHash(hash2, composer, hash2, set3);
            }
            Updater.set(composer, modifier2, NodeOps.setModifier);
            // A special action gets a labelled key. Without one, a spacer takes its place so that
            // zero stays in the middle column.
            if (special != null) {
                composer.startReplaceGroup(-495904874);
                String keyText2 = displayText == null ? "" : displayText;
                // A null display falls back to an empty label. The style is the label type scale
                // at 13 sp. dirty3 >> 9 & 0x70 moves special's slot (bits 13–15) into textKey's
                // second slot, the click action.
                DetailComponents.ButtonContent(keyText2, special, new J0.f_2(74), null, null, false, false, false, 0.0F,
                        y0.K_2.a(AppTypography.label, 0L, x3.a.w(13), null, 0L, null, 0, 0L, 16777213), null, null, (D.u_2) composer,
                        dirty3 >> 9 & 0x70 | 0x180, 0, 7672);
                composer.endGroup(false);
            } else {
                // blank spacer keeps the grid symmetric
                composer.startReplaceGroup(-495646737);
                // Spacer modifier built from the empty modifier with 74 and 48, kept in its own
                // replace group so that switching between key and spacer swaps the group.
                res.ComposeUtils.spacer(composer, androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.u(companion, 74), 48));
                composer.endGroup(false);
            }
            // Only an onDigit change (slot value 4) rebuilds the zero key's click; unlike the
            // digit keys, no character check is involved because the digit is always 0.
            int zeroInvalid = (dirty3 & 0xe) == 4 ? 1 : 0;
            Object zeroClick = composer.rememberedValue();
            if (zeroInvalid != 0 || zeroClick == empty) {
                zeroClick = new ZeroKeyAction(onDigit, 0);
                composer.updateRememberedValue(zeroClick);
            }
            Function0 onZero = (Function0) zeroClick;
            float keySize = 74;
            DetailComponents.ButtonContent("0", onZero, new J0.f_2(keySize), null, null, false, false, false, 0.0F, null, null, null, (D.u_2) composer, 390, 0, 8184);
            // The erase label comes from a string resource. dirty3 & 0x70 passes onErase's slot
            // straight through as textKey's second slot, and 390 is 384 plus 6 in the first slot
            // for the constant "0".
            DetailComponents.ButtonContent(res.ComposeUtils.stringResource(2131493177, composer), onErase, new J0.f_2(keySize), null, null, false, false, false, 0.0F, null, null,
                    null, (D.u_2) composer, dirty3 & 0x70 | 0x180, 0, 8184);
            // The first endGroup(true) closes the bottom row node and the second closes the column
            // node opened at the top.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Skipped when nothing changed: the already emitted nodes stay as they are.
            composer.skipToGroupEnd();
        }
        // A null scope means no restart block is needed. Otherwise the block captures the
        // arguments so the function can be called again on its own; displayText and special may
        // already have been resolved to null here.
        ScopeInvalidator endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new KeypadRestart(onDigit, onErase, focusRequester, displayText, special, changed, defaults);
        }
    }

    /**
     * Wraps content in a pressable container. The four gesture actions are remembered together as
     * one gesture handler, and active, checked, color and content go into a content lambda.
     * focusRequester and onClick must be non-null.
     */
    public static final void KeyButton(FocusRequester focusRequester, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function0 onTap, kotlin.jvm.functions.Function0 onLongTap,
            kotlin.jvm.functions.Function0 onRepeat, kotlin.jvm.functions.Function0 onRelease, P.m_2 modifier, y.b_2 viewRequester, long color, boolean active, boolean checked,
            boolean enabled, ComposableLambda content, Composer composer, int changed, int changed1, int defaults) {
        checks.Checks.paramNotNull("focusRequester", focusRequester);
        checks.Checks.paramNotNull("onClick", onClick);
        composer.startRestartGroup(-437416275);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(focusRequester) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 32 is the "changed" value for enabled's slot in the second dirty word, used below, and
        // 128 is the "same" value for content.
        int enabledChangedBit = 32;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int contentSameBit = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onTap) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLongTap) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRepeat) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onRelease) ? 131072 : 65536;
        }
        // Defaults bit 0x40 marks modifier as omitted, 0x100 marks color, 0x400 marks checked and
        // 0x800 marks enabled. Omitted parameters get their slot forced and are resolved in the
        // body.
        int modifierDefault = defaults & 0x40;
        P.m_2 buttonModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            buttonModifier = modifier;
        } else {
            buttonModifier = modifier;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changed(modifier) ? 1048576 : 524288;
            }
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(viewRequester) ? 8388608 : 4194304;
        }
        // An omitted color skips the changedLong check, and its value is replaced inside the body.
        int colorDefault = defaults & 0x100;
        if (colorDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedLong(color) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedBoolean(active) ? 536870912 : 268435456;
        }
        // checked, enabled and content sit in the second word, dirty1, because the first word's
        // ten three-bit slots are already full.
        int checkedDefault = defaults & 0x400;
        int dirty1;
        if (checkedDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedBoolean(checked) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int enabledDefault = defaults & 0x800;
        if (enabledDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= !composer.changedBoolean(enabled) ? 16 : enabledChangedBit;
        }
        // content's slot is 0x180 in the second word: 256 means changed and 128 means the same.
        int contentDirty = (changed1 & 0x180) == 0 ? dirty1 | (composer.changedInstance(content) ? 256 : contentSameBit) : dirty1;
        int noChange = 0;
        // 306783378 is 0x12492492, every first-word slot at its "same" value with bit 0 clear, and
        // 146 is 0x92 for the second word. Any changed argument in either word makes the test
        // true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (contentDirty & 0x93) != 146)) {
            P.m_2 companion = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                buttonModifier = companion;
            }
            // The default color is the palette surface at 0.55 alpha. checked defaults to false
            // and enabled to true.
            color = colorDefault != 0 ? Colors.withAlpha(0.55F, AppColors.surface) : color;
            if (checkedDefault != 0) {
                checked = false;
            }
            enabled = enabledDefault != 0 ? true : enabled;
            // A relocation modifier from viewRequester is chained on only when one is given;
            // otherwise the empty modifier is chained.
            P.m_2 pressModifier = androidx.compose.foundation.layout.a.d(buttonModifier, 1.0F)
                    .then(viewRequester != null ? androidx.compose.foundation.relocation.a.a(viewRequester) : companion);
            // The gesture handler is rebuilt when any of onTap (256), onLongTap (2048), onRepeat
            // (16384) or onRelease (131072) reads "changed" in its slot, or on first composition.
            int gesturesInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : noChange);
            Object gestures = composer.rememberedValue();
            if (gesturesInvalid != 0 || gestures == Slots.EMPTY) {
                gestures = new KeyButtonGestures(onTap, onLongTap, onRepeat, onRelease);
                composer.updateRememberedValue(gestures);
            }
            // The remembered handler is cast to ValueAction, so it must implement that. Flags:
            // dirty >> 3 & 0xe maps onClick to slot 1, contentDirty << 3 & 0x380 maps enabled to
            // slot 3, dirty << 9 & 0x1c00 maps focusRequester to slot 4, and 0xc06000 fills the
            // slots of the literal 1.0F and the content lambda.
            AudioScreenKt.scaleButton(onClick, pressModifier, enabled, (U.t_2) focusRequester, 1.0F, null, (ValueAction) (LambdaBase) gestures,
                    Blocks.composableLambda(-218607509, new KeyButtonContent(active, checked, color, content), composer),
                    composer, contentDirty << 3 & 0x380 | (dirty >> 3 & 0xe | 0xc06000) | dirty << 9 & 0x1c00, 32);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets buttonModifier and color as resolved in this pass, together
            // with the original changed and defaults words.
            endRestartGroup.block = new KeyButtonRestart(focusRequester, onClick, onTap, onLongTap, onRepeat, onRelease, buttonModifier,
                    viewRequester, color, active, checked, enabled, content, changed, changed1, defaults);
        }
    }

    /** Row of six PIN dots; the first {@code filled} are drawn filled. */
    public static final void PinDots(int filled, Composer composer, int changed) {
        composer.startRestartGroup(-1915525791);
        // filled takes the first slot, with 4 for changed and 2 for the same.
        int dirty = (composer.changedInt(filled) ? 4 : 2) | changed;
        // 0x13 keeps bit 0 and filled's slot, and 18 is 0x12, which means filled is unchanged and
        // bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            RowPolicy rowMeasurePolicy = Rows.measurePolicy(Arrangements.spacedBy(13), compose.Alignments.centerVertically, composer, 6);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap parentComposition = composer.currentLocals();
            EmptyModifier companion = EmptyModifier.INSTANCE;
            P.m_2 fillGroup = modifiers.ModifierMaterializer.materialize(composer, companion);
            UiNode.companion.getClass();
            NodeFactory factory = NodeOps.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowMeasurePolicy, NodeOps.setMeasurePolicy);
            Updater.set(composer, parentComposition, NodeOps.setLocals);
            node.NodeSetter set = NodeOps.setKeyHash;
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash)) {
                NodeApplier.applyKeyHash(hash, composer, hash, set);
            }
            Updater.set(composer, fillGroup, NodeOps.setModifier);
            composer.startReplaceGroup(-1545964595);
            // Always six dots. A dot is filled when its index is below filled; for example filled
            // = 2 fills dots 0 and 1 and leaves 2–5 transparent. A value of 0 or less fills none,
            // and 6 or more fills all.
            for (int index = 0; index < 6; index++) {
                P.m_2 dotModifier = androidx.compose.foundation.layout.a.s(companion, 12);
                z.e_2.Shape dotShape = RoundShapes.CIRCLE;
                // Each dot is clipped to a circle, filled with the accent color or transparent,
                // and then given a 1.5 accent border on the same circle, so empty dots still show
                // an outline.
                Boxes.box(TvUtils.border(androidx.compose.foundation.a.b(Clipping.clip(dotModifier, dotShape), index < filled ? AppColors.accent : Colors.TRANSPARENT, graphics.Shapes.RECTANGLE),
                        (float) 1.5, AppColors.accent, dotShape), composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures filled and the original changed word so the row can be recomposed on its
            // own.
            endRestartGroup.block = new StepAction(filled, changed, 0);
        }
    }

    /**
     * Shows one line of text in the caption style, recolored to the muted palette color at 13 sp,
     * with fixed padding; text must be non-null.
     */
    public static final void Caption(String text, Composer composer, int changed) {
        checks.Checks.paramNotNull("text", text);
        composer.startRestartGroup(-106928826);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        // Skipped only when text's slot reads 2 (the same) and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            y0.K_2 baseStyle = AppTypography.caption;
            long fontSize = x3.a.w(13);
            // The 16777212 mask tells copy which of the passed fields to keep, so only the color
            // and font size override the caption style.
            y0.K_2 captionStyle = y0.K_2.a(baseStyle, AppColors.muted, fontSize, null, 0L, null, 0, 0L, 16777212);
            float padding = 4;
            // dirty & 0xe passes text's slot through, and 0x30 fixes the slot of the padded
            // modifier built here.
            D3.j_2.b(text, androidx.compose.foundation.layout.a.q(EmptyModifier.INSTANCE, padding, 12, 0.0F, padding, 4), captionStyle, 0, false, 0, 0, composer,
                    dirty & 0xe | 0x30, 1016);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores the original changed word and the text so the caption can
            // be recomposed alone.
            endRestartGroup.block = new TextRestart(changed, 2, text);
        }
    }

    /*
     * Builds four screen pieces by driving a Composer directly: a PIN entry screen, a tinted caption
     * chip, a menu row that delegates to KeyButton, and a box that shows what a URL task produced.
     * Each function opens a restart group and folds its arguments into a dirty bitmask to decide
     * whether it may skip. It then emits layout nodes through one create-or-reuse sequence (measure
     * policy, locals, key hash, modifier, then children) and closes every group it opened in reverse
     * order. Last, it stores a lambda in the restart scope so the composer can call it again with the
     * same arguments. Values such as the PIN text, attempt count and preview bitmap live in remembered
     * MutableState slots that last across passes.
     */
    /*
     * Declares no instance members, so every function here is called statically with a Composer and
     * its change bits.
     */

    /**
     * Renders the PIN screen for a PolicyUiState: a gradient root box with a key handler, holding
     * a row of an info column and a PIN column with dots, an error line and a pad. The PIN,
     * attempt count, pending PIN, error id and busy flag are remembered states shared by the key
     * handler, the digit handler and the clear action, so a hardware key press and a pad tap
     * change the same values.
     */
    public static final void showShieldStatus(PolicyUiState state, Composer composer, int changed) {
        composer.startRestartGroup(161243393);
        // With a single argument, the state bits are always recomputed here: 4 if the instance
        // differs from the last pass, 2 if not, ORed into whatever the caller passed.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        // Skipping is allowed only when bit 0 is clear and the state slot reads 2 (unchanged). For
        // example, changed 0 with the same state gives dirty 2, and 2 & 3 == 2, so the body is
        // skipped and skipToGroupEnd keeps the old nodes.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Each rememberedValue call reads the next slot of this group, so these remember
            // blocks must keep their order and count on every pass; the empty marker means the
            // slot is new and is filled once.
            Object attemptsValue = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.empty;
            if (attemptsValue == empty) {
                // The attempt counter starts at 0; it picks the subtitle string below and keys the
                // launched effect.
                attemptsValue = ComposeHelpers.mutableStateOf(0);
                composer.updateRememberedValue(attemptsValue);
            }
            D.f0_2 attempts = (D.f0_2) attemptsValue;
            Object pinValue = composer.rememberedValue();
            if (pinValue == empty) {
                pinValue = ComposeHelpers.mutableStateOf("");
                composer.updateRememberedValue(pinValue);
            }
            D.f0_2 pin = (D.f0_2) pinValue;
            Object pendingPinValue = composer.rememberedValue();
            if (pendingPinValue == empty) {
                pendingPinValue = ComposeHelpers.mutableStateOf("");
                composer.updateRememberedValue(pendingPinValue);
            }
            D.f0_2 pendingPin = (D.f0_2) pendingPinValue;
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                // Holds a string resource id or null; null means the error line shows no message.
                errorValue = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(errorValue);
            }
            D.f0_2 errorMessage = (D.f0_2) errorValue;
            Object busyValue = composer.rememberedValue();
            if (busyValue == empty) {
                busyValue = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyValue);
            }
            D.f0_2 busy = (D.f0_2) busyValue;
            Object focusValue = composer.rememberedValue();
            // The same requester is captured by the focus effect below and handed to the pin pad.
            FocusRequester focusRequester = (FocusRequester) (focusValue == empty
                    ? ComposeUtils.rememberFocusRequester(composer) : focusValue);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ComposeHelpers.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            F3.B_2 scope = (F3.B_2) scopeValue;
            // The boxed count is the effect key, so the effect is tied to the current attempt
            // count and starts again when the count changes.
            Integer attemptsKey = ((Number) attempts.getValue()).intValue();
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                // Built only when the slot is empty, so every later pass reuses the same block
                // holding focusRequester.
                focusEffect = new ContentState(focusRequester, null, 22);
                composer.updateRememberedValue(focusEffect);
            }
            ComposeHelpers.launchedEffect(composer, attemptsKey, (SuspendBlock) focusEffect);
            // Two fixed ARGB values form the top and bottom stops of a vertical gradient for the
            // root background.
            long topColor = r_2.e(4279244839L);
            v_2 top = new v_2(topColor);
            long bottomColor = r_2.e(4278388236L);
            G_2 brush = BrushFactory.verticalGradient(
                    app.collections.Lists.listOf(new v_2[]{top, new v_2(bottomColor)}), 0.0F, 0.0F, 14);
            m_2 background = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.a.c, brush);
            // The handler captures scope and state, so it is rebuilt whenever either instance
            // changes; the MutableStates are remembered objects that keep their identity, so they
            // need no check.
            boolean keyHandlerChanged = composer.changedInstance(scope) | composer.changedInstance(state);
            Object keyHandler = composer.rememberedValue();
            if (keyHandlerChanged || keyHandler == empty) {
                keyHandler = new PinKeyHandler(busy, pin, errorMessage, scope, attempts, pendingPin, state);
                composer.updateRememberedValue(keyHandler);
            }
            m_2 rootModifier = androidx.compose.ui.input.key.a.b(background, (app.functions.ValueCallback) keyHandler);
            m0.I_2 rootPolicy = BoxLayouts.policyFor(Alignment.center);
            // Folds the 64-bit compound key into an int by XORing its halves; for example
            // 0x0000000100000002 gives 1 ^ 2 = 3. Every node below uses the same fold.
            long rootKey = composer.compoundKeyHash;
            int rootHash = (int) (rootKey ^ rootKey >>> 32);
            CompositionContext rootLocals = composer.getCompositionContext();
            m_2 rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
            NodeConstructor constructor = app.compose.nodes.NodeOps.constructor;
            // A node is created only while the composer is inserting; on later passes useNode
            // reuses the existing one and the setters below update it in place.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = app.compose.nodes.NodeOps.setMeasurePolicy;
            ComposeHelpers.update(composer, rootPolicy, setPolicy);
            NodeSetter setLocals = app.compose.nodes.NodeOps.setLocalMap;
            ComposeHelpers.update(composer, rootLocals, setLocals);
            NodeSetter setHash = app.compose.nodes.NodeOps.setCompositeKeyHash;
            // The key hash is written when inserting or when the stored value differs, so an
            // unchanged node is not touched.
            if (composer.inserting || !app.lang.Checks.areEqual(composer.rememberedValue(), rootHash)) {
                NodeApplier.applyKeyHash(rootHash, composer, rootHash, setHash);
            }
            NodeSetter setModifier = app.compose.nodes.NodeOps.setModifier;
            ComposeHelpers.update(composer, rootMaterialized, setModifier);
            j_2 emptyModifier = j_2.a;
            m_2 rowWidth = androidx.compose.foundation.layout.a.w(emptyModifier, 0.0F, 820, 1);
            // The value 28 goes to LiquidGlass.apply and to the row modifier, and 40 goes to that
            // modifier and to spacedBy; changing one use alone makes them differ.
            float verticalSpacing = 28;
            m_2 glass = LiquidGlass.apply(rowWidth, verticalSpacing, false, 14);
            float horizontalSpacing = 40;
            m_2 rowModifier = androidx.compose.foundation.layout.a.n(glass, horizontalSpacing, verticalSpacing);
            // Row children are spaced by the same 40 and placed with Alignment.rowCenter.
            t.P_2 rowPolicy = RowLayouts.policy(app.compose.arrange.Arrangements.spacedBy(horizontalSpacing), Alignment.rowCenter,
                    composer, 54);
            long rowKey = composer.compoundKeyHash;
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionContext rowLocals = composer.getCompositionContext();
            m_2 rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(composer, rowPolicy, setPolicy);
            ComposeHelpers.update(composer, rowLocals, setLocals);
            if (composer.inserting || !app.lang.Checks.areEqual(composer.rememberedValue(), rowHash)) {
                NodeApplier.applyKeyHash(rowHash, composer, rowHash, setHash);
            }
            ComposeHelpers.update(composer, rowMaterialized, setModifier);
            // 340 is passed to the column, title and hint modifiers alike, so the three stay
            // matched.
            float infoWidth = 340;
            m_2 infoModifier = androidx.compose.foundation.layout.a.w(emptyModifier, 0.0F, infoWidth, 1);
            c_2 columnAlignment = Alignment.columnCenter;
            t.C_2 columnArrangement = app.compose.arrange.Arrangements.columnDefault;
            t.p_2 infoPolicy = ColumnLayouts.policy(columnArrangement, columnAlignment, composer, 48);
            long infoKey = composer.compoundKeyHash;
            int infoHash = (int) (infoKey ^ infoKey >>> 32);
            CompositionContext infoLocals = composer.getCompositionContext();
            m_2 infoMaterialized = ModifierMaterializer.materialize(composer, infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(composer, infoPolicy, setPolicy);
            ComposeHelpers.update(composer, infoLocals, setLocals);
            if (composer.inserting || !app.lang.Checks.areEqual(composer.rememberedValue(), infoHash)) {
                NodeApplier.applyKeyHash(infoHash, composer, infoHash, setHash);
            }
            ComposeHelpers.update(composer, infoMaterialized, setModifier);
            // Info column content: the shield icon in the accent colour, then title, description,
            // mode line and hint, each string fetched by spacerThenString or StringResources with
            // the 8 gap.
            long accent = AppColors.accent;
            IconViews.icon(AppIcon.Shield, accent, 30, null, 0.0F, composer, 390, 24);
            float gap = 8;
            String title = ComposeUtils.spacerThenString(emptyModifier, gap, composer, 2131493629, composer);
            K_2 headline = Typography.headline;
            AudioScreenKt.text(title, androidx.compose.foundation.layout.a.w(emptyModifier, 0.0F, infoWidth, 1),
                    headline, 0, false, 0, 0, composer, 48, 1016);
            String description = ComposeUtils.spacerThenString(emptyModifier, gap, composer, 2131493618, composer);
            K_2 body = Typography.body;
            AudioScreenKt.text(description, null, K_2.a(body, 0L, 0L, null, 0L, null, 3, 0L, 16744447), 0,
                    false, 0, 0, composer, 0, 1018);
            app.compose.resources.StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(emptyModifier, gap));
            // Chooses between two strings by binding mode: LOCAL gets the first id, every other
            // mode gets the second.
            AudioScreenKt.text(app.compose.resources.StringResources.get(state.mode == BindingMode.LOCAL ? 2131493254 : 2131493249, composer),
                    null, K_2.a(body, AppColors.highlight, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0,
                    composer, 0, 1018);
            String hint = ComposeUtils.spacerThenString(emptyModifier, gap, composer, 2131493619, composer);
            K_2 hintStyle = K_2.a(body, AppColors.muted, 0L, null, 0L, null, 3, 0L, 16744446);
            AudioScreenKt.text(hint, androidx.compose.foundation.layout.a.w(emptyModifier, 0.0F, infoWidth, 1), hintStyle,
                    0, false, 0, 0, composer, 48, 1016);
            // Closes the info column; the three end(true) calls at the bottom later close the PIN
            // column, the row and the root box.
            composer.end(true);
            t.p_2 pinPolicy = ColumnLayouts.policy(columnArrangement, columnAlignment, composer, 48);
            long pinKey = composer.compoundKeyHash;
            int pinHash = (int) (pinKey ^ pinKey >>> 32);
            CompositionContext pinLocals = composer.getCompositionContext();
            m_2 pinMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(composer, pinPolicy, setPolicy);
            ComposeHelpers.update(composer, pinLocals, setLocals);
            if (composer.inserting || !app.lang.Checks.areEqual(composer.rememberedValue(), pinHash)) {
                NodeApplier.applyKeyHash(pinHash, composer, pinHash, setHash);
            }
            ComposeHelpers.update(composer, pinMaterialized, setModifier);
            // The subtitle for the first try (attempts 0) differs from the one shown for every
            // later try.
            AudioScreenKt.text(app.compose.resources.StringResources.get(((Number) attempts.getValue()).intValue() == 0 ? 2131493624 : 2131493620,
                    composer), null, Typography.subtitle, 0, false, 0, 0, composer, 0, 1018);
            // Only the PIN length reaches showPinDots; for example, a pin of "12" passes 2.
            PinDots(((String) ComposeUtils.spacerThenValue(emptyModifier, 12, composer, pin)).length(), composer, 48);
            // Reads the error id after a spacer of 6; null means no error.
            Integer errorRes = (Integer) ComposeUtils.spacerThenValue(emptyModifier, 6, composer, errorMessage);
            String errorText;
            if (errorRes == null) {
                // The two branches use different replace group keys, so switching between error
                // and no error swaps their slots instead of mixing them.
                composer.startReplaceGroup(398760559);
                composer.end(false);
                errorText = null;
            } else {
                composer.startReplaceGroup(398760560);
                errorText = app.compose.resources.StringResources.get(errorRes.intValue(), composer);
                composer.end(false);
            }
            // With no error a single space is shown, so the error line still takes up a row in the
            // column.
            AudioScreenKt.text(errorText == null ? " " : errorText, null,
                    K_2.a(body, AppColors.error, 0L, null, 0L, null, 3, 0L, 16744446), 0, false, 0, 0, composer,
                    0, 1018);
            app.compose.resources.StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(emptyModifier, gap));
            // Rebuilt under the same rule as the key handler and given the same seven values, so
            // pad taps and key presses act on one shared set of states.
            boolean digitHandlerChanged = composer.changedInstance(scope) | composer.changedInstance(state);
            Object digitHandler = composer.rememberedValue();
            if (digitHandlerChanged || digitHandler == empty) {
                digitHandler = new PinDigitHandler(busy, pin, errorMessage, scope, attempts, pendingPin, state);
                composer.updateRememberedValue(digitHandler);
            }
            app.functions.ValueCallback onDigit = (app.functions.ValueCallback) digitHandler;
            Object clearAction = composer.rememberedValue();
            if (clearAction == empty) {
                // Takes only busy, pin and the error state, none of which change identity, so it
                // is built once and reused from then on.
                clearAction = new PinClearAction(busy, pin, errorMessage, 4);
                composer.updateRememberedValue(clearAction);
            }
            Keypad(onDigit, (app.functions.ActionCallback) clearAction, (U.t_2) focusRequester, null, null, composer, 432, 24);
            // Closes the PIN column, then the row, then the root box; these must match the three
            // startReusableNode calls still open.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a lambda holding state and the original changed, so a restart
        // reruns this function with the same input.
        ScopeInvalidator restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.composition = new AvatarActionUpdate(state, changed, 1);
        }
    }

    /**
     * Draws text inside a pill-shaped chip filled with the given colour at 0.16 alpha, with the
     * text in the full colour at 12 sp; blank text emits no node.
     */
    public static final void showCaption(String text, long color, Composer composer, int changed) {
        app.lang.Checks.checkParam("text", text);
        composer.startRestartGroup(-1539208677);
        int dirtyText;
        // The text bits (mask 6) are computed only when the caller left them unset; otherwise the
        // caller's bits are kept as given.
        if ((changed & 6) == 0) {
            dirtyText = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirtyText = changed;
        }
        // The colour bits sit in the 0x30 slot: 32 when changed, 16 when not.
        int dirty = (changed & 0x30) == 0 ? dirtyText | (composer.changed(color) ? 32 : 16) : dirtyText;
        ScopeInvalidator restartScope;
        LabelLambda restart;
        // 0x13 tests bit 0 and the low bit of both slots; skipping needs 18, meaning text (2) and
        // colour (16) both unchanged. For example, changed 0 with the same text and colour gives
        // dirty 18, so the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Blank captions render nothing.
            if (StringUtils.isBlank(text)) {
                // The early return still closes the restart group and registers a restart lambda,
                // just as the normal path does at the end.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new LabelLambda(color, text, changed, 0);
                    restartScope.composition = restart;
                    return;
                }
                return;
            }
            // Built from the empty modifier clipped to Shapes.pill(), then given the colour at
            // 0.16 alpha and the values 10 and 4.
            m_2 chip = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(
                    ClipModifiers.clip(j_2.a, Shapes.pill()), v_2.c(0.16F, color),
                    r_2.a), 10, 4);
            m0.I_2 boxPolicy = BoxLayouts.policyFor(Alignment.chip);
            long key = composer.compoundKeyHash;
            int hash = (int) (key ^ key >>> 32);
            CompositionContext locals = composer.getCompositionContext();
            m_2 materialized = ModifierMaterializer.materialize(composer, chip);
            NodeConstructor constructor = app.compose.nodes.NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(composer, boxPolicy, app.compose.nodes.NodeOps.setMeasurePolicy);
            ComposeHelpers.update(composer, locals, app.compose.nodes.NodeOps.setLocalMap);
            NodeSetter setHash = app.compose.nodes.NodeOps.setCompositeKeyHash;
            if (composer.inserting || !app.lang.Checks.areEqual(composer.rememberedValue(), hash)) {
                NodeApplier.applyKeyHash(hash, composer, hash, setHash);
            }
            ComposeHelpers.update(composer, materialized, app.compose.nodes.NodeOps.setModifier);
            // dirty & 0xe forwards the caption's own change bits to the text call.
            AudioScreenKt.text(text, null,
                    K_2.a(Typography.body, color, DeviceHelper.packSpValue(12), null, 0L, null, 0, 0L, 16777212), 0,
                    false, 0, 0, composer, dirty & 0xe, 1018);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Reached after both the drawn and the skipped path; the lambda stores colour, text and
        // the original changed.
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new LabelLambda(color, text, changed, 1);
        restartScope.composition = restart;
    }

    /**
     * Wraps a SettingsPanel built from selected, title, subtitle and detail as content and passes
     * it with all callbacks to KeyButton, using AppColors.outline at 0.65 alpha. The dirty word
     * tracks the first ten parameters in three-bit slots and dirty2 tracks the last three. Bits in
     * defaults mark detail, onSecondary, onTertiary, toggled and style as omitted.
     */
    public static final void showMenuItem(String title, boolean selected, FocusRequester focusRequester,
            Function0 onClick, String subtitle, String detail, Function0 onLeft, Function0 onRight,
            Function0 onSecondary, Function0 onTertiary, boolean toggled, boolean highlighted,
            y.b_2 style, Composer composer, int changed, int defaults) {
        // These three are checked before any group is opened.
        app.lang.Checks.checkParam("title", title);
        app.lang.Checks.checkParam("focusRequester", focusRequester);
        app.lang.Checks.checkParam("onClick", onClick);
        composer.startRestartGroup(1722672177);
        int dirty;
        // Slot k uses bits 3k+1 to 3k+3: title 2/4, selected 16/32, focusRequester 128/256,
        // onClick 1024/2048, and so on up the word.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(focusRequester) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(subtitle) ? 16384 : 8192;
        }
        // A defaults bit 1 << index marks an omitted argument. Detail is index 5, so 0x20; its
        // dirty slot is then forced to 0x30000 and no change check runs.
        int detailDefault = defaults & 0x20;
        String shownDetail;
        if (detailDefault != 0) {
            dirty |= 0x30000;
            shownDetail = detail;
        } else {
            shownDetail = detail;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.changed(detail) ? 131072 : 65536;
            }
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onLeft) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onRight) ? 8388608 : 4194304;
        }
        // onSecondary is index 8 (0x100) and onTertiary index 9 (0x200); both follow the detail
        // pattern.
        int secondaryDefault = defaults & 0x100;
        if (secondaryDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onSecondary) ? 67108864 : 33554432;
        }
        int tertiaryDefault = defaults & 0x200;
        if (tertiaryDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onTertiary) ? 536870912 : 268435456;
        }
        // From index 10 on, slots go into dirty2: toggled in the 2/4 slot, highlighted 16/32,
        // style 128/256. An omitted toggled or style gets every bit of its slot set (6 or 0x180).
        int toggledDefault = defaults & 0x400;
        int toggledBits;
        if (toggledDefault != 0) {
            toggledBits = 6;
        } else {
            toggledBits = composer.changed(toggled) ? 4 : 2;
        }
        // highlighted has no defaults bit, so it is always compared.
        int highlightedBits = toggledBits | (composer.changed(highlighted) ? 32 : 16);
        int styleDefault = defaults & 0x1000;
        int dirty2;
        if (styleDefault != 0) {
            dirty2 = highlightedBits | 0x180;
        } else {
            dirty2 = highlightedBits | (composer.changedInstance(style) ? 256 : 128);
        }
        Function0 currentSecondary;
        Function0 currentTertiary;
        y.b_2 currentStyle;
        // 0x12492493 keeps bit 0 and the low bit of each of the ten slots; 306783378 is
        // 0x12492492, every slot unchanged. The body may skip only if that holds and dirty2 & 0x93
        // equals 146 (0x92), which means the three later slots are unchanged too.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146)) {
            // Defaults are applied only when the body runs; on skip the raw arguments are kept and
            // handed to the restart lambda.
            if (detailDefault != 0) {
                shownDetail = null;
            }
            currentSecondary = secondaryDefault != 0 ? null : onSecondary;
            currentTertiary = tertiaryDefault != 0 ? null : onTertiary;
            if (toggledDefault != 0) {
                toggled = false;
            }
            if (styleDefault != 0) {
                currentStyle = null;
            } else {
                currentStyle = style;
            }
            long dimmedOutline = v_2.c(0.65F, AppColors.outline);
            L.d_2 content = app.compose.content.ComposableLambdas.create(829988325,
                    new SettingsPanel(selected, title, subtitle, shownDetail, 3), composer);
            // The shifts move each slot to KeyButton's parameter order. focusRequester 0x380 >> 6
            // becomes 0xe and onClick 0x1c00 >> 6 becomes 0x70. onLeft through onTertiary shift by
            // 12. Style moves from dirty2 0x380 << 15 to 0x1c00000 and highlighted from 0x70 << 24
            // to 0x70000000, matching KeyButton argument positions 7 and 9.
            int shifted6 = dirty >> 6;
            int shifted12 = dirty >> 12;
            KeyButton(focusRequester, onClick, onLeft, onRight, currentSecondary, currentTertiary, null, currentStyle,
                    dimmedOutline, highlighted, toggled, false, content, composer,
                    shifted6 & 0x70 | (shifted6 & 0xe | 0x6000000) | shifted12 & 0x380 | shifted12 & 0x1c00
                    | 0xe000 & shifted12 | shifted12 & 0x70000 | dirty2 << 15 & 0x1c00000
                    | dirty2 << 24 & 0x70000000, dirty2 & 0xe | 0x180, 2112);
        } else {
            composer.skipToGroupEnd();
            currentSecondary = onSecondary;
            currentTertiary = onTertiary;
            currentStyle = style;
        }
        ScopeInvalidator restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Receives the resolved values together with the original changed and defaults, so a
            // rerun applies the same defaults again.
            restartScope.composition = new ComposeSettingsLambda(title, selected, focusRequester, onClick, subtitle,
                    shownDetail, onLeft, onRight, currentSecondary, currentTertiary, toggled, highlighted, currentStyle,
                    changed, defaults);
        }
    }

    /**
     * Shows a box clipped to Shapes.rounded(12) with AppColors.surface. Its content depends on two
     * remembered states handed to a ScreenTask launched for the url: an image when preview holds a
     * bitmap, one text when failed is true, and a different text otherwise.
     */
    public static final void showLinkButton(String url, m_2 modifier, Composer composer, int changed) {
        app.lang.Checks.checkParam("url", url);
        composer.startRestartGroup(1383626632);
        int dirty = changed | (composer.changed(url) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // urlBits == 4 means the url changed in this pass; preview and failed are then
            // replaced with fresh states, so an old bitmap or failure is not shown for the new
            // url.
            int urlBits = dirty & 0xe;
            int resetPreview = urlBits == 4 ? 1 : 0;
            Object previewValue = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.empty;
            if (resetPreview != 0 || previewValue == empty) {
                previewValue = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(previewValue);
            }
            MutableState preview = (MutableState) previewValue;
            int resetFailed = urlBits == 4 ? 1 : 0;
            Object failedValue = composer.rememberedValue();
            if (resetFailed != 0 || failedValue == empty) {
                failedValue = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(failedValue);
            }
            MutableState failed = (MutableState) failedValue;
            // The task is rebuilt when the url changed, when either state object changed, or when
            // the context instance changed; it then captures the current states.
            boolean taskChanged = urlBits == 4 | (composer.changed(preview) | composer.changedInstance(context))
                    | composer.changed(failed);
            Object task = composer.rememberedValue();
            if (taskChanged || task == empty) {
                ScreenTask loadTask = new ScreenTask(context, url, preview, failed, null, 11);
                composer.updateRememberedValue(loadTask);
                task = loadTask;
            }
            // Keyed on url, so a new url starts the effect again with the current task.
            ComposeHelpers.launchedEffect(composer, url, (SuspendBlock) task);
            m_2 boxModifier = androidx.compose.foundation.a.b(ClipModifiers.clip(modifier, Shapes.rounded(12)),
                    AppColors.surface, r_2.a);
            m0.I_2 boxPolicy = BoxLayouts.policyFor(Alignment.center);
            long key = composer.compoundKeyHash;
            int hash = (int) (key ^ key >>> 32);
            CompositionContext locals = composer.getCompositionContext();
            m_2 materialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeConstructor constructor = app.compose.nodes.NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(composer, boxPolicy, app.compose.nodes.NodeOps.setMeasurePolicy);
            ComposeHelpers.update(composer, locals, app.compose.nodes.NodeOps.setLocalMap);
            NodeSetter setHash = app.compose.nodes.NodeOps.setCompositeKeyHash;
            if (composer.inserting || !app.lang.Checks.areEqual(composer.rememberedValue(), hash)) {
                NodeApplier.applyKeyHash(hash, composer, hash, setHash);
            }
            ComposeHelpers.update(composer, materialized, app.compose.nodes.NodeOps.setModifier);
            // The bitmap wins over failed: if both are set, only the image is shown.
            W.h_2 bitmap = (W.h_2) preview.getValue();
            if (bitmap != null) {
                // Each of the three branches has its own replace group key, so switching between
                // image, failure text and the other text keeps their slots apart.
                composer.startReplaceGroup(-1012238343);
                TvUtils.bitmapImage(bitmap, null,
                        androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.a.c, 6),
                        app.compose.layout.ContentScale.standard, (D.u_2) composer, 25008, 232);
                composer.end(false);
            } else if ((Boolean) failed.getValue()) {
                composer.startReplaceGroup(-1011966163);
                String failedText = app.compose.resources.StringResources.get(2131493488, composer);
                K_2 failedStyle = K_2.a(Typography.body, AppColors.highlight, 0L, null, 0L, null, 0, 0L,
                        16777214);
                // 16 fills the first and third Insets values and 8 the second and fourth.
                float horizontal = 16;
                float vertical = 8;
                AudioScreenKt.text(failedText,
                        androidx.compose.foundation.layout.a.l(new t.K_2(horizontal, vertical, horizontal, vertical)),
                        failedStyle, 0, false, 0, 0, composer, 48, 1016);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1279561067);
                AudioScreenKt.text(app.compose.resources.StringResources.get(2131493489, composer), null,
                        K_2.a(Typography.body, AppColors.highlight, 0L, null, 0L, null, 0, 0L, 16777214), 0,
                        false, 0, 0, composer, 0, 1018);
                composer.end(false);
            }
            // Closes the box node opened above; the restart lambda below carries changed, url and
            // modifier.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.composition = new SelectionHandler(changed, 10, url, modifier);
        }
    }

    /*
     * Builds Compose UI pieces by driving the Composer directly. Each show method opens a restart
     * group and uses its changed bits to decide whether its body must run. It then emits a layout node
     * through the same create-or-reuse and property-setting sequence, and registers a restart block so
     * the scope can recompose with the same arguments. The question settings screen keeps four numeric
     * states seeded from a stored QuizConfig and renders each through showCounterRow, whose buttons
     * are bounded by min and max. applyQuestionSettings$default writes an edited config back to
     * QuizStore and, only on success, reloads it and launches a background task; remembered values are
     * read back by position, so the order of rememberedValue calls must stay fixed.
     */
    // Compose screens for the quiz result video, the question settings, a background fill,
    // counter rows, a title text and a two-column row.

    /**
     * Draws a rounded box holding a still image with a fading video view above it. Four remembered
     * states (video, player, visible, done) survive recomposition and are shared with a lifecycle
     * effect and a playback effect. Once doneState is true, or when skipVideo is set, only the
     * image remains.
     */
    public static final void showResultVideo(float fraction, m_2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(1495571341);
        // 0x30 is always ORed in, so bit 4 is always set and the skip test depends only on the
        // caller's bits 0 and 1. With changed = 2, dirty & 0x13 is 0x12 = 18 and the body may be
        // skipped; with changed = 0 it is 0x10 and the body runs.
        int dirty = changed | 0x30;
        m_2 resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            androidx.lifecycle.w_2 lifecycle = ((androidx.lifecycle.u_2) composer.consume(LocalLifecycleOwnerKt.LocalLifecycleOwner)).g();
            Boolean skipVideoValue = (Boolean) composer.consume(Theme.localSkipVideo);
            boolean skipVideo = skipVideoValue;
            // These four remember blocks read consecutive slots; the empty marker means first
            // composition, when each state is created once and stored. Inserting or reordering a
            // block would hand each state another one's slot.
            Object rememberedVideo = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.empty;
            if (rememberedVideo == empty) {
                rememberedVideo = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedVideo);
            }
            D.f0_2 videoState = (D.f0_2) rememberedVideo;
            Object rememberedPlayer = composer.rememberedValue();
            if (rememberedPlayer == empty) {
                rememberedPlayer = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPlayer);
            }
            D.f0_2 playerState = (D.f0_2) rememberedPlayer;
            Object rememberedVisible = composer.rememberedValue();
            if (rememberedVisible == empty) {
                rememberedVisible = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedVisible);
            }
            D.f0_2 visibleState = (D.f0_2) rememberedVisible;
            Object rememberedDone = composer.rememberedValue();
            if (rememberedDone == empty) {
                rememberedDone = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDone);
            }
            D.f0_2 doneState = (D.f0_2) rememberedDone;
            // The lifecycle effect receives this updated-state wrapper rather than the raw value,
            // so it can read whatever video videoState currently holds.
            MutableState latestVideo = ComposeHelpers.rememberUpdatedState(videoState.getValue(), composer);
            // The target alpha is 1 while visibleState is true and 0 otherwise; the tween animates
            // between them over 220 with the theme easing.
            State videoAlpha = AnimationDefaults.animateFloat(((Boolean) visibleState.getValue()).booleanValue() ? 1.0F : 0.0F,
                    m.d_2.k(220, 2, Animations.easing), "quiz-result-video", composer, 3120);
            // The lifecycle effect object is rebuilt only when latestVideo, skipVideo or the
            // lifecycle instance reports a change; otherwise the remembered object is reused.
            // disposableEffect itself is keyed on the lifecycle alone.
            boolean lifecycleKeysChanged = composer.changed(latestVideo) | composer.changedBoolean(skipVideo)
                    | composer.changedInstance(lifecycle);
            Object lifecycleEffect = composer.rememberedValue();
            if (lifecycleKeysChanged || lifecycleEffect == empty) {
                lifecycleEffect = new ListenerEffect(lifecycle, skipVideo, (D.f0_2) latestVideo, doneState);
                composer.updateRememberedValue(lifecycleEffect);
            }
            ComposeHelpers.disposableEffect(lifecycle, (Function1) lifecycleEffect, composer);
            Boolean done = (Boolean) doneState.getValue();
            // The playback effect is rebuilt when skipVideo or the context changes. disposableEffect
            // is keyed on skipVideo and the current done value, so flipping doneState restarts it
            // with the latest effect object.
            boolean playbackKeysChanged = composer.changedBoolean(skipVideo) | composer.changedInstance(context);
            Object playbackEffect = composer.rememberedValue();
            if (playbackKeysChanged || playbackEffect == empty) {
                VideoPlayerEffect effect = new VideoPlayerEffect(skipVideo, context, doneState, visibleState, playerState,
                        videoState);
                composer.updateRememberedValue(effect);
                playbackEffect = effect;
            }
            ComposeHelpers.disposableEffect(skipVideoValue, done, (Function1) playbackEffect, composer);
            // After the body runs, the caller's modifier is replaced by the companion modifier,
            // and that replacement is what the restart block passes on the next recomposition.
            resultModifier = j_2.a;
            // The box receives fraction and is clipped to a 24 rounded-corner shape; its children
            // are placed with boxAlignment.
            m_2 boxModifier = app.unit.ClipModifiers.clip(androidx.compose.foundation.layout.a.s(resultModifier, fraction),
                    e_2.b(24));
            m0.I_2 boxPolicy = IntrinsicSize.boxPolicy(Alignments.boxAlignment);
            long keyHash = composer.compositeKeyHash;
            // Folds the 64-bit composite key hash into an int by XORing its high and low halves;
            // for keyHash 0x0000000100000002 the result is 2 ^ 1 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 locals = composer.currentCompositionLocalMap();
            m_2 materialized = LayoutModifiers.materialize(composer, boxModifier);
            app.compose.node.NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            // On first composition a new layout node is created; on later passes the node already
            // at this position is reused. The setters that follow then refresh its measure policy,
            // composition locals and modifier.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeProperty(composer, boxPolicy, ComposeNodeKeys.setMeasurePolicy);
            ComposeHelpers.setNodeProperty(composer, locals, ComposeNodeKeys.setCompositionLocals);
            app.compose.node.NodeSetter setHash = ComposeNodeKeys.setCompositeKeyHash;
            // The hash is written to the node only when inserting or when it differs from the
            // remembered one, so an unchanged hash costs no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                NodeApplier.applyCompositeKeyHash(hash, composer, hash, setHash);
            }
            ComposeHelpers.setNodeProperty(composer, materialized, ComposeNodeKeys.setModifier);
            b0.b_2 painter = OutlinedFieldHelper.loadPainter(2131034136, composer);
            m_2 fillModifier = androidx.compose.foundation.layout.a.c;
            // The image always fills the box underneath the video view, so it shows while the
            // video is faded out and after the view is dropped.
            TvUtils.image(painter, null, fillModifier, null, ContentScale.fill, 0.0F, (D.u_2) composer, 25008, 104);
            // The video view is only shown while playback has not finished.
            if (!skipVideo && !(Boolean) doneState.getValue()) {
                // Each branch opens a replace group with its own key so the composer can tell the
                // video branch from the empty one. end(false) closes whichever group was opened
                // and end(true) closes the box node.
                composer.startReplaceGroup(-1932723035);
                float alpha = ((Number) videoAlpha.getValue()).floatValue();
                // At full opacity fillModifier is left unchanged; otherwise it is wrapped with the
                // current alpha, for example 0.5 midway through the fade.
                if (alpha != 1.0F) {
                    fillModifier = androidx.compose.ui.graphics.a.b(fillModifier, alpha, null, 520187);
                }
                // The view factory and update lambdas are created only on first composition and
                // never rebuilt; they capture only the remembered states, which keep the same
                // identity across recompositions.
                Object factoryLambda = composer.rememberedValue();
                if (factoryLambda == empty) {
                    factoryLambda = new ViewFactoryLambda(playerState, videoState, 7);
                    composer.updateRememberedValue(factoryLambda);
                }
                Function1 viewFactory = (Function1) factoryLambda;
                Object updateLambda = composer.rememberedValue();
                if (updateLambda == empty) {
                    updateLambda = new StateSetter(videoState, 0);
                    composer.updateRememberedValue(updateLambda);
                }
                androidx.compose.ui.viewinterop.a.a(viewFactory, fillModifier, (Function1) updateLambda, composer, 390);
            } else {
                composer.startReplaceGroup(-1937692273);
            }
            composer.end(false);
            composer.end(true);
        } else {
            // When skipped, the existing group content is kept and the caller's modifier passes
            // unchanged into the restart block.
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A non-null scope means this group can recompose on its own; the block keeps fraction,
        // the modifier and changed so the method can be called again with them.
        ScopeInvalidator scopedUpdate = composer.endRestartGroup();
        if (scopedUpdate != null) {
            scopedUpdate.block = new FloatModifierRestart(fraction, resultModifier, changed);
        }
    }

    /**
     * Shows the question settings column: a hint line, four counter rows for easy, medium and hard
     * minutes and the reward question count, then a status line whose text and colour follow
     * savedState.
     */
    public static final void showQuestionSettings(int changed, Composer composer) {
        composer.startRestartGroup(1660537751);
        // The second argument is changed != 0, so only a caller passing exactly 0 gives both
        // arguments as zero or false; any other value marks the body as needing to run.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Object rememberedConfig = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.empty;
            // The config is loaded from QuizStore only on first composition, falling back to a new
            // QuizConfig when the store returns null. Later recompositions reuse the remembered
            // instance, so store changes reach this screen only after it leaves and re-enters
            // composition.
            if (rememberedConfig == empty) {
                Object lock = QuizStore.lock;
                rememberedConfig = QuizStore.loadChallengeConfig();
                if (rememberedConfig == null) {
                    rememberedConfig = new QuizConfig();
                }
                composer.updateRememberedValue(rememberedConfig);
            }
            QuizConfig config = (QuizConfig) rememberedConfig;
            Object rememberedEasy = composer.rememberedValue();
            // Each counter state is seeded from the config only on first composition; afterwards
            // it keeps whatever value its handler last wrote.
            if (rememberedEasy == empty) {
                rememberedEasy = ComposeHelpers.mutableStateOf(config.easyRewardMinutes);
                composer.updateRememberedValue(rememberedEasy);
            }
            MutableState easyState = (MutableState) rememberedEasy;
            Object rememberedMedium = composer.rememberedValue();
            if (rememberedMedium == empty) {
                rememberedMedium = ComposeHelpers.mutableStateOf(config.mediumRewardMinutes);
                composer.updateRememberedValue(rememberedMedium);
            }
            MutableState mediumState = (MutableState) rememberedMedium;
            Object rememberedHard = composer.rememberedValue();
            if (rememberedHard == empty) {
                rememberedHard = ComposeHelpers.mutableStateOf(config.hardRewardMinutes);
                composer.updateRememberedValue(rememberedHard);
            }
            MutableState hardState = (MutableState) rememberedHard;
            Object rememberedQuestions = composer.rememberedValue();
            if (rememberedQuestions == empty) {
                rememberedQuestions = ComposeHelpers.mutableStateOf(config.minCorrectCount);
                composer.updateRememberedValue(rememberedQuestions);
            }
            MutableState questionState = (MutableState) rememberedQuestions;
            Object rememberedSaved = composer.rememberedValue();
            if (rememberedSaved == empty) {
                // savedState starts true, so before any edit the status line shows the success
                // text and colour and no row value carries an asterisk.
                rememberedSaved = ComposeHelpers.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedSaved);
            }
            MutableState savedState = (MutableState) rememberedSaved;
            c_2 columnAlignment = Alignments.columnAlignment;
            I_2 columnPolicy = app.foundation.ColumnMeasure.columnPolicy(t.e_2.c, columnAlignment, composer, 48);
            long keyHash = composer.compositeKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 locals = composer.currentCompositionLocalMap();
            j_2 companion = j_2.a;
            m_2 materialized = LayoutModifiers.materialize(composer, companion);
            app.compose.node.NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeProperty(composer, columnPolicy, ComposeNodeKeys.setMeasurePolicy);
            ComposeHelpers.setNodeProperty(composer, locals, ComposeNodeKeys.setCompositionLocals);
            app.compose.node.NodeSetter setHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                NodeApplier.applyCompositeKeyHash(hash, composer, hash, setHash);
            }
            ComposeHelpers.setNodeProperty(composer, materialized, ComposeNodeKeys.setModifier);
            K_2 captionStyle = Typography.caption;
            // The hint uses the caption style recoloured with the secondary text colour at 12 sp.
            long hintSize = DeviceHelper.packSpValue(12);
            AudioScreenKt.SimpleText("\u5de6\u53f3\u952e\u8c03\u6574\uff0c\u7b54\u5bf9\u9898\u76ee\u8d5a\u89c2\u770b\u65f6\u957f", null,
                    K_2.a(captionStyle, AppColors.secondaryText, hintSize, null, 0L, null, 0, 0L, 16777212), 0, false, 0,
                    0, composer, 6, 1018);
            int easy = ((Number) app.util.HashUtils.spacedValue(companion, 12, composer, easyState)).intValue();
            boolean easyEnabled = (Boolean) savedState.getValue();
            // Each handler is rebuilt when the config instance changes and reused otherwise. It
            // receives its own row's state first, then the config, the other three counter states
            // and savedState, plus a row index from 0 to 3.
            boolean easyKeyChanged = composer.changedInstance(config);
            Object easyHandler = composer.rememberedValue();
            if (easyKeyChanged || easyHandler == empty) {
                SliderChangeHandler handler = new SliderChangeHandler(easyState, config, mediumState, hardState, questionState,
                        savedState, 0);
                composer.updateRememberedValue(handler);
                easyHandler = handler;
            }
            // The easy, medium and hard rows share the range 0 to 30 and the same unit string; the
            // question row below allows 1 to 50 with its own unit. savedState is passed as each
            // row's enabled flag.
            showCounterRow("\u7b80\u5355\u9898", easy, 0, 30, easyEnabled, "\u5206\u949f", (Function1) easyHandler, composer, 200070);
            int medium = ((Number) mediumState.getValue()).intValue();
            boolean mediumEnabled = (Boolean) savedState.getValue();
            boolean mediumKeyChanged = composer.changedInstance(config);
            Object mediumHandler = composer.rememberedValue();
            if (mediumKeyChanged || mediumHandler == empty) {
                SliderChangeHandler handler = new SliderChangeHandler(mediumState, config, easyState, hardState, questionState,
                        savedState, 1);
                composer.updateRememberedValue(handler);
                mediumHandler = handler;
            }
            showCounterRow("\u4e2d\u7b49\u9898", medium, 0, 30, mediumEnabled, "\u5206\u949f", (Function1) mediumHandler, composer,
                    200070);
            int hard = ((Number) hardState.getValue()).intValue();
            boolean hardEnabled = (Boolean) savedState.getValue();
            boolean hardKeyChanged = composer.changedInstance(config);
            Object hardHandler = composer.rememberedValue();
            if (hardKeyChanged || hardHandler == empty) {
                SliderChangeHandler handler = new SliderChangeHandler(hardState, config, easyState, mediumState, questionState,
                        savedState, 2);
                composer.updateRememberedValue(handler);
                hardHandler = handler;
            }
            showCounterRow("\u56f0\u96be\u9898", hard, 0, 30, hardEnabled, "\u5206\u949f", (Function1) hardHandler, composer, 200070);
            int questions = ((Number) questionState.getValue()).intValue();
            boolean questionsEnabled = (Boolean) savedState.getValue();
            boolean questionsKeyChanged = composer.changedInstance(config);
            Object questionsHandler = composer.rememberedValue();
            if (questionsKeyChanged || questionsHandler == empty) {
                SliderChangeHandler handler = new SliderChangeHandler(questionState, config, easyState, mediumState, hardState,
                        savedState, 3);
                composer.updateRememberedValue(handler);
                questionsHandler = handler;
            }
            showCounterRow("\u7b54\u5bf9\u51e0\u9898\u6709\u5956", questions, 1, 50, questionsEnabled, "\u9898",
                    (Function1) questionsHandler, composer, 200070);
            // The status text picks one of two fixed strings by savedState, and the style below
            // picks AppColors.success or AppColors.error from the same value, so text and colour
            // always agree.
            String status = ((Boolean) app.util.HashUtils.spacedValue(companion, 6, composer, savedState)).booleanValue()
                    ? "\u5df2\u4fdd\u5b58\uff0c\u4e0b\u6b21\u7b54\u9898\u751f\u6548"
                    : "\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5";
            long statusSize = DeviceHelper.packSpValue(11);
            AudioScreenKt.SimpleText(status, null,
                    K_2.a(captionStyle, ((Boolean) savedState.getValue()).booleanValue() ? AppColors.success : AppColors.error,
                    statusSize, null, 0L, null, 0, 0L, 16777212), 0, false, 0, 0, composer, 0, 1018);
            // end(true) closes the column node opened above, after all five children have been
            // emitted.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator scopedUpdate = composer.endRestartGroup();
        if (scopedUpdate != null) {
            // The restart block keeps the caller's changed value so the settings column can
            // recompose on its own.
            scopedUpdate.block = new ComposeLambdaSet(8);
        }
    }

    /**
     * Writes an edited copy of config to QuizStore. Each flag bit picks the source of one value:
     * 0x40 easy, 0x80 medium, 0x100 hard and 0x200 questions come from their states when set,
     * otherwise from the matching int argument. For flags = 0x240, easy and the question count are
     * read from easyState and questionState, while medium and hard come from the arguments.
     */
    public static void applyQuestionSettings$default(QuizConfig config, MutableState easyState, MutableState mediumState,
            MutableState hardState, MutableState questionState, MutableState rewardState, int easy, int medium, int hard,
            int questions, int flags) {
        int easyValue = (flags & 0x40) != 0 ? ((Number) easyState.getValue()).intValue() : easy;
        int mediumValue = (flags & 0x80) != 0 ? ((Number) mediumState.getValue()).intValue() : medium;
        int hardValue = (flags & 0x100) != 0 ? ((Number) hardState.getValue()).intValue() : hard;
        QuizConfig updated = QuizConfig.copy(config, 0, 0,
                (flags & 0x200) != 0 ? ((Number) questionState.getValue()).intValue() : questions, 0, false, 0, 0, 0, easyValue,
                mediumValue, hardValue, 61947);
        Object lock = QuizStore.lock;
        // The save result is stored in rewardState and read back as a Boolean, so saveConfig's
        // return must be a Boolean. A false result skips the refresh and launches nothing.
        rewardState.setValue(QuizStore.saveChallengeConfig(updated));
        if ((Boolean) rewardState.getValue()) {
            // After a successful save the store is refreshed and the config reloaded. The
            // background task is launched in QuizToggler.scope only when that reload yields a
            // non-null config.
            app.quiz.QuizStateHolder.instance.buildState();
            TaskScope scope = QuizToggler.scope;
            QuizConfig saved = QuizStore.loadChallengeConfig();
            if (saved != null) {
                CoroutineLauncher.launch(QuizToggler.scope, null, new BackgroundTask(saved, null, 1), 3);
            }
        }
    }

    /**
     * Fills the available space with a solid colour in a rectangle shape and draws a full-size
     * image over it inside a box node.
     */
    public static final void showBackgroundFill(m_2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-228140461);
        // Bits 1 and 2 are always set here, so dirty & 3 is 2 or 3, and the second argument of
        // shouldExecute is true only when the caller set bit 0.
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long color = r_2.e(4278388236L);
            S_2 rectangle = r_2.a;
            FillElement fill = androidx.compose.foundation.layout.a.c;
            m_2 background = androidx.compose.foundation.a.b(fill, color, rectangle);
            m0.I_2 boxPolicy = IntrinsicSize.boxPolicy(Alignments.boxAlignment);
            long keyHash = composer.compositeKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 locals = composer.currentCompositionLocalMap();
            m_2 materialized = LayoutModifiers.materialize(composer, background);
            app.compose.node.NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeProperty(composer, boxPolicy, ComposeNodeKeys.setMeasurePolicy);
            ComposeHelpers.setNodeProperty(composer, locals, ComposeNodeKeys.setCompositionLocals);
            app.compose.node.NodeSetter setHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                NodeApplier.applyCompositeKeyHash(hash, composer, hash, setHash);
            }
            ComposeHelpers.setNodeProperty(composer, materialized, ComposeNodeKeys.setModifier);
            TvUtils.image(OutlinedFieldHelper.loadPainter(2131034137, composer), null, fill, null, ContentScale.fill, 0.0F, (D.u_2) composer,
                    25008, 104);
            composer.end(true);
            // The modifier argument is never applied to the box; after the body runs it is
            // replaced by the companion modifier before being stored in the restart block.
            modifier = j_2.a;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator scopedUpdate = composer.endRestartGroup();
        if (scopedUpdate != null) {
            scopedUpdate.block = new ActionBarHost(modifier, changed, 1);
        }
    }

    /**
     * Lays out one row: label, minus button, current value, plus button and unit. The buttons act
     * through StepperAction objects built from value, a bound and onValueChange. The shown number
     * changes only when the caller passes a new value on a later composition.
     */
    public static final void showCounterRow(String label, int value, int min, int max, boolean enabled, String unit,
            Function1 onValueChange, Composer composer, int changed) {
        composer.startRestartGroup(970005088);
        // Each watched parameter adds one of two bits: value adds 32 if changed else 16, enabled
        // adds 16384 or 8192, and onValueChange adds 1048576 or 524288. label, min, max and unit
        // are not checked here and contribute only the caller's own bits.
        int dirty = changed | (composer.changedInt(value) ? 32 : 16) | (composer.changedBoolean(enabled) ? 16384 : 8192)
                | (composer.changedInstance(onValueChange) ? 1048576 : 524288);
        // 0x92493 selects bit 0 plus the low bit of each parameter slot, and 599186 is 0x92492.
        // The body may be skipped only when all those low bits are set and bit 0 is clear. A
        // changed value adds 32 instead of 16, leaving bit 4 clear, so the row reruns.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            P.d_2 counterAlignment = Alignments.counterAlignment;
            P_2 rowPolicy = LayoutFactory.rowPolicy(t.e_2.g(6), counterAlignment, composer, 54);
            long keyHash = composer.compositeKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 locals = composer.currentCompositionLocalMap();
            j_2 companion = j_2.a;
            m_2 materialized = LayoutModifiers.materialize(composer, companion);
            app.compose.node.NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeProperty(composer, rowPolicy, ComposeNodeKeys.setMeasurePolicy);
            ComposeHelpers.setNodeProperty(composer, locals, ComposeNodeKeys.setCompositionLocals);
            app.compose.node.NodeSetter setHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                NodeApplier.applyCompositeKeyHash(hash, composer, hash, setHash);
            }
            ComposeHelpers.setNodeProperty(composer, materialized, ComposeNodeKeys.setModifier);
            K_2 bodyStyle = Typography.body;
            long labelSize = DeviceHelper.packSpValue(14);
            long secondaryColor = AppColors.secondaryText;
            K_2 labelStyle = K_2.a(bodyStyle, secondaryColor, labelSize, null, 0L, null, 0, 0L, 16777212);
            AudioScreenKt.SimpleText(label, androidx.compose.foundation.layout.a.u(companion, 150), labelStyle, 0, false, 1, 0,
                    composer, 1572918, 952);
            // valueBits == 32 means value changed and callbackBits == 1048576 means onValueChange
            // changed; either one rebuilds both button lambdas. min and max are not among these
            // keys.
            int valueBits = dirty & 0x70;
            int callbackBits = dirty & 0x380000;
            int minusKeysChanged = (callbackBits == 1048576 ? 1 : 0) | (valueBits == 32 ? 1 : 0);
            Object minusLambda = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.empty;
            if (minusKeysChanged != 0 || minusLambda == empty) {
                minusLambda = new StepperAction(value, min, onValueChange, 0);
                composer.updateRememberedValue(minusLambda);
            }
            app.function.ActionCallback onMinus = (app.function.ActionCallback) minusLambda;
            // The same 40 size serves both buttons and the width given to the value and unit text.
            float buttonSize = 40;
            J0.f_2 minusSize = new J0.f_2(buttonSize);
            // Minus is enabled only while value > min, and plus only while value < max. With min
            // 0, max 30 and value 0, minus is disabled and plus enabled; at 30 it is the reverse.
            boolean canDecrease = value > min;
            K_2 buttonStyle = Typography.label;
            DetailComponents.ButtonContent("\u2212", onMinus, minusSize, null, null, false, false, canDecrease, 0.0F,
                    K_2.a(buttonStyle, 0L, DeviceHelper.packSpValue(18), null, 0L, null, 0, 0L, 16777213), null, null, (D.u_2) composer,
                    390, 0, 7544);
            // An unsaved value is marked with a trailing asterisk.
            String valueText = enabled ? String.valueOf(value) : value + "*";
            long valueSize = DeviceHelper.packSpValue(16);
            K_2 valueStyle = K_2.a(buttonStyle, AppColors.primaryText, valueSize, null, 0L, null, 3, 0L, 16744444);
            AudioScreenKt.SimpleText(valueText, androidx.compose.foundation.layout.a.u(companion, buttonSize), valueStyle, 0, false,
                    0, 0, composer, 48, 1016);
            int plusKeysChanged = (callbackBits == 1048576 ? 1 : 0) | (valueBits == 32 ? 1 : 0);
            Object plusLambda = composer.rememberedValue();
            if (plusKeysChanged != 0 || plusLambda == empty) {
                plusLambda = new StepperAction(value, max, onValueChange, 1);
                composer.updateRememberedValue(plusLambda);
            }
            DetailComponents.ButtonContent("+", (app.function.ActionCallback) plusLambda, new J0.f_2(buttonSize), null, null, false, false, value < max,
                    0.0F, K_2.a(buttonStyle, 0L, DeviceHelper.packSpValue(18), null, 0L, null, 0, 0L, 16777213), null, null,
                    (D.u_2) composer, 390, 0, 7544);
            // The unit uses the caption style at 12 sp in the same secondary colour as the label.
            K_2 unitStyle = K_2.a(Typography.caption, secondaryColor, DeviceHelper.packSpValue(12), null, 0L, null, 0, 0L,
                    16777212);
            AudioScreenKt.SimpleText(unit, androidx.compose.foundation.layout.a.u(companion, buttonSize), unitStyle, 0, false, 0, 0,
                    composer, 54, 1016);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator scopedUpdate = composer.endRestartGroup();
        if (scopedUpdate != null) {
            scopedUpdate.block = new CounterRowRestart(label, value, min, max, enabled, unit, onValueChange, changed);
        }
    }

    /**
     * Draws text in the body style recoloured with the primary text colour.
     */
    public static final void showTitleText(String text, Composer composer, int changed) {
        composer.startRestartGroup(1245750028);
        // Text contributes 4 when changed and 2 otherwise. The same bits are forwarded as dirty &
        // 0xe | 0x30, so SimpleText sees the text's change state, for example 0x34 when text
        // changed.
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            K_2 style = K_2.a(Typography.body, AppColors.primaryText, 0L, null, 0L, null, 0, 0L, 16777214);
            AudioScreenKt.SimpleText(text, androidx.compose.foundation.layout.a.o(j_2.a, 0.0F, 3, 1), style, 0,
                    false, 0, 0, composer, dirty & 0xe | 0x30, 1016);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator scopedUpdate = composer.endRestartGroup();
        if (scopedUpdate != null) {
            scopedUpdate.block = new TextRestart(changed, 0, text);
        }
    }

    /**
     * Emits a row spanning the width with padding, a label then a value text that takes the
     * remaining space.
     */
    public static final void showTwoColumnRow(String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(1434500338);
        // Label adds 4 or 2 and value adds 32 or 16. dirty & 0x13 equals 18 only when label is
        // unchanged (2), value is unchanged (16) and bit 0 is clear, which is the only case where
        // skipping is allowed.
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            j_2 companion = j_2.a;
            m_2 rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.d(companion, 1.0F), 4,
                    6);
            P.d_2 rowAlignment = Alignments.rowAlignment;
            P_2 rowPolicy = LayoutFactory.rowPolicy(t.e_2.a, rowAlignment, composer, 48);
            long keyHash = composer.compositeKeyHash;
            int hash = (int) (keyHash >>> 32 ^ keyHash);
            D.t0_2 locals = composer.currentCompositionLocalMap();
            m_2 materialized = LayoutModifiers.materialize(composer, rowModifier);
            app.compose.node.NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeProperty(composer, rowPolicy, ComposeNodeKeys.setMeasurePolicy);
            ComposeHelpers.setNodeProperty(composer, locals, ComposeNodeKeys.setCompositionLocals);
            app.compose.node.NodeSetter setHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                NodeApplier.applyCompositeKeyHash(hash, composer, hash, setHash);
            }
            ComposeHelpers.setNodeProperty(composer, materialized, ComposeNodeKeys.setModifier);
            K_2 bodyStyle = Typography.body;
            long labelSize = DeviceHelper.packSpValue(14);
            K_2 labelStyle = K_2.a(bodyStyle, AppColors.secondaryText, labelSize, null, 0L, null, 0, 0L, 16777212);
            AudioScreenKt.SimpleText(label, androidx.compose.foundation.layout.a.u(companion, 150), labelStyle, 0, false, 0, 0,
                    composer, dirty & 0xe | 0x30, 1016);
            long valueSize = DeviceHelper.packSpValue(14);
            K_2 valueStyle = K_2.a(bodyStyle, AppColors.primaryText, valueSize, null, 0L, null, 0, 0L, 16777212);
            if (!(1.0F > 0.0)) {
                app.check.Checks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // dirty >> 3 & 0xe moves value's bits into the first parameter slot of SimpleText, so
            // an unchanged 16 becomes 2 and a changed 32 becomes 4. LayoutWeightElement with
            // weight 1 and fill true gives the value text the width the label leaves.
            AudioScreenKt.SimpleText(value, new LayoutWeightElement(1.0F, true), valueStyle, 0, false, 0, 0, composer,
                    dirty >> 3 & 0xe, 1016);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidator scopedUpdate = composer.endRestartGroup();
        if (scopedUpdate != null) {
            // The restart block keeps label, value and changed so this row can recompose alone.
            scopedUpdate.block = new TwoTextRestart(label, changed, 0, value);
        }
    }

    /*
     * Draws small status layouts: a labelled value row, a three-line block, an icon row with an
     * optional unit and action, a badge-plus-subtitle row, a divider with an arrow, and a status item
     * whose colour and glyph follow a Status ordinal. Each method first builds a dirty mask from the
     * caller's $changed plus per-argument checks. It emits its nested layout nodes only in the branch
     * taken when $composer.T accepts that mask, and otherwise calls $composer.W(). It then stores a
     * new object holding the same arguments in the scope returned by $composer.u(), when that scope is
     * not null. showWeightedRow draws its text heading through showTitleAndSubtitle and forwards the
     * title and subtitle slots of its own mask.
     */
    /*
     * Has no fields and no instances: every method is static and works only through the $composer it
     * is handed, so the methods can call one another, as showWeightedRow does with
     * showTitleAndSubtitle.
     */

    // Row with a small label followed by its value.
    public static final void showTitleAndValue(String title, String value, D.u_2 $composer, int $changed) {
        $composer.d0(-235273037);
        // Title takes bits 1–3 (4 or 2) and value takes bits 4–6 (32 or 16), on top of $changed.
        // For example, results of 4 and 16 with $changed 0 give 20.
        int dirty = ($composer.g(title) ? 4 : 2) | $changed | ($composer.g(value) ? 32 : 16);
        // 0x13 keeps bit 0 and the low code of each slot. The test is false only when those bits
        // are exactly 2 and 16 with bit 0 clear: dirty 18 gives false, while dirty 20 gives 20 &
        // 0x13 = 16, so true.
        if ($composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            P.d_2 verticalAlignment = P.b_2.r;
            t.P_2 rowPolicy = t.O_2.a(t.e_2.a, verticalAlignment, $composer, 48);
            long keyHash = $composer.T;
            // Folds the long into an int by XORing its high and low halves, so 0x0000000100000002
            // becomes 3. This int is what is compared and written below.
            int compositeKeyHash = (int) (keyHash >>> 32 ^ keyHash);
            D.t0_2 locals = $composer.m();
            P.j_2 modifier = P.j_2.a;
            P.m_2 materialized = K.c_2.M($composer, modifier);
            o0.g_2.g.getClass();
            o0.e_2 constructor = o0.f_2.b;
            $composer.f0();
            // Each f0 in this file is matched by a later q(true). This branch hands constructor to
            // l when S is set and calls p0 otherwise, and the setters below run after that choice.
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.p0();
            }
            // Applies the row policy, locals, key hash and modifier in this fixed order through
            // the o0.f_2 setters f, e, g and d. Every other node in this file uses the same order.
            D.b_2.C($composer, rowPolicy, o0.f_2.f);
            D.b_2.C($composer, locals, o0.f_2.e);
            o0.d_2 setCompositeKeyHash = o0.f_2.g;
            // The key hash is written only when S is set or when v3.j_2.a returns false for the
            // value from $composer.Q() and the new hash.
            if ($composer.S || !v3.j_2.a($composer.Q(), compositeKeyHash)) {
                c3.v_2.w(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            D.b_2.C($composer, materialized, o0.f_2.d);
            y0.K_2 labelStyle = Typography.caption;
            long labelSize = x3.a.w(12);
            // dirty & 0xe passes just the title's three bits, in the first slot of the text call.
            // In the style masks, bit 0 is cleared only where a colour is given: 16777212 goes
            // with AppColors.textSecondary, while the value call passes 0L with 16777213.
            D3.j_2.b(title, null, y0.K_2.a(labelStyle, AppColors.textSecondary, labelSize, null, 0L, null, 0, 0L, 16777212), 0, false, 0, 0,
                    $composer, dirty & 0xe, 1018);
            q1.d_2.e($composer, androidx.compose.foundation.layout.a.u(modifier, 8));
            // Shifting by 3 moves the value's bits into the first slot, so a value code of 32
            // becomes 4 and 16 becomes 2.
            D3.j_2.b(value, null, y0.K_2.a(Typography.body, 0L, x3.a.w(13), null, 0L, null, 0, 0L, 16777213), 0, false, 0, 0, $composer,
                    dirty >> 3 & 0xe, 1018);
            $composer.q(true);
        } else {
            $composer.W();
        }
        // When the scope is null nothing is stored. Otherwise its d field gets a LabelPainter
        // built from title, value and the caller's $changed, not the computed dirty.
        D.z0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new LabelPainter(title, $changed, 1, value);
        }
    }

    // Column of a label/body row followed by a footer line.
    public static final void showThreeLines(String title, String body, String footer, D.u_2 $composer, int $changed) {
        $composer.d0(1933948359);
        // Adds the footer at bits 7–9 (256 or 128) next to the title and body slots.
        int dirty = $changed | ($composer.g(title) ? 4 : 2) | ($composer.g(body) ? 32 : 16) | ($composer.g(footer) ? 256 : 128);
        // 0x93 adds bit 7 to the earlier mask, and 146 is 2+16+128. The test is therefore false
        // only when all three strings yield their low codes and bit 0 is clear.
        if ($composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            t.p_2 columnPolicy = t.n_2.a(t.e_2.g(2), P.b_2.t, $composer, 6);
            long keyHash = $composer.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 locals = $composer.m();
            P.j_2 modifier = P.j_2.a;
            P.m_2 materialized = K.c_2.M($composer, modifier);
            o0.g_2.g.getClass();
            o0.e_2 constructor = o0.f_2.b;
            $composer.f0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.p0();
            }
            o0.d_2 setMeasurePolicy = o0.f_2.f;
            D.b_2.C($composer, columnPolicy, setMeasurePolicy);
            o0.d_2 setLocals = o0.f_2.e;
            D.b_2.C($composer, locals, setLocals);
            o0.d_2 setCompositeKeyHash = o0.f_2.g;
            if ($composer.S || !v3.j_2.a($composer.Q(), compositeKeyHash)) {
                c3.v_2.w(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            o0.d_2 setModifier = o0.f_2.d;
            D.b_2.C($composer, materialized, setModifier);
            P.d_2 verticalAlignment = P.b_2.r;
            // A second node, the row, is opened inside the column. It uses the same constructor
            // and setters, but reads its own key hash and locals at this depth.
            t.P_2 rowPolicy = t.O_2.a(t.e_2.a, verticalAlignment, $composer, 48);
            long keyHash2 = $composer.T;
            int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            D.t0_2 locals2 = $composer.m();
            P.m_2 materialized2 = K.c_2.M($composer, modifier);
            $composer.f0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.p0();
            }
            D.b_2.C($composer, rowPolicy, setMeasurePolicy);
            D.b_2.C($composer, locals2, setLocals);
            if ($composer.S || !v3.j_2.a($composer.Q(), compositeKeyHash2)) {
                c3.v_2.w(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }
            D.b_2.C($composer, materialized2, setModifier);
            y0.K_2 labelStyle = Typography.caption;
            long labelSize = x3.a.w(12);
            long labelColor = AppColors.textSecondary;
            D3.j_2.b(title, null, y0.K_2.a(labelStyle, labelColor, labelSize, null, 0L, null, 0, 0L, 16777212), 0, false, 0, 0, $composer,
                    dirty & 0xe, 1018);
            q1.d_2.e($composer, androidx.compose.foundation.layout.a.u(modifier, 8));
            D3.j_2.b(body, null, y0.K_2.a(Typography.headline, 0L, x3.a.w(17), null, 0L, null, 0, 0L, 16777213), 0, false, 0, 0, $composer,
                    dirty >> 3 & 0xe, 1018);
            // This q(true) matches the row's f0, so the footer emitted next sits in the outer
            // column below the title/body row. The second q(true) then closes the column.
            $composer.q(true);
            // The footer reuses the label style and colour at size 10 and takes its bits through
            // dirty >> 6, so a code of 256 becomes 4.
            D3.j_2.b(footer, null, y0.K_2.a(labelStyle, labelColor, x3.a.w(10), null, 0L, null, 0, 0L, 16777212), 0, false, 0, 0,
                    $composer, dirty >> 6 & 0xe, 1018);
            $composer.q(true);
        } else {
            $composer.W();
        }
        D.z0_2 scope = $composer.u();
        if (scope != null) {
            // GuardSectionLambda gets $changed, title, the constant 1, body and footer in that
            // order. Keep that order if the parameters change.
            scope.d = new GuardSectionLambda($changed, title, 1, body, footer);
        }
    }

    // Row with an icon, a weighted text column and an optional trailing action.
    public static final void showWeightedRow(String title, String subtitle, String value, String unit, u3.e_2 action, L.d_2 icon,
            D.u_2 $composer, int $changed, int $default) {
        $composer.d0(654753951);
        // Only subtitle (16/32) and value (128/256) are checked here. The title and icon slots
        // take bits only from $changed.
        int dirty = ($composer.g(subtitle) ? 32 : 16) | $changed | ($composer.g(value) ? 256 : 128);
        // $default bit 3 marks unit as left out by the caller. Its slot is then set to 0xc00
        // (1024|2048) without a check, and unitValue becomes null inside the drawing branch.
        int unitDefault = $default & 8;
        int dirtyAll;
        String unitValue;
        if (unitDefault != 0) {
            dirtyAll = dirty | 0xc00;
            unitValue = unit;
        } else {
            unitValue = unit;
            dirtyAll = dirty | ($composer.g(unit) ? 2048 : 1024);
        }
        // $default bit 4 does the same for action with 0x6000. When action is not defaulted, it is
        // checked with i only if the caller left its slot, bits 13–15, empty.
        int actionDefault = $default & 0x10;
        u3.e_2 actionValue;
        if (actionDefault != 0) {
            dirtyAll |= 0x6000;
            actionValue = action;
        } else if (($changed & 0x6000) == 0) {
            actionValue = action;
            dirtyAll |= $composer.i(action) ? 16384 : 8192;
        } else {
            actionValue = action;
        }
        // 0x12493 covers bit 0 and the low code of all six slots, and 74898 is
        // 2+16+128+1024+8192+65536. Title's 2 and icon's 65536 can come only from $changed, so a
        // caller passing 0 gets true here even when subtitle, value, unit and action yield 16,
        // 128, 1024 and 8192 (9362).
        if ($composer.T(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            // Defaulted parameters are replaced by null here, before anything below reads them.
            if (unitDefault != 0) {
                unitValue = null;
            }
            if (actionDefault != 0) {
                actionValue = null;
            }
            P.d_2 verticalAlignment = P.b_2.q;
            t.P_2 rowPolicy = t.O_2.a(t.e_2.a, verticalAlignment, $composer, 48);
            long keyHash = $composer.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 locals = $composer.m();
            P.j_2 modifier = P.j_2.a;
            P.m_2 materialized = K.c_2.M($composer, modifier);
            o0.g_2.g.getClass();
            o0.e_2 constructor = o0.f_2.b;
            $composer.f0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.p0();
            }
            o0.d_2 setMeasurePolicy = o0.f_2.f;
            D.b_2.C($composer, rowPolicy, setMeasurePolicy);
            o0.d_2 setLocals = o0.f_2.e;
            D.b_2.C($composer, locals, setLocals);
            o0.d_2 setCompositeKeyHash = o0.f_2.g;
            if ($composer.S || !v3.j_2.a($composer.Q(), compositeKeyHash)) {
                c3.v_2.w(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            o0.d_2 setModifier = o0.f_2.d;
            D.b_2.C($composer, materialized, setModifier);
            // The icon draws itself first with flags 6, before the 18 gap and the text column.
            icon.f($composer, 6);
            q1.d_2.e($composer, androidx.compose.foundation.layout.a.u(modifier, 18));
            if (!(1.0F > 0.0)) {
                u.a.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set makes the text column take the row's width left after the
            // icon, the gap and any action.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            t.p_2 columnPolicy = t.n_2.a(t.e_2.c, P.b_2.t, $composer, 0);
            long keyHash2 = $composer.T;
            int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            D.t0_2 locals2 = $composer.m();
            P.m_2 materialized2 = K.c_2.M($composer, element);
            $composer.f0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.p0();
            }
            D.b_2.C($composer, columnPolicy, setMeasurePolicy);
            D.b_2.C($composer, locals2, setLocals);
            if ($composer.S || !v3.j_2.a($composer.Q(), compositeKeyHash2)) {
                c3.v_2.w(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }
            D.b_2.C($composer, materialized2, setModifier);
            // 0x7e forwards bits 1–6, the title and subtitle slots. Subtitle always carries 16 or
            // 32 here, so showTitleAndSubtitle skips its own subtitle check, and it checks title
            // only if $changed left bits 1–2 clear.
            showTitleAndSubtitle(title, subtitle, $composer, dirtyAll & 0x7e);
            q1.d_2.e($composer, androidx.compose.foundation.layout.a.f(modifier, 6));
            y0.K_2 valueStyle = Typography.body;
            long valueSize = x3.a.w(13);
            // Value sits in slot 2, so its bits are shifted by 6 and a code of 256 becomes 4.
            D3.j_2.b(value, null, y0.K_2.a(valueStyle, AppColors.textPrimary, valueSize, null, 0L, null, 0, 0L, 16777212), 0, false, 0, 0,
                    $composer, dirtyAll >> 6 & 0xe, 1018);
            // With unit null, only a c0 with a different key is emitted, and both paths end at the
            // same q(false). A non-null unit is drawn after a 3 gap in the caption style at size
            // 11, taking its bits through >> 9 (2048 becomes 4).
            if (unitValue != null) {
                $composer.c0(-737032604);
                q1.d_2.e($composer, androidx.compose.foundation.layout.a.f(modifier, 3));
                y0.K_2 unitStyle = Typography.caption;
                long unitSize = x3.a.w(11);
                D3.j_2.b(unitValue, null, y0.K_2.a(unitStyle, AppColors.textSecondary, unitSize, null, 0L, null, 0, 0L, 16777212), 0, false,
                        0, 0, $composer, dirtyAll >> 9 & 0xe, 1018);
            } else {
                $composer.c0(-743974775);
            }
            $composer.q(false);
            // Action follows the same pattern: each branch opens c0 with its own key, and the
            // shared q(false) below closes either one. A present action gets an 8 gap and draws
            // with flags 0.
            if (actionValue == null) {
                $composer.c0(-736788046);
            } else {
                $composer.c0(-736788045);
                q1.d_2.e($composer, androidx.compose.foundation.layout.a.f(modifier, 8));
                actionValue.f($composer, 0);
            }
            $composer.q(false);
            // These two q(true) calls close the text column and then the outer row, matching their
            // f0 calls.
            $composer.q(true);
            $composer.q(true);
        } else {
            $composer.W();
        }
        D.z0_2 scope = $composer.u();
        if (scope != null) {
            // Stores unitValue and actionValue rather than the raw arguments, together with
            // $default, so the defaulted slots carry whatever these locals hold at this point.
            scope.d = new ComposeRowLambda(title, subtitle, value, unitValue, actionValue, icon, $changed, $default);
        }
    }

    // Round badge with the title, followed by the subtitle.
    public static final void showTitleAndSubtitle(String title, String subtitle, D.u_2 $composer, int $changed) {
        $composer.d0(1614820208);
        int dirtyTitle;
        // Title is checked only when the caller's bits 1–2 are clear. A caller that already set
        // them, such as showWeightedRow, has its bits passed through unchanged.
        if (($changed & 6) == 0) {
            dirtyTitle = ($composer.g(title) ? 4 : 2) | $changed;
        } else {
            dirtyTitle = $changed;
        }
        // Subtitle is likewise checked only when bits 4–5 of $changed are clear.
        int dirty = ($changed & 0x30) == 0 ? dirtyTitle | ($composer.g(subtitle) ? 32 : 16) : dirtyTitle;
        if ($composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            P.d_2 verticalAlignment = P.b_2.r;
            t.P_2 rowPolicy = t.O_2.a(t.e_2.a, verticalAlignment, $composer, 48);
            long keyHash = $composer.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 locals = $composer.m();
            P.j_2 modifier = P.j_2.a;
            P.m_2 materialized = K.c_2.M($composer, modifier);
            o0.g_2.g.getClass();
            o0.e_2 constructor = o0.f_2.b;
            $composer.f0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.p0();
            }
            o0.d_2 setMeasurePolicy = o0.f_2.f;
            D.b_2.C($composer, rowPolicy, setMeasurePolicy);
            o0.d_2 setLocals = o0.f_2.e;
            D.b_2.C($composer, locals, setLocals);
            o0.d_2 setCompositeKeyHash = o0.f_2.g;
            if ($composer.S || !v3.j_2.a($composer.Q(), compositeKeyHash)) {
                c3.v_2.w(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            o0.d_2 setModifier = o0.f_2.d;
            D.b_2.C($composer, materialized, setModifier);
            // The badge is a size-22 node filled with AppColors.surface, and it holds the title
            // inside a box policy built from P.b_2.l.
            P.m_2 badge = androidx.compose.foundation.a.b(J0.q.q(androidx.compose.foundation.layout.a.s(modifier, 22),
                    z.e_2.a()), AppColors.surface, W.r_2.a);
            m0.I_2 boxPolicy = t.i_2.d(P.b_2.l);
            long keyHash2 = $composer.T;
            int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            D.t0_2 locals2 = $composer.m();
            P.m_2 materializedBadge = K.c_2.M($composer, badge);
            $composer.f0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.p0();
            }
            D.b_2.C($composer, boxPolicy, setMeasurePolicy);
            D.b_2.C($composer, locals2, setLocals);
            if ($composer.S || !v3.j_2.a($composer.Q(), compositeKeyHash2)) {
                c3.v_2.w(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }
            D.b_2.C($composer, materializedBadge, setModifier);
            y0.K_2 badgeStyle = Typography.caption;
            long badgeSize = x3.a.w(12);
            D3.j_2.b(title, null, y0.K_2.a(badgeStyle, AppColors.textPrimary, badgeSize, null, 0L, null, 0, 0L, 16777212), 0, false, 0, 0,
                    $composer, dirty & 0xe, 1018);
            // Closes the badge box, so the gap and subtitle that follow sit beside the badge in
            // the row.
            $composer.q(true);
            q1.d_2.e($composer, androidx.compose.foundation.layout.a.u(modifier, 8));
            // The subtitle uses Typography.title at size 15 with no colour, which is why it has
            // mask 16777213; its bits come through dirty >> 3.
            D3.j_2.b(subtitle, null, y0.K_2.a(Typography.title, 0L, x3.a.w(15), null, 0L, null, 0, 0L, 16777213), 0, false, 0, 0, $composer,
                    dirty >> 3 & 0xe, 1018);
            $composer.q(true);
        } else {
            $composer.W();
        }
        D.z0_2 scope = $composer.u();
        if (scope != null) {
            // AccessMode receives $changed, the constant 3, title and subtitle.
            scope.d = new app.effects.AccessMode($changed, 3, title, subtitle);
        }
    }

    // Full-width divider with a down arrow in the middle.
    public static final void showDownArrow(int $changed, D.u_2 $composer) {
        $composer.d0(1208565182);
        // This method has no parameters, so $changed is its only input: any nonzero value passes
        // true, and 0 passes false with bit 0 clear.
        if ($composer.T($changed & 1, $changed != 0)) {
            P.j_2 modifier = P.j_2.a;
            // The row spans the full width (fraction 1.0F) so the two weighted lines can share it.
            P.m_2 fillWidth = androidx.compose.foundation.layout.a.d(modifier, 1.0F);
            P.d_2 verticalAlignment = P.b_2.r;
            t.P_2 rowPolicy = t.O_2.a(t.e_2.a, verticalAlignment, $composer, 48);
            long keyHash = $composer.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 locals = $composer.m();
            P.m_2 materialized = K.c_2.M($composer, fillWidth);
            o0.g_2.g.getClass();
            o0.e_2 constructor = o0.f_2.b;
            $composer.f0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.p0();
            }
            D.b_2.C($composer, rowPolicy, o0.f_2.f);
            D.b_2.C($composer, locals, o0.f_2.e);
            o0.d_2 setCompositeKeyHash = o0.f_2.g;
            if ($composer.S || !v3.j_2.a($composer.Q(), compositeKeyHash)) {
                c3.v_2.w(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            D.b_2.C($composer, materialized, o0.f_2.d);
            if (!(1.0F > 0.0)) {
                u.a.a("invalid weight; must be greater than zero");
            }
            // Each side line gets weight 1 with fill set, so the two lines split the width left
            // after the arrow equally. Each line has height 1.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            float lineHeight = 1;
            P.m_2 leftLine = androidx.compose.foundation.layout.a.f(element, lineHeight);
            long lineColor = AppColors.divider;
            W.N_2 shape = W.r_2.a;
            t.i_2.a(androidx.compose.foundation.a.b(leftLine, lineColor, shape), $composer, 0);
            P.m_2 arrowPadding = androidx.compose.foundation.layout.a.o(modifier, 14, 0.0F, 2);
            y0.K_2 arrowStyle = Typography.caption;
            long arrowSize = x3.a.w(13);
            // Unlike the other text calls, this one passes arrowPadding (14, via o with mask 2) as
            // its second argument. Its last mask is 1016 instead of 1018, differing only in bit 1.
            D3.j_2.b("\u2193", arrowPadding, y0.K_2.a(arrowStyle, AppColors.accent, arrowSize, null, 0L, null, 0, 0L, 16777212), 0, false, 0,
                    0, $composer, 54, 1016);
            if (!(1.0F > 0.0)) {
                u.a.a("invalid weight; must be greater than zero");
            }
            // The right line is built anew with the same height, colour and shape as the left one.
            t.i_2.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.f(new LayoutWeightElement(1.0F,
                    true), lineHeight), lineColor, shape), $composer, 0);
            $composer.q(true);
        } else {
            $composer.W();
        }
        D.z0_2 scope = $composer.u();
        if (scope != null) {
            // ComposeLambdaSet is stored with $changed and the constant 9.
            scope.d = new ComposeLambdaSet($changed, 9);
        }
    }

    // Status badge (colored by state) followed by its label.
    public static final void showStatusItem(String title, String label, Status status, D.u_2 $composer, int $changed) {
        $composer.d0(-1964978971);
        // Only label (32/16) and status (256/128, from its ordinal) are checked; title's bits come
        // only from $changed.
        int dirtyLabel = ($composer.g(label) ? 32 : 16) | $changed;
        // Status is compared by ordinal through e, and only when the caller left bits 7–8 clear.
        int dirty = ($changed & 0x180) == 0 ? dirtyLabel | ($composer.e(status.ordinal()) ? 256 : 128) : dirtyLabel;
        if ($composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            // Ordinals 0–3 choose success, active, textSecondary and error. Any other ordinal
            // throws IllegalStatusException before any node is emitted.
            int ordinal = status.ordinal();
            long dotColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new IllegalStatusException(0);
                        }
                        dotColor = AppColors.error;
                    } else {
                        dotColor = AppColors.textSecondary;
                    }
                } else {
                    dotColor = AppColors.active;
                }
            } else {
                dotColor = AppColors.success;
            }
            // Adds vertical padding of 5 around the whole row.
            float verticalPadding = 5;
            P.j_2 modifier = P.j_2.a;
            P.m_2 padded = androidx.compose.foundation.layout.a.o(modifier, 0.0F, verticalPadding, 1);
            P.d_2 verticalAlignment = P.b_2.r;
            t.P_2 rowPolicy = t.O_2.a(t.e_2.a, verticalAlignment, $composer, 48);
            long keyHash = $composer.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            D.t0_2 locals = $composer.m();
            P.m_2 materialized = K.c_2.M($composer, padded);
            o0.g_2.g.getClass();
            o0.e_2 constructor = o0.f_2.b;
            $composer.f0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.p0();
            }
            o0.d_2 setMeasurePolicy = o0.f_2.f;
            D.b_2.C($composer, rowPolicy, setMeasurePolicy);
            o0.d_2 setLocals = o0.f_2.e;
            D.b_2.C($composer, locals, setLocals);
            o0.d_2 setCompositeKeyHash = o0.f_2.g;
            if ($composer.S || !v3.j_2.a($composer.Q(), compositeKeyHash)) {
                c3.v_2.w(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            o0.d_2 setModifier = o0.f_2.d;
            D.b_2.C($composer, materialized, setModifier);
            // The size-24 badge's background is computed by W.v_2.c from 0.18F and dotColor, so it
            // changes with the same status as the glyph.
            P.m_2 badge = androidx.compose.foundation.a.b(J0.q.q(androidx.compose.foundation.layout.a.s(modifier, 24),
                    z.e_2.a()), W.v_2.c(0.18F, dotColor), W.r_2.a);
            m0.I_2 boxPolicy = t.i_2.d(P.b_2.l);
            long keyHash2 = $composer.T;
            int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            D.t0_2 locals2 = $composer.m();
            P.m_2 materializedBadge = K.c_2.M($composer, badge);
            $composer.f0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.p0();
            }
            D.b_2.C($composer, boxPolicy, setMeasurePolicy);
            D.b_2.C($composer, locals2, setLocals);
            if ($composer.S || !v3.j_2.a($composer.Q(), compositeKeyHash2)) {
                c3.v_2.w(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }
            D.b_2.C($composer, materializedBadge, setModifier);
            // This second switch must stay in step with the first. Ordinal 2 shows the title
            // itself as the glyph, 3 shows "!", 0 and 1 show the escaped characters, and anything
            // else throws. A new Status constant needs both switches extended.
            int glyphOrdinal = status.ordinal();
            String glyph;
            if (glyphOrdinal != 0) {
                if (glyphOrdinal != 1) {
                    if (glyphOrdinal != 2) {
                        if (glyphOrdinal != 3) {
                            throw new IllegalStatusException(0);
                        }
                        glyph = "!";
                    } else {
                        glyph = title;
                    }
                } else {
                    glyph = "\u25cf";
                }
            } else {
                glyph = "\u2713";
            }
            // The glyph is drawn in dotColor with flags 0, because it is derived here rather than
            // taken from a parameter slot.
            D3.j_2.b(glyph, null, y0.K_2.a(Typography.caption, dotColor, x3.a.w(12), null, 0L, null, 0, 0L, 16777212), 0, false, 0, 0,
                    $composer, 0, 1018);
            $composer.q(true);
            q1.d_2.e($composer, androidx.compose.foundation.layout.a.u(modifier, 10));
            y0.K_2 labelStyle = Typography.body;
            long labelSize = x3.a.w(14);
            // Only Status.WAITING dims the label to textSecondary; every other status uses
            // textPrimary. The label's bits move down by 3, so 32 becomes 4.
            D3.j_2.b(label, null, y0.K_2.a(labelStyle, status == Status.WAITING ? AppColors.textSecondary : AppColors.textPrimary, labelSize,
                    null, 0L, null, 0, 0L, 16777212), 0, false, 0, 0, $composer, dirty >> 3 & 0xe, 1018);
            $composer.q(true);
        } else {
            $composer.W();
        }
        D.z0_2 scope = $composer.u();
        if (scope != null) {
            // RestartAction receives title, label, status, $changed and the constant 3.
            scope.d = new RestartAction(title, label, status, $changed, 3);
        }
    }
}
