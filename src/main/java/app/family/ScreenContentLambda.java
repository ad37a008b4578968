/*
 * Holds five different composable bodies behind one two-argument callback, keyed by $id, which
 * each constructor fixes. The five untyped fields are reused across branches. Each constructor
 * stores its arguments into them in its own arrangement, and invoke casts them back in that same
 * arrangement, so a constructor and its branch must stay in step. Branches 2 and 4 forward
 * straight to another composable, and branches 0 and 3 wrap content in the primary panel. Branch 1
 * builds by hand a column holding a title row, body text and a card of actions.
 */
package app.family;

import app.animation.AnimationProgress;
import app.animation.AnimationScreen;
import app.animation.AnimationTiming;
import app.animation.AnimationValue;
import app.audio.AudioScreenKt;
import app.compare.Equality;
import app.compose.keys.ComposeKeyHelper;
import app.compose.lambda.ComposableLambdas;
import t.e_2;
import app.compose.layout.ColumnMeasure;
import app.compose.layout.LayoutFactory;
import m0.I_2;
import t.P_2;
import app.compose.modifier.ModifierMaterializer;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.NodeFactory;
import app.compose.node.NodeSetter;
import app.compose.spacing.Spacers;
import app.compose.state.ComposeHelpers;
import app.compose.state.ComposerCompanion;
import app.compose.state.LocalValueMap;
import androidx.compose.runtime.MutableState;
import app.compose.state.UiComposer;
import P.b_2;
import P.c_2;
import P.j_2;
import P.m_2;
import P.d_2;
import app.device.DeviceHelper;
import app.effects.EffectLambda;
import app.lang.NoValue;
import app.liquidglass.LiquidGlass;
import U.t_2;
import app.policy3.PolicyUiState;
import app.policy3.RemotePolicy;
import app.coroutines.TaskScope;
import y0.K_2;
import app.ui.DeviceRuleScreens;
import app.ui.DetailComponents;
import app.ui.WindowClass;
import app.theme.AppColors;
import app.theme.AppIcon;
import app.theme.AppTypography;
import app.theme.IconType;
import app.util.ActionCallback;
import app.util.BiCallback;
import app.util.ValueCallback;
import java.util.List;

public final class ScreenContentLambda implements BiCallback {

    /**
     * Selects the branch in invoke. It is set only by the constructors, each of which writes a
     * distinct value from 0 to 4.
     */
    public final int $id;

    /**
     * These five slots hold different types depending on $id. The matching constructor shows what
     * each one carries.
     */
    public final Object target;
    public final Object action;
    public final Object handler;
    public final Object extra;
    public final Object holder;

