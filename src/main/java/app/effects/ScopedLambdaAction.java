/*
 * Bundles many single-argument callbacks into one class. The kind chosen at construction picks a
 * branch of invoke, and up to three captured objects are cast to whatever that branch needs.
 * Branches cover annotated-range rewriting, lifecycle and broadcast effects, a scaled image draw,
 * starting and clamping animations, lazy row content, saveable registry setup, scroll dispatch and
 * fling velocity. Each call reads only its captured objects and its argument. It returns
 * Unit.INSTANCE or an object such as a disposable result, a view or a range.
 */
package app.effects;

import m.c_2;
import app.animation.AnimationScope;
import app.animation.AnimationSpecs;
import app.animation.AnimationState;
import app.audio.AudioScreenKt;
import app.channels.SendChannel;
import app.checks.Preconditions;
import app.collections.ArrayUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambda.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.compose.lambda.ScopeHandle;
import app.compose.state.BooleanState;
import app.compose.state.Counter;
import androidx.compose.runtime.DisposableEffectScope;
import app.compose.state.ItemKeyLambda;
import androidx.compose.runtime.MutableState;
import app.draw.DrawScope;
import app.apps.AppEntry;
import app.family.SharedConfig;
import app.family.UpdateLifecycleObserver;
import app.functions.ActionCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.CanvasWrapper;
import app.ui.graphics.Bitmap2;
import kotlin.jvm.internal.Ref.BooleanRef;
import v3.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import app.lazy.LazyInterval;
import app.lazy.LazyListScope;
import app.math.MathUtils;
import app.node.DelegatingNode;
import app.node.ModifierNode;
import app.node.NodeUtils;
import app.policy2.PolicyUtils;
import app.policy2.VelocityUtils;
import app.policy3.TvUtils;
import app.policy3.ResultUtils;
import app.quiz.catalog.NodeApplier;
import app.receivers.StateReceiver;
import app.saveable.SaveableRegistry;
import app.saveable.SaveableStateHolder;
import app.scatter.ScatterMap;
import app.scroll.FlingEvent;
import app.scroll.JobRunner;
import app.scroll.ScrollDefaults;
import app.scroll.ScrollScopeHolder;
import app.scroll.ScrollSource;
import app.scroll.ScrollableNode;
import app.scroll.TaskScope;
import app.settings.AppSettings;
import app.support.DeviceNumberInput;
import app.support.HashUtils;
import app.text.AnnotatedRange;
import app.text.SpanStyle;
import app.theme.ColorScheme;
import app.ui.DispatchLambda;
import app.ui.ItemTypeLambda;
import app.wallpaper.AerialScreenKt;
import app.wallpaper.DisposableResult;
import app.wallpaper.FloatAnimJob;
import app.wallpaper.ReceiverDisposable;
import app.wallpaper.ReceiverLifecycleObserver;
import app.wallpaper.RowSpacing;
import app.wallpaper.ToggleSettings;
import app.wallpaper.WallpaperTvInputCallback;
import ui.pointer.ItemContentLambda;

import android.content.Context;
import android.content.IntentFilter;
import android.media.tv.TvView;

import java.util.List;
import java.util.concurrent.CancellationException;

