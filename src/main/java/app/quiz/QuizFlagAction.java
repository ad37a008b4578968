/*
 * Bundles several small callbacks that all depend on the enabled flag, chosen by variant: writing
 * quizEnabled into a JSON object, setting focus options, building content transitions, setting
 * layer rotation and scale, and drawing a star or a bottom line. Each variant casts its argument
 * to a different type, so a caller must pair the variant with the matching argument; a wrong
 * pairing fails with ClassCastException.
 */
package app.quiz;

import m.d_2;
import app.compose.lambda.DrawLambdaSet;
import app.draw.PaintScope;
import app.focus.FocusSettings;
import app.focus.FocusTarget;
import app.geometry.SizeHelper;
import app.graphics.ColorValue;
import W.O_2;
import app.theme.Dimens;
import app.transition.AnimationBuilder;
import app.transition.AnimationFactory;
import app.transition.ContentTransition;
import app.transition.ExitAnimationBuilder;
import app.transition.TransitionScope;
import app.ui.AnswerScreens;
import app.ui.DispatchLambda;
import app.util.HashUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/** 按 variant 分派、共用同一个布尔开关的多个回调 */
public final class QuizFlagAction implements u3.c_2 {
    public final int variant;
    public final boolean enabled;

    public QuizFlagAction(int variant, boolean enabled) {
        this.variant = variant;
        this.enabled = enabled;
    }

    /** R8's Function1 name for invoke (PinPadKt casts the graphics block to it). */
    @Override
    public final Object a(Object object) {
        return invoke(object);
    }