    @Override // app.util.BiCallback
    public final Object invoke(Object HOOK, Object CANO) {

        // HOOK is the composer and CANO the boxed change flags. Branches 0, 1 and 3 test those
        // flags; branches 2 and 4 only unbox them.
        switch ($id) {
            case 2: {
                // The casts mirror the policy constructor, where extra holds the PolicyUiState and
                // holder the callback. If the slots disagree, a ClassCastException is thrown.
                PolicyUiState policyState = (PolicyUiState) this.extra;
                RemotePolicy remotePolicy = (RemotePolicy) this.action;
                WindowClass windowClass = (WindowClass) this.handler;
                t_2 overlay = (t_2) this.target;
                u3.a actionCallback = (u3.a) this.holder;
                UiComposer $composer = (UiComposer) HOOK;
                ((Integer) CANO).intValue();
                DeviceRuleScreens.StatusPanel(policyState, remotePolicy, windowClass, overlay, actionCallback, (D.u_2) $composer, ComposeHelpers.updateChangedFlags(3073));
                return NoValue.INSTANCE;
            }
            case 1: {//退出确认弹窗
                MutableState stateHolder = (MutableState) this.holder;
                ActionCallback actionCallback = (ActionCallback) this.action;
                t_2 overlay = (t_2) this.target;
                t_2 overlay2 = (t_2) this.extra;
                ActionCallback actionCallback2 = (ActionCallback) this.handler;
                final UiComposer $composer = (UiComposer) HOOK;
                int KANO = (Integer) CANO;
                // Bit 0 and the low two bits of the flags feed shouldRun. For example, KANO = 2
                // passes 0 and false, while KANO = 0 or 3 passes true as the second argument. A
                // false result skips the whole group below.
                if ($composer.shouldRun(KANO & 1, (KANO & 3) != 2)) {
                    j_2 modifier = j_2.a;
                    m_2 baseModifier = androidx.compose.foundation.a.f(modifier);
                    // The focus callback is created once and cached in the composer's remembered
                    // slot. EMPTY means nothing was remembered yet, and later passes reuse the
                    // same EffectLambda instead of allocating a new one.
                    Object onFocusChanged = $composer.rememberedValue();
                    if (onFocusChanged == ComposerCompanion.EMPTY) {
                        onFocusChanged = new EffectLambda(stateHolder, 4);
                        $composer.updateRemembered(onFocusChanged);
                    }
                    // The remembered focus callback is attached to the base modifier first, so the
                    // finished panel modifier carries it through the rest of the chain.
                    m_2 panelModifier = androidx.compose.foundation.layout.a.n(LiquidGlass.applyLiquidGlass(AudioScreenKt.withFocusable(androidx.compose.foundation.layout.a.w(androidx.compose.ui.focus.a.c(baseModifier,
                            (ValueCallback) onFocusChanged), 0.0F, 640, 1)), 24, false, 14), 34, 26);
                    // column node
                    c_2 centerHorizontally = b_2.u;
                    I_2 columnPolicy = ColumnMeasure.policy(e_2.c, centerHorizontally, $composer, 48);
                    long columnKey = $composer.compoundKey;
                    // Folds the 64-bit compound key into an int by XORing its high and low halves.
                    // For example, a key of 0x0000000100000002 gives 1 ^ 2 = 3.
                    int columnHash = (int) (columnKey ^ columnKey >>> 32);
                    LocalValueMap columnLocals = $composer.currentLocals();
                    m_2 columnModifier = ModifierMaterializer.materialize($composer, panelModifier);
                    NodeFactory nodeFactory = ComposeNodeKeys.create;
                    // Node setup follows a fixed order. The node is started, then created when
                    // inserting or reused otherwise. Measure policy, locals, compound key and
                    // modifier are then applied. The row below repeats the same order.
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                    ComposeHelpers.applySetter($composer, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocals = ComposeNodeKeys.setLocals;
                    ComposeHelpers.applySetter($composer, columnLocals, setLocals);
                    NodeSetter setCompoundKey = ComposeNodeKeys.setCompoundKey;
                    // The compound key setter runs only on insertion or when the remembered value
                    // differs from the hash, so unchanged recompositions skip it.
                    if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), columnHash)) {
                        ComposeKeyHelper.updateCompoundKey(columnHash, $composer, columnHash, setCompoundKey);
                    }
                    NodeSetter setModifier = ComposeNodeKeys.setModifier;
                    ComposeHelpers.applySetter($composer, columnModifier, setModifier);
                    // title row node
                    d_2 centerVertically = b_2.r;
                    // The row reuses nodeFactory and the setters fetched for the column. Only its
                    // policy, locals, hash and modifier differ.
                    P_2 rowPolicy = LayoutFactory.rowPolicy(e_2.g(10), centerVertically, $composer, 54);
                    long rowKey = $composer.compoundKey;
                    int rowHash = (int) (rowKey ^ rowKey >>> 32);
                    LocalValueMap rowLocals = $composer.currentLocals();
                    // The row materialises the plain companion modifier, not panelModifier, so the
                    // LiquidGlass styling stays on the outer column only.
                    m_2 rowModifier = ModifierMaterializer.materialize($composer, modifier);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ComposeHelpers.applySetter($composer, rowPolicy, setMeasurePolicy);
                    ComposeHelpers.applySetter($composer, rowLocals, setLocals);
                    if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), rowHash)) {
                        ComposeKeyHelper.updateCompoundKey(rowHash, $composer, rowHash, setCompoundKey);
                    }
                    ComposeHelpers.applySetter($composer, rowModifier, setModifier);
                    long iconColor = AppColors.powerIconColor;
                    AppIcon.render(IconType.Power, iconColor, 28, null, 0.0F, $composer, 390, 24);
                    AudioScreenKt.SimpleText("退出到系统桌面", null, AppTypography.title, 0, false, 0, 0, $composer, 0,
                            1018);
                    // Closes the row node; everything drawn after this is added to the column.
                    $composer.end(true);
                    Spacers.spacer($composer, androidx.compose.foundation.layout.a.f(modifier, 14));
                    K_2 bodyStyle = AppTypography.body;
                    AudioScreenKt.SimpleText("退出后桌面守护会被关闭，孩子看电视将不再受时长限制，答题与远程管控也会停止。\n\n需要恢复管控时，重新打开家庭桌面即可。",
                            androidx.compose.foundation.layout.a.o(modifier, 8, 0.0F, 2), bodyStyle, 0, false, 0, 0, $composer, 48, 1016);
                    Spacers.spacer($composer, androidx.compose.foundation.layout.a.f(modifier, 22));
                    // Both overlays and both callbacks reach the card content through an
                    // ActionNext with id 6. They are not used anywhere else in this branch.
                    DetailComponents.buttonRow(null, ComposableLambdas.create(-1013079252, new UpdateDialogContent(6, overlay, overlay2, actionCallback, actionCallback2), $composer), (D.u_2) $composer, 48);
                    // Closes the column node opened above. Each startNode needs a matching end for
                    // the node tree to stay balanced.
                    $composer.end(true);
                } else {
                    // When shouldRun returns false, the group is skipped instead of drawn.
                    $composer.skipGroup();
                }
                return NoValue.INSTANCE;
            }
            case 0: {
                t_2 overlay = (t_2) this.target;
                // This branch pairs with the first constructor: target and extra are the two
                // overlays, action the AccessMode, handler the TaskScope and holder the
                // MutableState.
                AccessMode accessMode = (AccessMode) this.action;
                TaskScope taskScope = (TaskScope) this.handler;
                t_2 overlay2 = (t_2) this.extra;
                MutableState stateHolder = (MutableState) this.holder;
                final UiComposer $composer = (UiComposer) HOOK;
                int CALO = (Integer) CANO;
                if ($composer.shouldRun(CALO & 1, (CALO & 3) != 2)) {
                    // The content lambda takes its arguments in a different order from this
                    // class's first constructor, with overlay2 placed before overlay.
                    DeviceHelper.renderPrimaryPanel(overlay,
                            androidx.compose.foundation.layout.a.n(LiquidGlass.applyLiquidGlass(androidx.compose.foundation.layout.a.w(j_2.a,
                            0.0F, 880, 1), 24, false, 14), 36, 26), null, null,
                            ComposableLambdas.create(-870362508, new FamilyBindingContent(stateHolder, taskScope, accessMode, overlay2, overlay), $composer), (D.u_2) $composer, 24582, 12);
                } else {
                    $composer.skipGroup();
                }
                return NoValue.INSTANCE;
            }
            case 3: {
                t_2 overlay = (t_2) this.target;
                // Pairs with the list constructor: items sit in extra and the disable callback in
                // handler.
                List items = (List) this.extra;
                MutableState stateHolder = (MutableState) this.holder;
                ActionCallback actionCallback = (ActionCallback) this.action;
                ValueCallback onRequestDisable = (ValueCallback) this.handler;
                UiComposer $composer = (UiComposer) HOOK;
                int CALO = (Integer) CANO;
                if ($composer.shouldRun(CALO & 1, (CALO & 3) != 2)) {
                    // Uses the same panel wrapper as branch 0 but with different literal
                    // arguments. Its content is built from the items list and the disable
                    // callback.
                    DeviceHelper.renderPrimaryPanel(overlay,
                            androidx.compose.foundation.layout.a.n(LiquidGlass.applyLiquidGlass(androidx.compose.foundation.layout.a.v(j_2.a,
                            460, 640), 24, false, 14), 30, 22), null, null,
                            ComposableLambdas.create(-1967424811, new FamilyBindingContent(stateHolder, overlay, items, actionCallback, onRequestDisable), $composer), (D.u_2) $composer, 24582, 12);
                } else {
                    $composer.skipGroup();
                }
                return NoValue.INSTANCE;
            }
            default: {
                // The default branch serves the animation constructor, which sets $id 4. The Float
                // start and end values are passed on boxed.
                AnimationProgress animationProgress = (AnimationProgress) this.target;
                AnimationValue animationValue = (AnimationValue) this.extra;
                Float startValue = (Float) this.action;
                Float endValue = (Float) this.handler;
                AnimationTiming animationTiming = (AnimationTiming) this.holder;
                UiComposer $composer4 = (UiComposer) HOOK;
                ((Integer) CANO).intValue();
                // Unlike branches 0, 1 and 3, there is no shouldRun check here, so the content is
                // always forwarded.
                AnimationScreen.show(animationProgress, animationValue, startValue, endValue, animationTiming, $composer4, ComposeHelpers.updateChangedFlags(1));
                return NoValue.INSTANCE;
            }
        }
    }

    /**
     * Constructor for branch 0. No parameter names the branch; the argument types alone tell it
     * apart from the others.
     */
    public ScreenContentLambda(MutableState stateHolder, TaskScope taskScope, AccessMode accessMode, t_2 overlay, t_2 overlay2) {
        this.$id = 0;
        this.target = overlay;
        this.action = accessMode;
        this.handler = taskScope;
        this.extra = overlay2;
        this.holder = stateHolder;
    }

    /**
     * Constructor for branch 1. overlay goes to target, overlay2 to extra, and the two callbacks
     * to action and handler.
     */
    public ScreenContentLambda(MutableState stateHolder, t_2 overlay, t_2 overlay2, ActionCallback actionCallback, ActionCallback actionCallback2) {
        this.$id = 1;
        this.holder = stateHolder;
        this.action = actionCallback;
        this.target = overlay;
        this.extra = overlay2;
        this.handler = actionCallback2;
    }

    /**
     * Constructor for branch 3; the list is kept untyped in extra.
     */
    public ScreenContentLambda(MutableState stateHolder, t_2 overlay, List items, ActionCallback actionCallback, ValueCallback onRequestDisable) {
        this.$id = 3;
        this.target = overlay;
        this.extra = items;
        this.holder = stateHolder;
        this.action = actionCallback;
        this.handler = onRequestDisable;
    }

    /**
     * Constructor for branch 2. changed is accepted but not stored, so invoke uses its fixed flags
     * instead.
     */
    public ScreenContentLambda(PolicyUiState policyState, RemotePolicy remotePolicy, WindowClass windowClass, t_2 overlay, u3.a actionCallback, int changed) {
        this.$id = 2;
        this.extra = policyState;
        this.action = remotePolicy;
        this.handler = windowClass;
        this.target = overlay;
        this.holder = actionCallback;
    }

    /**
     * Sets $id 4, which invoke reaches only through its default branch.
     */
    public ScreenContentLambda(AnimationProgress animationProgress, AnimationValue animationValue, Float startValue, Float endValue, AnimationTiming animationTiming, int changed) {
        this.$id = 4;
        this.target = animationProgress;
        this.extra = animationValue;
        this.action = startValue;
        this.handler = endValue;
        this.holder = animationTiming;
    }

}