public final class ScopedLambdaAction implements Function1 {
    /**
     * Selects the branch: 0 to 13 have their own case, and every other value runs the
     * velocity-tracking default.
     */
    public final int kind;
    /**
     * The meaning of first, second and third depends on the kind. A mismatch shows up as
     * ClassCastException when invoke casts them.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ScopedLambdaAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        float f = 1.0f;
        float f1 = 0.0f;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (this.kind) {
            case 0: {
                BooleanRef booleanRef = (BooleanRef) obj4;
                AnnotatedRange range = (AnnotatedRange) obj3;
                SpanStyle spanStyle = (SpanStyle) obj2;
                AnnotatedRange currentRange = (AnnotatedRange) obj;
                AnnotatedRange resultRange;
                // When applied to successive ranges, booleanRef carries whether the previous range
                // equaled the target range. Only the range right after a match is rewritten, and
                // only when it holds a SpanStyle with the same start and end. Its item becomes
                // spanStyle, or a new default SpanStyle when spanStyle is null. Example: with
                // target A(0,5), ranges A(0,5) then B(0,5) leave A unchanged and give B the new
                // style.
                if (booleanRef.element) {
                    Object item = currentRange.item;
                    int end = currentRange.end;
                    int start = currentRange.start;
                    if (item instanceof SpanStyle && start == range.start && end == range.end) {
                        SpanStyle style = spanStyle == null
                                ? new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                                : spanStyle;
                        resultRange = new AnnotatedRange(style, start, end);
                    } else {
                        resultRange = currentRange;
                    }
                } else {
                    resultRange = currentRange;
                }
                // Updated after the decision, so it describes the current range for the next call.
                booleanRef.element = range.equals(currentRange);
                return resultRange;
            }
            case 1: {
                androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2) obj4;
                Context context = (Context) obj3;
                MutableState mutableState = (MutableState) obj2;
                // Casts the argument only to check that it is non-null; the effect scope itself is
                // not read.
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope) obj);
                UpdateLifecycleObserver updateLifecycleObserver = new UpdateLifecycleObserver(context, 0, mutableState);
                // The observer is added to the lifecycle returned by g() and is also handed, with
                // the owner, to the returned DeviceInfo.
                lifecycleOwner.g().a(updateLifecycleObserver);
                return new DeviceInfo(lifecycleOwner, 2, updateLifecycleObserver);
            }
            case 2: {
                U.t_2 colorScheme = (U.t_2) obj4;
                MutableState mutableState2 = (MutableState) obj3;
                MutableState mutableState3 = (MutableState) obj2;
                // A failure in ColorScheme.update is turned into a failure value and dropped, so
                // the later steps still run.
                try {
                    ColorScheme.update(colorScheme);
                } catch (Throwable th) {
                    ResultUtils.toFailure(th);
                }
                AudioScreenKt.selectDefault();
                AppSettings appSettings = AppSettings.INSTANCE;
                ((Function1) mutableState2.getValue()).invoke((V.c_2) mutableState3.getValue());
                return unit;
            }
            case 3: {
                String str = (String) obj4;
                Function2 function2 = (Function2) obj3;
                AppEntry appEntry = (AppEntry) obj2;
                V.c_2 viewportState = (V.c_2) obj;
                // The entry and viewport are forwarded to function2 only when the captured string
                // is null; otherwise the call does nothing.
                if (str == null) {
                    function2.invoke(appEntry, viewportState);
                }
                return unit;
            }
            case 4: {
                androidx.lifecycle.w_2 lifecycle = (androidx.lifecycle.w_2) obj4;
                MutableState mutableState4 = (MutableState) obj3;
                Context context = (Context) obj2;
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope) obj);
                StateReceiver stateReceiver = new StateReceiver(3, mutableState4);
                // Listens for time ticks, time or time-zone changes, and the screen turning on.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.TIME_TICK");
                intentFilter.addAction("android.intent.action.TIME_SET");
                intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
                intentFilter.addAction("android.intent.action.SCREEN_ON");
                // The same registered flag, receiver and context are given to both the lifecycle
                // observer and the returned ReceiverDisposable.
                v3.o_2 registered = new v3.o_2();
                ReceiverLifecycleObserver receiverLifecycleObserver = new ReceiverLifecycleObserver(context, stateReceiver, intentFilter, registered, mutableState4);
                lifecycle.a(receiverLifecycleObserver);
                return new ReceiverDisposable(lifecycle, receiverLifecycleObserver, registered, context, stateReceiver);
            }
            case 5: {
                ActionCallback actionCallback = (ActionCallback) obj4;
                Bitmap2 bitmap2 = (Bitmap2) obj3;
                ActionCallback actionCallback2 = (ActionCallback) obj2;
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter("$this$Canvas", drawScope);
                // Both callbacks are read on every draw. The first gates drawing, since a value of
                // 0.01 or less draws nothing, and it is also passed to drawImage.
                float fFloatValue = ((Number) actionCallback.invoke()).floatValue();
                if (fFloatValue > 0.01f) {
                    float fFloatValue2 = ((Number) actionCallback2.invoke()).floatValue();
                    Lazy lazy = AerialScreenKt.getScreensaverState();
                    // Example: a second value of 0.5 gives a scale of 1.04 and a shift of 12 dp
                    // converted to pixels; a value of 0 gives no scaling and no shift.
                    float f2 = 0.08f * fFloatValue2 + 1.0f;
                    float f3 = drawScope.toPx(24) * fFloatValue2;
                    DeviceNumberInput drawContext = drawScope.getDrawContext();
                    long previousSize = drawContext.getSize();
                    // The canvas is saved before the transform. The finally block always passes
                    // the size captured here to NodeApplier.restore, even if drawing throws.
                    drawContext.getCanvas().save();
                    try {
                        CanvasWrapper canvasWrapper = (CanvasWrapper) drawContext.transform;
                        canvasWrapper.translate(f3, 0.0f);
                        // Scaling is about the centre of the current size. The image size packs
                        // the rounded width into the upper 32 bits and the rounded height into the
                        // lower 32, so a 1919.6 by 1080.2 area becomes 1920 by 1080.
                        canvasWrapper.scale(f2, f2, PolicyUtils.center(((DeviceNumberInput) canvasWrapper.drawContext).getSize()));
                        // Image size is the draw area size rounded to whole pixels.
                        HashUtils.drawImage(drawScope, bitmap2, 0L, 0L, 0L,
                                (long) MathUtils.roundToInt(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                                | MathUtils.roundToInt(Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL))) & 0xffffffffL,
                                fFloatValue, null, 1, 462);
                    } finally {
                        NodeApplier.restore(drawContext, previousSize);
                    }
                }
                return unit;
            }
            case 6: {
                CoroutineScope coroutineScope = (CoroutineScope) obj4;
                MutableState mutableState5 = (MutableState) obj3;
                c_2 animatedFloat = (c_2) obj2;
                float fFloatValue3 = (Float) obj;
                // The flag is set before the animation job is launched, so it is already true when
                // the coroutine starts.
                mutableState5.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(coroutineScope, null, new FloatAnimJob(animatedFloat, fFloatValue3, null, 2), 1);
                return unit;
            }
            case 7: {
                androidx.lifecycle.w_2 lifecycle = (androidx.lifecycle.w_2) obj4;
                MutableState mutableState6 = (MutableState) obj3;
                Counter counter = (Counter) obj2;
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope) obj);
                // Works like kind 1, but registers directly on the given lifecycle and builds
                // DeviceInfo with 3.
                UpdateLifecycleObserver updateLifecycleObserver = new UpdateLifecycleObserver((D.f0_2) mutableState6, counter);
                lifecycle.a(updateLifecycleObserver);
                return new DeviceInfo(lifecycle, 3, updateLifecycleObserver);
            }
            case 8: {
                MutableState mutableState7 = (MutableState) obj4;
                Counter counter = (Counter) obj3;
                MutableState mutableState8 = (MutableState) obj2;
                Context context2 = (Context) obj;
                Intrinsics.checkNotNullParameter("context", context2);
                // Creates a new TvView for each context it is given. The view is kept
                // non-focusable in both normal and touch mode, and its descendant focusability is
                // set as well.
                TvView tvView = new TvView(context2);
                tvView.setFocusable(false);
                tvView.setFocusableInTouchMode(false);
                tvView.setDescendantFocusability(393216);
                // The two states and the counter are the only objects passed to the view's
                // callback.
                tvView.setCallback(new WallpaperTvInputCallback((D.f0_2) mutableState7, counter, (D.f0_2) mutableState8));
                return tvView;
            }
            case 9: {
                RowSpacing rowSpacing = (RowSpacing) obj4;
                MutableState mutableState9 = (MutableState) obj3;
                MutableState mutableState10 = (MutableState) obj2;
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope) obj);
                // The effect scope is only null-checked. The returned disposable captures
                // rowSpacing and both states with kind 0.
                return new DisposableResult(rowSpacing, mutableState9, mutableState10, 0);
            }
            case 10: {
                List list = (List) obj4;
                ColorScheme colorScheme2 = (ColorScheme) obj3;
                MutableState mutableState11 = (MutableState) obj2;
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter("$this$LazyRow", lazyListScope);
                DispatchLambda dispatchLambda = new DispatchLambda(10);
                // Adds one interval covering every element of the list, so an empty list adds a
                // zero-length interval. Key, content type and item content all read from that same
                // list.
                int size = list.size();
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(dispatchLambda, 4, list);
                ItemTypeLambda itemTypeLambda = new ItemTypeLambda(1, list);
                ItemContentLambda itemContentLambda = new ItemContentLambda(list, list, colorScheme2, mutableState11);
                ComposableLambda composableLambda = new ComposableLambda(802480018, itemContentLambda, true);
                lazyListScope.intervals.addInterval(size, new LazyInterval(itemKeyLambda, itemTypeLambda, composableLambda));
                return unit;
            }
            case 11: {
                SaveableStateHolder saveableStateHolder = (SaveableStateHolder) obj4;
                SaveableRegistry saveableRegistry = (SaveableRegistry) obj2;
                ScatterMap registries = saveableStateHolder.registries;
                // Each key may be registered only once. A duplicate throws before savedStates or
                // registries change.
                if (registries.containsKey(obj3)) {
                    throw new IllegalArgumentException(("Key " + obj3 + " was used multiple times ").toString());
                }
                // The saved state for the key is dropped and the registry is stored under it. The
                // returned disposable holds the holder, the key and the registry.
                saveableStateHolder.savedStates.remove(obj3);
                registries.set(obj3, saveableRegistry);
                return new DisposableResult(saveableStateHolder, obj3, saveableRegistry, 1);
            }
            case 12: {
                c_2 animatedFloat2 = (c_2) obj3;
                AnimationState targetState = (AnimationState) obj2;
                BooleanRef clampedRef = (BooleanRef) obj4;
                AnimationScope animationScope = (AnimationScope) obj;
                AnimationState internalState = animatedFloat2.internalState;
                // After AnimationSpecs.updateState runs with the scope and the internal state, the
                // scope's current value is passed through clamp.
                AnimationSpecs.updateState(animationScope, internalState);
                BooleanState valueState = animationScope.value;
                Object clampedValue = animatedFloat2.clamp(valueState.getValue());
                // When clamping changed the value, both states take the clamped value, the scope
                // is marked not running, onCancel is called, and clampedRef records that clamping
                // happened.
                if (!Intrinsics.areEqual(clampedValue, valueState.getValue())) {
                    internalState.valueState.setValue(clampedValue);
                    targetState.valueState.setValue(clampedValue);
                    animationScope.running.setValue(Boolean.FALSE);
                    animationScope.onCancel.invoke();
                    clampedRef.element = true;
                }
                return unit;
            }
            case 13: {
                TaskScope taskScope = (TaskScope) obj4;
                ScopeHandle scopeHandle = (ScopeHandle) obj3;
                ScrollScopeHolder scrollScopeHolder = (ScrollScopeHolder) obj2;
                float fFloatValue4 = (Float) obj;
                if (!taskScope.reverseDirection) {
                    f = -1.0f;
                }
                // The sign is +1 when reverseDirection is set and -1 otherwise. It is applied to
                // the delta before dispatch and again to the consumed amount.
                float f4 = f * fFloatValue4;
                JobRunner scrollLogic = taskScope.scrollLogic;
                long offset = scrollLogic.reverseIfNeeded(scrollLogic.toOffset(f4));
                JobRunner holderLogic = scrollScopeHolder.logic;
                float fG = scrollLogic.toFloat(scrollLogic.reverseIfNeeded(holderLogic.dispatchScroll(holderLogic.scrollScope, offset, 1))) * f;
                // Consuming less than was asked cancels the handle. Example: a request of 10.0
                // whose consumed amount comes back as 6.0 cancels with a message ending "(6.0 <
                // 10.0)". Full consumption leaves the job running.
                if (Math.abs(fG) < Math.abs(fFloatValue4)) {
                    StringBuilder sb = new StringBuilder("Scroll animation cancelled because scroll was not consumed (");
                    sb.append(fG);
                    sb.append(" < ");
                    sb.append(fFloatValue4);
                    sb.append(')');
                    CancellationException cancellationException = new CancellationException(sb.toString());
                    cancellationException.initCause(null);
                    scopeHandle.cancel(cancellationException);
                }
                return unit;
            }
            default: {
                N2.l_2 velocityTracker = (N2.l_2) obj4;
                j0.d_2 yTracker = (j0.d_2) velocityTracker.c;
                j0.d_2 xTracker = (j0.d_2) velocityTracker.b;
                ModifierNode modifierNode = (ModifierNode) obj3;
                ScrollableNode scrollableNode = (ScrollableNode) obj2;
                // The pointer change is given to the tracker first, so the velocity computed below
                // includes it.
                TvUtils.updateLineBuffers(velocityTracker, (i0.s_2) obj, 0L);
                DelegatingNode delegatingNode = (DelegatingNode) modifierNode;
                // The view configuration's maximum fling velocity caps both axes. If it is not
                // positive, Preconditions.throwIllegalArgument is called.
                float maxVelocity = NodeUtils.requireLayoutNode(delegatingNode).viewConfiguration.maximumFlingVelocity();
                long maximumVelocity = PolicyUtils.packFloats(maxVelocity, maxVelocity);
                if (!(VelocityUtils.getX(maximumVelocity) > 0.0f) || !(VelocityUtils.getY(maximumVelocity) > 0.0f)) {
                    Preconditions.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + VelocityUtils.format(maximumVelocity));
                }
                long velocity = PolicyUtils.packFloats(xTracker.calculateVelocity(VelocityUtils.getX(maximumVelocity)), yTracker.calculateVelocity(VelocityUtils.getY(maximumVelocity)));
                j0.a[] xSamples = xTracker.d;
                // Both trackers' samples are cleared, and the indices and lastTime are zeroed, so
                // the next gesture starts without this one's history.
                ArrayUtils.fill(0, xSamples.length, null, xSamples);
                xTracker.e = 0;
                j0.a[] ySamples = yTracker.d;
                ArrayUtils.fill(0, ySamples.length, null, ySamples);
                yTracker.e = 0;
                velocityTracker.a = 0L;
                SendChannel channel = scrollableNode.channel;
                if (channel != null) {
                    SharedConfig sharedConfig = ScrollDefaults.DEFAULT;
                    // A NaN component is sent as 0, so a NaN x with a y of 300 becomes a fling of
                    // (0, 300). Nothing is sent when channel is null.
                    long flingVelocity = PolicyUtils.packFloats(Float.isNaN(VelocityUtils.getX(velocity)) ? 0.0f : VelocityUtils.getX(velocity),
                            !Float.isNaN(VelocityUtils.getY(velocity)) ? VelocityUtils.getY(velocity) : f1);
                    channel.trySend(new FlingEvent(flingVelocity));
                }
                return unit;
            }
        }
    }

    /**
     * Builds kind 2, with the colour scheme first, then the callback state and the viewport state.
     */
    public ScopedLambdaAction(i0.PointerInputScope modifierNode, U.t_2 colorScheme, MutableState mutableState, MutableState mutableState2) {
        this.kind = 2;
        this.first = colorScheme;
        this.second = mutableState;
        this.third = mutableState2;
    }

    /**
     * Builds kind 12. The BooleanRef goes into first even though it is the last parameter.
     */
    public ScopedLambdaAction(c_2 animatedFloat, AnimationState animationState, BooleanRef booleanRef) {
        this.kind = 12;
        this.second = animatedFloat;
        this.third = animationState;
        this.first = booleanRef;
    }

    /**
     * Builds kind 13 with the task scope, the handle to cancel and the scroll holder, in that
     * order.
     */
    public ScopedLambdaAction(TaskScope taskScope, ScrollSource scrollSource, ScopeHandle scopeHandle, ScrollScopeHolder scrollScopeHolder) {
        this.kind = 13;
        this.first = taskScope;
        this.second = scopeHandle;
        this.third = scrollScopeHolder;
    }
}