    @Override
    public final Object invoke(Object object) {
        // JSONObject.put declares the checked JSONException, which invoke cannot declare; the
        // catch passes any throwable on unchanged through rethrow.
        try {
            int variant = this.variant;
            // Base animation length used by variants 3 and 7; it stays 160 unless the flag is set.
            int duration = 160;
            Unit unit = Unit.INSTANCE;
            boolean enabled = this.enabled;
            switch (variant) {
                case 0: {
                    JSONObject tv = (JSONObject) object;
                    // Overwrites any existing quizEnabled value on the given object.
                    tv.put("quizEnabled", enabled);
                    return unit;
                }
                case 1: {
                    FocusSettings focusSettings = (FocusSettings) object;
                    focusSettings.setCanFocus(enabled);
                    return unit;
                }
                case 2: {
                    FocusSettings focusSettings = (FocusSettings) object;
                    // With the flag off, the focus target is left as it was rather than reset.
                    if (enabled) {
                        focusSettings.setTarget(FocusTarget.CANCEL);
                    }
                    return unit;
                }
                case 3: {
                    TransitionScope transitionScope = (TransitionScope) object;
                    // 开关打开时不做动画
                    if (enabled) {
                        duration = 0;
                    }
                    ContentTransition transition;
                    // Compares target and initial state as numbers. Moving to a larger state uses
                    // the DrawLambdaSet 20 and 21 slides, and moving to an equal or smaller one
                    // uses 22 and 23; both pair the slide with a fade of the same duration.
                    if (((Number) transitionScope.getTargetState()).intValue() > ((Number) transitionScope.getInitialState()).intValue()) {
                        AnimationBuilder enter = AnimationFactory.slideIn(d_2.k(duration, 6, null), new DrawLambdaSet(20)).plus(AnimationFactory.fadeIn(d_2.k(duration, 6, null), 2));
                        ExitAnimationBuilder exit = AnimationFactory.slideOut(d_2.k(duration, 6, null), new DrawLambdaSet(21)).plus(AnimationFactory.fadeOut(d_2.k(duration, 6, null), 2));
                        int transitionsReady = androidx.compose.animation.a.b;
                        transition = new ContentTransition(enter, exit);
                    } else {
                        AnimationBuilder enter = AnimationFactory.slideIn(d_2.k(duration, 6, null), new DrawLambdaSet(22)).plus(AnimationFactory.fadeIn(d_2.k(duration, 6, null), 2));
                        ExitAnimationBuilder exit = AnimationFactory.slideOut(d_2.k(duration, 6, null), new DrawLambdaSet(23)).plus(AnimationFactory.fadeOut(d_2.k(duration, 6, null), 2));
                        int transitionsReady = androidx.compose.animation.a.b;
                        transition = new ContentTransition(enter, exit);
                    }
                    return transition;
                }
                case 4: {
                    O_2 layerScope = (O_2) object;
                    // With the flag on the layer rotates -90 degrees; with it off, +90.
                    layerScope.setRotationZ(enabled ? -90.0F : 90.0F);
                    return unit;
                }
                case 5: {
                    O_2 layerScope = (O_2) object;
                    layerScope.setScaleX(enabled ? 1.05F : 1.0F);
                    // Y copies the X scale just set, so scaling is always uniform: 1.05 when on,
                    // 1.0 when off.
                    layerScope.setScaleY(layerScope.getScaleX());
                    return unit;
                }
                case 6: {
                    PaintScope drawScope = (PaintScope) object;
                    // The star's outer radius is 48% of the smaller side and its inner radius 46%
                    // of that, so a 200 by 300 area gives 96 and 44.16. Enabled stars use the
                    // accent color, others the tint at 14% alpha.
                    float outer = SizeHelper.minDimension(drawScope.getSize()) * 0.48F;
                    HashUtils.drawPath(drawScope, AnswerScreens.starPath(outer, 0.46F * outer, drawScope.getCenter()),
                            enabled ? AnswerScreens.accentColor : ColorValue.withAlpha(0.14F, ColorValue.TINT), null, 60);
                    return unit;
                }
                case 7: {
                    TransitionScope transitionScope = (TransitionScope) object;
                    if (enabled) {
                        duration = 0;
                    }
                    ContentTransition transition;
                    // Same direction test as variant 3, but the slides use DispatchLambda 0 and 1
                    // for a larger target and 2 and 3 otherwise.
                    if (((Number) transitionScope.getTargetState()).intValue() > ((Number) transitionScope.getInitialState()).intValue()) {
                        AnimationBuilder enter = AnimationFactory.slideIn(d_2.k(duration, 6, null), new DispatchLambda(0)).plus(AnimationFactory.fadeIn(d_2.k(duration, 6, null), 2));
                        ExitAnimationBuilder exit = AnimationFactory.slideOut(d_2.k(duration, 6, null), new DispatchLambda(1)).plus(AnimationFactory.fadeOut(d_2.k(duration, 6, null), 2));
                        int transitionsReady = androidx.compose.animation.a.b;
                        transition = new ContentTransition(enter, exit);
                    } else {
                        AnimationBuilder enter = AnimationFactory.slideIn(d_2.k(duration, 6, null), new DispatchLambda(2)).plus(AnimationFactory.fadeIn(d_2.k(duration, 6, null), 2));
                        ExitAnimationBuilder exit = AnimationFactory.slideOut(d_2.k(duration, 6, null), new DispatchLambda(3)).plus(AnimationFactory.fadeOut(d_2.k(duration, 6, null), 2));
                        int transitionsReady = androidx.compose.animation.a.b;
                        transition = new ContentTransition(enter, exit);
                    }
                    return transition;
                }
                default: {
                    PaintScope drawScope = (PaintScope) object;
                    long size = drawScope.getSize();
                    // 宽、高打包在同一个 long 中：高 32 位为宽，低 32 位为高
                    float lineY = enabled ? Float.intBitsToFloat((int) (size & 0xffffffffL)) - drawScope.toPx(Dimens.LINE_WIDTH)
                            : Float.intBitsToFloat((int) (size & 0xffffffffL));
                    // The packed size keeps the full width and swaps in lineY as the height, so
                    // enabled draws a shadow rect one LINE_WIDTH shorter; with height 100 and a 2
                    // px line width, the rect is 98 high.
                    HashUtils.drawRect(drawScope, ColorValue.withAlpha(0.25F, ColorValue.SHADOW),
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                                    | 0xffffffffL & Float.floatToRawIntBits(lineY), 0.0F, 122);
                    return unit;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** 原样抛出受检异常（JSONException），不做包装 */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is an unchecked type variable, so the cast never fails and the original throwable
        // propagates; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
