/*
 * Stand-in for the runtime's top-level functions that R8 merged into D.b_2 (Updater.set,
 * updateChangedFlags, mutableStateOf, LaunchedEffect, DisposableEffect, rememberUpdatedState,
 * collectAsState, rememberCoroutineScope), with the argument orders the decompiled Java calls:
 * C(composer, value, setter) = Updater.set; F(flags) = updateChangedFlags; v(x) = mutableStateOf;
 * f(composer, key, block) = LaunchedEffect(key); h(key1, key2, block, composer) =
 * LaunchedEffect(key1, key2); d(key, effect, composer) = DisposableEffect(key); B(value, composer)
 * = rememberUpdatedState; m(flow, initial, context, composer, changed, mask) = collectAsState;
 * o(composer) = the scope rememberCoroutineScope remembers.
 */
package D;

import androidx.compose.runtime.CompositionScopedCoroutineScope;
import androidx.compose.runtime.DisposableEffectImpl;
import androidx.compose.runtime.LaunchedEffectImpl;
import java.util.Objects;

public final class b_2 {
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int OTHER_BITS = ~(LOW_BITS | HIGH_BITS);

    /** Updater.set: applies setter to the current node when value is new or changed. */
    /** The MonotonicFrameClock of a coroutine context (the main looper's when it has none). */
    public static androidx.compose.runtime.MonotonicFrameClock s(kotlin.coroutines.CoroutineContext context) {
        return androidx.compose.runtime.EffectsKt.getMonotonicFrameClock(context);
    }

    public static void C(u_2 composer, Object value, Object setter) {
        if (composer.S || !Objects.equals(composer.Q(), value)) {
            composer.m0(value);
            composer.apply(value, setter);
        }
    }

    /** updateChangedFlags: turns the "static" bits of changed flags into "same" bits. */
    public static int F(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & OTHER_BITS) | (low | (high >> 1)) | ((low << 1) & high);
    }

    /** mutableStateOf(value) with the structural-equality policy. */
    public static f0_2 v(Object value) {
        return new n0_2<>(value);
    }

    /** LaunchedEffect(key, block): block (a suspend CoroutineScope lambda) runs while key stays. */
    public static void f(u_2 composer, Object key, Object block) {
        composer.c0(1179185413);
        boolean changed = composer.g(key);
        remember(composer, changed, block);
        composer.q(false);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void h(Object key1, Object key2, Object block, u_2 composer) {
        composer.c0(590241125);
        boolean changed = composer.g(key1) | composer.g(key2);
        remember(composer, changed, block);
        composer.q(false);
    }

    private static void remember(u_2 composer, boolean changed, Object block) {
        Object effect = composer.Q();
        if (changed || effect == n_2.a) {
            composer.m0(new LaunchedEffectImpl(block));
        }
    }

    /** DisposableEffect(key, effect): effect(scope) runs on entering, its result's a() on leaving. */
    public static void d(Object key, Object effect, u_2 composer) {
        composer.c0(-1371986847);
        boolean changed = composer.g(key);
        Object impl = composer.Q();
        if (changed || impl == n_2.a) {
            composer.m0(new DisposableEffectImpl(effect));
        }
        composer.q(false);
    }

    /** rememberUpdatedState(value): a remembered state set to value on every pass. */
    public static f0_2 B(Object value, u_2 composer) {
        Object state = composer.Q();
        if (state == n_2.a) {
            state = v(value);
            composer.m0(state);
        }
        f0_2 result = (f0_2) state;
        result.setValue(value);
        return result;
    }

    /** collectAsState(flow, initial, context): the flow's newest value as a state. */
    public static Y0_2 m(Object flow, Object initial, Object context, u_2 composer, int changed, int mask) {
        return androidx.compose.runtime.EffectsKt.collectAsState(composer, (kotlinx.coroutines.flow.Flow<Object>) flow, initial,
                (kotlin.coroutines.CoroutineContext) context);
    }

    /** The scope rememberCoroutineScope stores: cancelled when it leaves the composition. */
    public static F3.B_2 o(u_2 composer) {
        return newCompositionScope();
    }

    public static CompositionScopedCoroutineScope newCompositionScope() {
        return new CompositionScopedCoroutineScope();
    }
}
