/*
 * Acts as a two-argument callback whose behavior is picked by kind, using three stored values in
 * first, second and third. Most kinds cast o to the composer, null-check o1 and forward the stored
 * values to one composable. Kinds 7 and 9 lay out their own content, kind 2 applies a setting
 * change from a key and a value, kind 10 handles a drag event, and the default kind performs a
 * scroll step. Each constructor must place values in the slots its kind casts them from, or f
 * throws a ClassCastException.
 */
package app.family;

import app.wallpaper.AerialScreenKt;
import app.wallpaper.DialogContentBlock;
import app.wallpaper.ErrorContent;
import app.wallpaper.HomeScreenKt;
import app.wallpaper.LockDialogState;
import app.wallpaper.PlayerManager;

import app.ui.DetailComponents;

import app.wallpaper.media.PhotoEntry;

import java.time.LocalDateTime;

import java.util.List;

public final class ScreenLambda implements u3.e_2 {
    /**
     * Values 0 through 10 select a branch in f; any other value takes the scroll branch.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * variant is ignored; the slots match what the kind 8 branch reads.
     */
    public ScreenLambda(PhotoEntry item, U.t_2 dialogState, u3.a action, int variant) {
        kind = 8;
        this.first = item;
        this.third = dialogState;
        second = action;
    }

