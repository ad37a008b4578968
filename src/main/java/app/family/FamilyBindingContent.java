/*
 * Holds four composable content bodies behind one Function3, and the branch fixed by each
 * constructor picks which one invoke draws: a parent-binding panel with QR and pairing codes, a
 * two-button dialog action row, a selectable option list with back and confirm buttons, and a
 * settings screen with a scrolling column beside a QR section. Each constructor stores its
 * arguments in the shared input/action/first/second/state fields, and invoke casts them back to
 * the types its branch expects, so a field's real type depends on the branch. invoke takes the
 * receiver scope (a Boolean in branch 3), the Composer and a change-flag int. Every branch closes
 * each group or node it opens before returning Unit.
 */
package app.family;

import v3.Intrinsics;
import app.policy3.ResultUtils;
import app.policy3.TvUtils;
import app.quiz.catalog.NodeApplier;
import app.compose.internal.PreconditionCheck;
import app.compose.lambda.ComposableLambdas;
import app.compose.node.LayoutFactory;
import app.compose.state.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.compose.state.ComposerCompanion;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.compose.state.ReadableState;
import D.X_2;
import app.compose.ui.ComposeNodeKey;
import app.compose.ui.ComposeNodeKeys;
import app.compose.ui.NodeFactory;
import app.compose.ui.NodeSetter;
import kotlinx.coroutines.CoroutineScope;
import app.effects.SupplierAdapter;
import app.functions.ActionCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.lang.ColorPair;
import kotlin.Unit;
import app.liquidglass.LiquidGlass;
import app.live.LiveToggle;
import app.orchard.tv.ui.wallpaper.WallpaperModifiers;
import app.settings.AppSettings;
import app.ui.DetailComponents;
import app.ui.DeviceRuleScreens;
import app.ui.decor.DecorBox;
import U.t_2;
import app.ui.graphics.Bitmap2;
import t.e_2;
import app.ui.layout.ColumnMeasure;
import t.p_2;
import app.ui.layout.ColumnScope;
import app.ui.layout.DialogScope;
import t.O_2;
import t.P_2;
import P.b_2;
import P.m_2;
import P.j_2;
import P.d_2;
import app.ui.resources.StringResources;
import app.ui.scale.ContentScale;
import app.ui.scroll.ScrollState;
import app.ui.slot.ContentSlot;
import y0.K_2;
import app.theme.AppColors;
import app.theme.Typography;
import app.policy2.DpSize;
import app.util.HashUtils;
import app.wallpaper.SelectAction;
import ui.pointer.PointerIcons;
import ui.pointer.SettingsRows;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;

// Composable content lambdas; branch selects which screen section is drawn.
public final class FamilyBindingContent implements Function3 {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3; any value other than 0–2 falls to the default
     * case, which is the branch 3 layout.
     */
    public final int branch;
    /**
     * The four Object fields carry different types per branch; a value stored by one constructor
     * must never be read with another branch's cast, or invoke throws ClassCastException.
     */
    public final Object input;
    public final Object action;
    public final Object first;
    public final Object second;
    /**
     * The one state every branch receives; branch 0 and branch 1 pass it into child lambdas,
     * branch 2 reads it as the selected option key, and branch 3 reads it as the status text shown
     * in the QR section.
     */
    public final MutableState state;

    /**
     * Branch 0: input is the pairing info whose QR bitmap and codes are shown, action is the
     * coroutine scope, and first and second are the two focus targets handed to the bottom sheet
     * content.
     */
    public FamilyBindingContent(MutableState state, CoroutineScope action, AccessMode input, t_2 first, t_2 second) {
        this.branch = 0;
        this.input = input;
        this.action = action;
        this.first = first;
        this.second = second;
        this.state = state;
    }

    /**
     * Branch 1: input is the dismiss callback and action the confirm callback; first is used as
     * the dismiss button's focus target and second as the confirm button's.
     */
    public FamilyBindingContent(MutableState state, t_2 first, t_2 second, ActionCallback input, ActionCallback action) {
        this.branch = 1;
        this.input = input;
        this.first = first;
        this.second = second;
        this.action = action;
        this.state = state;
    }