    @Override
    public final Object f(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    String label = (String) this.first;
                    u3.a action = (u3.a) second;
                    u3.c_2 callback = (u3.c_2) this.third;
                    D.u_2 composer = (D.u_2) o;
                    ((Integer) o1).getClass();
                    // D.b_2.F(1) replaces the incoming flags, which are only null-checked above;
                    // the other forwarding branches follow the same pattern.
                    app.audio.AudioScreenKt.LabeledAction(label, action, callback, composer, D.b_2.F(1));
                    break;
                }
            case 1:
                {
                    String label = (String) this.first;
                    U.t_2 dialogState = (U.t_2) second;
                    P.m_2 modifier = (P.m_2) this.third;
                    D.u_2 composer = (D.u_2) o;
                    ((Integer) o1).getClass();
                    app.wallpaper.WallpaperSupport.AboutLicenseButton(label, dialogState, modifier, composer, D.b_2.F(49));
                    break;
                }
            case 2:
                {
                    // Setting change: the key and value arrive as o and o1 rather than as composer
                    // arguments.
                    app.home.HomeViewModel viewModel = (app.home.HomeViewModel) this.first;
                    app.home.SettingItem item = (app.home.SettingItem) second;
                    D.f0_2 state = (D.f0_2) this.third;
                    String key = (String) o;
                    String value = (String) o1;
                    v3.j_2.e("key", key);
                    String result = viewModel.updateSetting(key, value);
                    // The value returned by updateSetting is written to state only when item is
                    // null or has no customValue; for an item with a customValue the state keeps
                    // its old value. onSettingChanged runs in every case.
                    if ((item != null ? item.customValue : null) == null) {
                        state.setValue(result);
                    }
                    HomeScreenKt.onSettingChanged(viewModel, item);
                    break;
                }
            case 3:
                {
                    LockDialogState lockState = (LockDialogState) this.first;
                    u3.a confirm = (u3.a) second;
                    u3.a dismiss = (u3.a) this.third;
                    D.u_2 composer = (D.u_2) o;
                    ((Integer) o1).getClass();
                    ErrorContent.Content(lockState, confirm, dismiss, composer, D.b_2.F(1));
                    break;
                }
            case 4:
                {
                    app.wallpaper.AerialController player = (app.wallpaper.AerialController) this.first;
                    LocalDateTime time = (LocalDateTime) second;
                    app.frames.FrameSource flow = (app.frames.FrameSource) this.third;
                    D.u_2 composer = (D.u_2) o;
                    ((Integer) o1).getClass();
                    AerialScreenKt.controlledAerial(player, time, flow);
                    break;
                }
            case 5:
                {
                    // second holds the primary action and first the secondary, matching the kind 5
                    // constructor, which swaps them.
                    app.functions.ActionCallback primary = (app.functions.ActionCallback) second;
                    app.functions.ActionCallback secondary = (app.functions.ActionCallback) this.first;
                    app.functions.ActionCallback tertiary = (app.functions.ActionCallback) this.third;
                    D.u_2 composer = (D.u_2) o;
                    ((Integer) o1).getClass();
                    DetailComponents.RestrictionScreen(primary, secondary, tertiary, composer, D.b_2.F(439));
                    break;
                }
            case 6:
                {
                    app.ui.KeyEventQueue request = (app.ui.KeyEventQueue) this.first;
                    u3.a action = (u3.a) second;
                    u3.f_2 content = (u3.f_2) this.third;
                    D.u_2 composer = (D.u_2) o;
                    ((Integer) o1).getClass();
                    app.ui.PinPadKt.PinSetupDialog(request, action, content, composer, D.b_2.F(1));
                    break;
                }
            case 7:
                {
                    U.t_2 dialogState = (U.t_2) this.third;
                    String text = (String) this.first;
                    u3.a action = (u3.a) second;
                    D.u_2 composer = (D.u_2) o;
                    int changed = (Integer) o1;
                    // This is the same check as in the other composable branches: the dialog is
                    // built only when composer.T accepts the flags.
                    if (composer.T(changed & 1, (changed & 3) != 2)) {
                        P.m_2 sizedModifier = androidx.compose.foundation.layout.a.v(P.j_2.a, 420, 600);
                        float radius = 24;
                        // The modifier wraps the call with 420 and 600 in liquidGlass at radius
                        // 24, then in the outer call with 30 and the same radius.
                        // DialogContentBlock gets the same dialogState as the container.
                        app.policy3.ResultUtils.container(dialogState, androidx.compose.foundation.layout.a.n(app.liquidglass.LiquidGlass.liquidGlass(sizedModifier, radius, false, 14), 30, radius), null,
                                null, L.j_2.e(-853560118, new DialogContentBlock(text, action, dialogState, 5), composer), composer, 24582, 12);
                    } else {
                        composer.W();
                    }
                    return f3.n_2.a;
                }
            case 8:
                {
                    PhotoEntry item = (PhotoEntry) this.first;
                    U.t_2 dialogState = (U.t_2) this.third;
                    u3.a action = (u3.a) second;
                    D.u_2 composer = (D.u_2) o;
                    ((Integer) o1).getClass();
                    L2.ShowItemsHelpers.AerialDetails(item, dialogState, action, composer, D.b_2.F(1));
                    break;
                }
            case 9:
                {
                    // first is a list of f3.g_2 options and second is the currently selected key.
                    Iterable options = (List) this.first;
                    u3.c_2 onSelect = (u3.c_2) this.third;
                    D.u_2 composer = (D.u_2) o;
                    int changed = (Integer) o1;
                    if (composer.T(changed & 1, (changed & 3) != 2)) {
                        t.P_2 rowPolicy = t.O_2.a(t.e_2.g(10), P.b_2.q, composer, 6);
                        long keyHash = composer.T;
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        D.t0_2 locals = composer.m();
                        P.m_2 rowModifier = K.c_2.M(composer, P.j_2.a);
                        o0.g_2.g.getClass();
                        o0.e_2 nodeFactory = o0.f_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        D.b_2.C(composer, rowPolicy, o0.f_2.f);
                        D.b_2.C(composer, locals, o0.f_2.e);
                        o0.d_2 setHash = o0.f_2.g;
                        if (composer.S || !v3.j_2.a(composer.Q(), hash)) {
                            c3.v_2.w(hash, composer, hash, setHash);
                        }
                        D.b_2.C(composer, rowModifier, o0.f_2.d);
                        composer.c0(-1502005580);
                        // Each option supplies its key in h and its label source in i.
                        for (f3.g_2 option : (Iterable<f3.g_2>) options) {
                            Object key = option.h;
                            Object labelSource = option.i;
                            String label;
                            // An Integer label source is looked up as a string resource; anything
                            // else uses toString, so a null label source throws.
                            if (labelSource instanceof Integer) {
                                composer.c0(623123743);
                                label = q1.d_2.A(((Number) labelSource).intValue(), composer);
                                composer.q(false);
                            } else {
                                composer.c0(623124725);
                                composer.q(false);
                                label = labelSource.toString();
                            }
                            // An option is selected when second equals its key, so duplicate keys
                            // would mark several options selected.
                            boolean selected = v3.j_2.a(second, key);
                            // The click handler is cached per option and rebuilt only when
                            // onSelect or the key changes. The non-short-circuit | makes both
                            // composer calls run.
                            boolean inputsChanged = composer.g(onSelect) | composer.i(key);
                            Object clickHandler = composer.Q();
                            if (inputsChanged || clickHandler == D.n_2.a) {
                                clickHandler = new A.i_2(onSelect, 13, key);
                                composer.m0(clickHandler);
                            }
                            L2.ShowItemsHelpers.OptionItem(label, selected, (u3.a) clickHandler, composer, 0);
                        }
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return f3.n_2.a;
                }
            case 10:
                {
                    p.B_2 dragNode = (p.B_2) this.first;
                    v3.r_2 lastPosition = (v3.r_2) second;
                    N2.l_2 dragHandler = (N2.l_2) this.third;
                    i0.s_2 change = (i0.s_2) o;
                    V.b_2 delta = (V.b_2) o1;
                    // The node's position is read on every event. When it differs from the last
                    // one, a shift derived from both is applied to dragNode.E so the stored offset
                    // follows the node. lastPosition.h is updated afterwards in either case.
                    long position = o0.k_2.u(dragNode).c(0L);
                    if (!V.b_2.b(position, lastPosition.h)) {
                        long shift = V.b_2.e(position, lastPosition.h);
                        dragNode.E = V.b_2.f(dragNode.E, shift);
                    }
                    lastPosition.h = position;
                    // The drag handler receives the change together with the adjusted dragNode.E.
                    // delta is then forwarded to dragNode.B only when that channel exists.
                    app.policy3.TvUtils.updateLineBuffers(dragHandler, change, dragNode.E);
                    H3.u_2 channel = dragNode.B;
                    if (channel != null) {
                        channel.v(new p.n_2(delta.a));
                    }
                    return f3.n_2.a;
                }
            default:
                {
                    // Scroll step: the request is target minus offsetRef.h, converted through
                    // scrollState and applied through the inner state of scrollScope, and only the
                    // consumed amount is added to offsetRef.h. For example, with offset 10 and
                    // target 25 the request is 15; if all 15 is consumed the offset becomes 25,
                    // and if only 6 is consumed it becomes 16, so the next call asks for the rest.
                    v3.p_2 offsetRef = (v3.p_2) this.first;
                    p.ScrollingLogic scrollState = (p.ScrollingLogic) second;
                    p.ScrollingScope scrollScope = (p.ScrollingScope) this.third;
                    float target = (Float) o;
                    ((Float) o1).getClass();
                    long scrollDelta = scrollState.h(scrollState.d(target - offsetRef.h));
                    p.ScrollingLogic innerState = scrollScope.a;
                    float consumed = scrollState.d(scrollState.g(innerState.c(innerState.k, scrollDelta, 1)));
                    offsetRef.h += consumed;
                    break;
                }
        }
        return f3.n_2.a;
    }

    public ScreenLambda(U.t_2 dialogState, String text, u3.a action) {
        kind = 7;
        this.third = dialogState;
        this.first = text;
        second = action;
    }

    /**
     * Generic constructor: o, o1 and o2 go to first, second and third in that order.
     */
    public ScreenLambda(Object o, Object o1, Object o2, int kind) {
        this.kind = kind;
        first = o;
        second = o1;
        third = o2;
    }

    /**
     * flags is ignored; this behaves like the four-argument constructor.
     */
    public ScreenLambda(Object o, Object o1, Object o2, int flags, int kind) {
        this.kind = kind;
        this.first = o;
        second = o1;
        third = o2;
    }

    /**
     * primary goes to second and secondary to first, the order that case 5 reads them in.
     */
    public ScreenLambda(app.functions.ActionCallback primary, app.functions.ActionCallback secondary, app.functions.ActionCallback tertiary, int variant) {
        kind = 5;
        second = primary;
        this.first = secondary;
        this.third = tertiary;
    }
}