    /**
     * Branch 2: input is the list of option pairs, action the secondary (back) callback, second
     * the Function1 passed into the confirm action, and first the confirm button's focus target.
     */
    public FamilyBindingContent(MutableState state, t_2 first, List input, ActionCallback action, Function1 second) {
        this.branch = 2;
        this.input = input;
        this.state = state;
        this.action = action;
        this.second = second;
        this.first = first;
    }

    /**
     * Branch 3: input is the Android Context, action and first are the device-share and settings
     * callbacks, and second is the state holding the QR bitmap.
     */
    public FamilyBindingContent(Context input, ActionCallback action, ActionCallback first, MutableState state, MutableState second) {
        this.branch = 3;
        this.input = input;
        this.action = action;
        this.first = first;
        this.state = state;
        this.second = second;
    }

    /**
     * Fields are copied into locals before the switch, so each case only casts; the returned Unit
     * is the same for every branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.branch;
        j_2 companion = j_2.a;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.second;
        MutableState mutableState = this.state;
        Object obj5 = this.first;
        Object obj6 = this.action;
        Object obj7 = this.input;
        switch (i) {
            case 0:
                AccessMode pairInfo = (AccessMode) obj7;
                CoroutineScope scope = (CoroutineScope) obj6;
                t_2 actionStyle = (t_2) obj5;
                t_2 dismissStyle = (t_2) obj4;
                ColumnScope focusTrapColumn = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$FocusTrapColumn", focusTrapColumn);
                // The body runs only when shouldExecute allows it; the second argument is false
                // only when flags & 17 equals 16 exactly, and a skipped body must call
                // skipToGroupEnd so the composer keeps its slot position.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    K_2 textStyle = Typography.title;
                    DecorBox.SimpleText("家长绑定 · 屏伴有度", null, textStyle, 0, false, 0, 0, composer, 390, 1018);
                    StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(companion, 10));
                    K_2 textStyle2 = Typography.body;
                    // The hint text is drawn in the muted colour through a copied body style, so
                    // the base Typography.body value is left as it is.
                    DecorBox.SimpleText("用家长微信扫描二维码，或在小程序「设备」页点「手动添加设备」输入下方设备码与配对码。", null, K_2.a(textStyle2, AppColors.muted, 0L, null, 0L, null, 3, 0L, 16744446), 0, false, 0, 0, composer, 6, 1018);
                    StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(companion, 16));
                    // The QR image and its spacer are emitted only when a bitmap exists; both arms
                    // open a replace group under different keys, so the composer can tell which
                    // arm ran last time, and the single end after the if/else closes whichever was
                    // opened.
                    Bitmap bitmap = pairInfo.qrBitmap;
                    if (bitmap != null) {
                        composer.startReplaceGroup(-251493854);
                        TvUtils.DrawPainterWithSize(new Bitmap2(bitmap), "家长绑定二维码", androidx.compose.foundation.layout.a.f(companion, 190), ContentScale.Fit, composer, 25008, 232);
                        StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(companion, 12));
                    } else {
                        composer.startReplaceGroup(-256101074);
                    }
                    composer.end(false);
                    // A non-null device code is shown in the label style; otherwise the device
                    // number is shown in the body style, each inside its own keyed group that is
                    // closed before the else ends.
                    String str = pairInfo.deviceCode;
                    if (str != null) {
                        composer.startReplaceGroup(-251003465);
                        DecorBox.SimpleText("设备码：" + str, null, Typography.label, 0, false, 0, 0, composer, 384, 1018);
                        StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(companion, 6));
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-250817527);
                        DecorBox.SimpleText(HashUtils.concat("设备号：", pairInfo.deviceNumber), null, textStyle2, 0, false, 0, 0, composer, 384, 1018);
                        StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(companion, 6));
                        composer.end(false);
                    }
                    StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(companion, 6));
                    // The pairing code is drawn in the accent colour so it stands apart from the
                    // muted hint lines around it.
                    DecorBox.SimpleText(HashUtils.concat("配对码：", pairInfo.pairingCode), null, K_2.a(Typography.label, AppColors.accent, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer, 0, 1018);
                    StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(companion, 6));
                    DecorBox.SimpleText("配对码 10 分钟内有效，只能用一次", androidx.compose.foundation.layout.a.d(companion, 1.0f), K_2.a(textStyle2, AppColors.muted, 0L, null, 0L, null, 3, 0L, 16744446), 0, false, 0, 0, composer, 54, 1016);
                    StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(companion, 4));
                    StringResources.spacer(composer, androidx.compose.foundation.layout.a.f(companion, 18));
                    // The bottom action area is a composable lambda built from the scope, both
                    // focus targets and the shared state, so the buttons inside it can launch work
                    // and move focus between the two targets.
                    DetailComponents.buttonRow(null, ComposableLambdas.composableLambda(1613276245, new BindingSheetContent(scope, actionStyle, dismissStyle, mutableState), composer), (D.u_2) composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ActionCallback onDismiss = (ActionCallback) obj7;
                t_2 dismissStyle2 = (t_2) obj5;
                t_2 actionStyle2 = (t_2) obj4;
                ActionCallback onConfirm = (ActionCallback) obj6;
                DialogScope dialogScope = (DialogScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$DialogActions", dialogScope);
                // When the receiver's flag bits (mask 6) are unset, the composer is asked whether
                // the dialog scope changed, and 4 (changed) or 2 (unchanged) is OR-ed into the
                // flags.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(dialogScope) ? 4 : 2;
                }
                // The second argument is false only when flags & 19 equals 18, for example flags
                // of 18; any other combination lets the action row compose.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    String dismissLabel = StringResources.stringResource(2131493011, composer2);
                    K_2 textStyle3 = Typography.body;
                    // The dismiss item's X_2 is built from the confirm button's focus
                    // target, and the confirm item's slot from the dismiss target, so each button
                    // is linked to the other's focus target.
                    DetailComponents.rowButton(dialogScope, dismissLabel, onDismiss::invoke, dismissStyle2, false, false, textStyle3, DeviceRuleScreens.newSlotState(null, actionStyle2, 1), (D.u_2) composer2, (intValue2 & 14) | 3072, 56);
                    String confirmLabel = StringResources.stringResource(2131493012, composer2);
                    X_2 confirmSlot = DeviceRuleScreens.newSlotState(dismissStyle2, null, 2);
                    boolean confirmChanged = composer2.changed(onConfirm);
                    // The confirm callback object is cached in the composer's slot and rebuilt
                    // only when onConfirm changes or nothing is stored yet, so recomposition keeps
                    // handing the same instance to the clickable item.
                    Object confirmAction = composer2.rememberedValue();
                    if (confirmChanged || confirmAction == ComposerCompanion.Empty) {
                        confirmAction = new ConfirmClickAction(onConfirm, mutableState, 0);
                        composer2.updateRememberedValue(confirmAction);
                    }
                    DetailComponents.rowButton(dialogScope, confirmLabel, ((ActionCallback) confirmAction)::invoke, actionStyle2, true, false, textStyle3, confirmSlot, (D.u_2) composer2, (intValue2 & 14) | 27648, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                // Each list element is a pair whose first value is the option key, compared
                // against the state, and whose second value is the label shown on the button.
                Iterable sizeOptions = (List) obj7;
                ActionCallback secondary = (ActionCallback) obj6;
                Function1 onConfirm2 = (Function1) obj4;
                t_2 confirmStyle = (t_2) obj5;
                ColumnScope focusTrapColumn2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$FocusTrapColumn", focusTrapColumn2);
                // Same skip rule as branch 0: the body runs unless flags & 17 equals exactly 16.
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    DecorBox.SimpleText(StringResources.stringResource(2131493555, composer3), null, Typography.title, 0, false, 0, 0, composer3, 0, 1018);
                    DecorBox.SimpleText(HashUtils.spacedString(companion, 8, composer3, 2131493541, composer3), null, K_2.a(Typography.body, AppColors.muted, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, composer3, 0, 1018);
                    StringResources.spacer(composer3, androidx.compose.foundation.layout.a.f(companion, 16));
                    // The option loop sits in its own replace group, so a change in the number of
                    // options stays inside that group and does not shift the slots of the button
                    // row that follows.
                    composer3.startReplaceGroup(-909620800);
                    for (Iterator it = sizeOptions.iterator(); it.hasNext();) {
                        ColorPair colorPair = (ColorPair) it.next();
                        String str2 = (String) colorPair.first;
                        String str3 = (String) colorPair.second;
                        // An option is drawn as selected when its key equals the state's current
                        // value; with keys "a" and "b" and the state holding "b", only the second
                        // button is selected.
                        boolean selected = Intrinsics.areEqual((String) mutableState.getValue(), str2);
                        boolean keyChanged = composer3.changed(str2);
                        // The per-option callback is remembered and keyed on that option's key, so
                        // it is rebuilt only when the key at that position changes.
                        Object onSelect = composer3.rememberedValue();
                        if (keyChanged || onSelect == ComposerCompanion.Empty) {
                            onSelect = new SupplierAdapter(str2, 12, mutableState);
                            composer3.updateRememberedValue(onSelect);
                        }
                        DetailComponents.ButtonContent(str3, (kotlin.jvm.functions.Function0) onSelect, new J0.f_2(360), null, null, selected, false, false, 0.0f, null, null, null, (D.u_2) composer3, 384, 0, 8152);
                        StringResources.spacer(composer3, androidx.compose.foundation.layout.a.f(companion, 8));
                    }
                    composer3.end(false);
                    StringResources.spacer(composer3, androidx.compose.foundation.layout.a.f(companion, 8));
                    m_2 fillWidth = androidx.compose.foundation.layout.a.d(companion, 1.0f);
                    d_2 vertical = b_2.r;
                    P_2 rowPolicy = O_2.a(e_2.a, vertical, composer3, 48);
                    // The 64-bit compound key is folded to an int by XOR-ing its high half into
                    // its low half; j = 0x1_0000_0002 gives 0x1_0000_0003, which the cast
                    // truncates to 3.
                    long j = composer3.compoundKeyHash;
                    int i2 = (int) (j ^ (j >>> 32));
                    CompositionLocalMap rowLocals = composer3.currentLocalMap();
                    m_2 rowModifier = LayoutFactory.materialize(composer3, fillWidth);
                    ComposeNodeKey.Companion.getClass();
                    NodeFactory nodeFactory = ComposeNodeKeys.Constructor;
                    // The row node is created on first insertion and reused afterwards; its
                    // measure policy, locals and modifier are then set on the node in that order.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposeHelpers.set(composer3, rowPolicy, ComposeNodeKeys.SetMeasurePolicy);
                    ComposeHelpers.set(composer3, rowLocals, ComposeNodeKeys.SetLocalMap);
                    NodeSetter nodeSetter = ComposeNodeKeys.SetCompositeKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs, which skips a redundant update on an unchanged recomposition.
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(i2))) {
                        NodeApplier.updateNode(i2, composer3, i2, nodeSetter);
                    }
                    ComposeHelpers.set(composer3, rowModifier, ComposeNodeKeys.SetModifier);
                    DetailComponents.ButtonContent(StringResources.stringResource(2131493527, composer3), secondary, new J0.f_2(160), null, null, false, false, false, 0.0f, null, null, null, (D.u_2) composer3, 384, 0, 8184);
                    // The weight must be positive for LayoutWeightElement; 1.0 always passes this
                    // require check.
                    if (!(1.0f > 0.0)) {
                        PreconditionCheck.require("invalid weight; must be greater than zero");
                    }
                    // The weighted spacer takes the free width between the back button and the
                    // confirm button, pushing confirm to the row's end.
                    StringResources.spacer(composer3, new LayoutWeightElement(1.0f, true));
                    String confirmText = StringResources.stringResource(2131493553, composer3);
                    boolean changed = composer3.changed(onConfirm2);
                    Object confirmHandler = composer3.rememberedValue();
                    if (changed || confirmHandler == ComposerCompanion.Empty) {
                        // The confirm handler wraps onConfirm2 together with the state and is
                        // rebuilt only when onConfirm2 changes.
                        confirmHandler = new SelectAction(onConfirm2, mutableState, 1);
                        composer3.updateRememberedValue(confirmHandler);
                    }
                    DetailComponents.ButtonContent(confirmText, (ActionCallback) confirmHandler, new J0.f_2(200), null, confirmStyle, true, false, false, 0.0f, null, null, null, (D.u_2) composer3, 221568, 0, 8136);
                    // end(true) closes the row node opened by startReusableNode, not a replace
                    // group.
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                Context context = (Context) obj7;
                ActionCallback onOpenDeviceShare = (ActionCallback) obj6;
                ActionCallback onOpenSettings = (ActionCallback) obj5;
                ReadableState qrBitmap = (MutableState) obj4;
                // In this branch the first argument is a Boolean bound flag instead of a layout
                // scope; it is also the value checked for change in the flag bits.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                // When the Boolean's flag bits (mask 6) are empty, the composer records whether it
                // changed as 4 or 2, and the resulting i3 drives both the skip check and the bits
                // passed to BindingStatus.
                int i3 = (intValue4 & 6) == 0 ? intValue4 | (composer4.changed(booleanValue) ? 4 : 2) : intValue4;
                if (composer4.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
                    // The outer panel fills the full width, uses a fixed screen-height value as
                    // its height, and draws a glass background over the decorated modifier.
                    m_2 panel = LiquidGlass.glassBackground(DecorBox.decorated(androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.d(companion, 1.0f), PointerIcons.screenHeight)), PointerIcons.panelStyle, false, 12);
                    // 24 is reused for one padding value of the panel and for the spacer at the
                    // end of the scrolling column.
                    float f = 24;
                    m_2 padded = androidx.compose.foundation.layout.a.q(panel, 40, f, 32, 0.0f, 8);
                    P_2 rowPolicy2 = O_2.a(e_2.a, b_2.q, composer4, 0);
                    long j2 = composer4.compoundKeyHash;
                    int i4 = (int) (j2 ^ (j2 >>> 32));
                    CompositionLocalMap rowLocals2 = composer4.currentLocalMap();
                    m_2 rowModifier2 = LayoutFactory.materialize(composer4, padded);
                    ComposeNodeKey.Companion.getClass();
                    NodeFactory nodeFactory2 = ComposeNodeKeys.Constructor;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory2);
                    } else {
                        composer4.useNode();
                    }
                    NodeSetter nodeSetter2 = ComposeNodeKeys.SetMeasurePolicy;
                    ComposeHelpers.set(composer4, rowPolicy2, nodeSetter2);
                    NodeSetter nodeSetter3 = ComposeNodeKeys.SetLocalMap;
                    ComposeHelpers.set(composer4, rowLocals2, nodeSetter3);
                    NodeSetter nodeSetter4 = ComposeNodeKeys.SetCompositeKeyHash;
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(i4))) {
                        NodeApplier.updateNode(i4, composer4, i4, nodeSetter4);
                    }
                    NodeSetter nodeSetter5 = ComposeNodeKeys.SetModifier;
                    ComposeHelpers.set(composer4, rowModifier2, nodeSetter5);
                    // The scroll state is remembered across recompositions and shared by the
                    // vertical scroll and the fade modifier, so the fade follows the actual scroll
                    // position.
                    ScrollState scrollState = ResultUtils.rememberScrollState(composer4);
                    ReadableState statusText = mutableState;
                    if (!(1.0f > 0.0)) {
                        PreconditionCheck.require("invalid weight; must be greater than zero");
                    }
                    // The column takes weight 1 inside the row, so it gets the width left over
                    // after the 28-wide spacer and the QR section, and scrolls vertically within
                    // that space.
                    m_2 scrollModifier = WallpaperModifiers.scrollFade(ResultUtils.verticalScroll(new LayoutWeightElement(1.0f, true).then(androidx.compose.foundation.layout.a.b), scrollState), scrollState);
                    p_2 columnPolicy = ColumnMeasure.columnMeasurePolicy(e_2.c, b_2.u, composer4, 0);
                    long j3 = composer4.compoundKeyHash;
                    int i5 = (int) (j3 ^ (j3 >>> 32));
                    CompositionLocalMap columnLocals = composer4.currentLocalMap();
                    m_2 columnModifier = LayoutFactory.materialize(composer4, scrollModifier);
                    // A second reusable node is opened inside the row with the same node factory
                    // and setters; its hash comes from the compound key at this point in the
                    // composition, not from the row's.
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory2);
                    } else {
                        composer4.useNode();
                    }
                    ComposeHelpers.set(composer4, columnPolicy, nodeSetter2);
                    ComposeHelpers.set(composer4, columnLocals, nodeSetter3);
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(i5))) {
                        NodeApplier.updateNode(i5, composer4, i5, nodeSetter4);
                    }
                    ComposeHelpers.set(composer4, columnModifier, nodeSetter5);
                    DecorBox.SimpleText(StringResources.stringResource(2131493914, composer4), null, Typography.headline, 0, false, 0, 0, composer4, 0, 1018);
                    StringResources.spacer(composer4, androidx.compose.foundation.layout.a.f(companion, 16));
                    PointerIcons.SectionTitle(2131493918, composer4, 0);
                    PointerIcons.BindingStatus(booleanValue, composer4, i3 & 14);
                    AppSettings screenSettings = AppSettings.INSTANCE;
                    // The extra settings row appears only when that setting is enabled; the empty
                    // else group keeps the start/end calls balanced.
                    if (AppSettings.isExtraEnabled()) {
                        composer4.startReplaceGroup(1137081869);
                        PointerIcons.SettingRow(null, SettingsRows.extraRow, composer4, 48, 1);
                    } else {
                        composer4.startReplaceGroup(880678009);
                    }
                    composer4.end(false);
                    // The photo-rotation row is shown only when the current source is exactly
                    // "photos:rotate"; any other source, including null, skips it.
                    if (Intrinsics.areEqual(AppSettings.currentSource(), "photos:rotate")) {
                        composer4.startReplaceGroup(1137100024);
                        PointerIcons.SettingRow(null, SettingsRows.photoRotateRow, composer4, 48, 1);
                    } else {
                        composer4.startReplaceGroup(880678009);
                    }
                    composer4.end(false);
                    StringResources.spacer(composer4, androidx.compose.foundation.layout.a.f(companion, 6));
                    PointerIcons.SectionTitle(2131493841, composer4, 0);
                    PointerIcons.SettingRow(null, SettingsRows.displayRowTop, composer4, 48, 1);
                    float f4 = 10;
                    StringResources.spacer(composer4, androidx.compose.foundation.layout.a.f(companion, f4));
                    PointerIcons.SettingRow(null, SettingsRows.displayRowMiddle, composer4, 48, 1);
                    StringResources.spacer(composer4, androidx.compose.foundation.layout.a.f(companion, f4));
                    PointerIcons.SettingRow(null, SettingsRows.displayRowBottom, composer4, 48, 1);
                    float f5 = 22;
                    StringResources.spacer(composer4, androidx.compose.foundation.layout.a.f(companion, f5));
                    PointerIcons.SectionTitle(2131493912, composer4, 0);
                    // The device-share row content captures the Context and the share callback
                    // inside a composable lambda with a fixed key, so its identity stays stable
                    // across recompositions.
                    PointerIcons.SettingRow(null, ComposableLambdas.composableLambda(2120487880, new PairClickAction(context, 2, onOpenDeviceShare), composer4), composer4, 48, 1);
                    StringResources.spacer(composer4, androidx.compose.foundation.layout.a.f(companion, f5));
                    PointerIcons.SectionTitle(2131493919, composer4, 0);
                    LiveToggle liveToggle = LiveToggle.INSTANCE;
                    // The status label picks one of two string resources from the live toggle's
                    // current Boolean state, so this row recomposes when that state changes.
                    PointerIcons.SettingRow(StringResources.stringResource(((Boolean) LiveToggle.state.getValue()).booleanValue() ? 2131493920 : 2131493922, composer4), SettingsRows.statusRow, composer4, 48, 0);
                    StringResources.spacer(composer4, androidx.compose.foundation.layout.a.f(companion, f5));
                    PointerIcons.SectionTitle(2131492875, composer4, 0);
                    PointerIcons.SettingRow(null, ComposableLambdas.composableLambda(1512772810, new ContentSlot(3, onOpenSettings), composer4), composer4, 48, 1);
                    StringResources.spacer(composer4, androidx.compose.foundation.layout.a.f(companion, f));
                    // Closes the scrolling column node; the spacer and QR section that follow
                    // belong to the outer row.
                    composer4.end(true);
                    StringResources.spacer(composer4, androidx.compose.foundation.layout.a.u(companion, 28));
                    // Both states are read here, so a change in the status text or the QR bitmap
                    // recomposes this branch; the bitmap state must hold a Bitmap2 or null, or the
                    // cast fails.
                    PointerIcons.QrSection((String) statusText.getValue(), (Bitmap2) qrBitmap.getValue(), composer4, 0);
                    // Closes the outer row node, balancing the startReusableNode made for the
                    // panel.
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
