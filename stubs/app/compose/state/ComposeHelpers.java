/*
 * Stand-in for the Compose runtime's top-level functions (R8's D.b_2 and the Kotlin-facing
 * androidx.compose.runtime functions) under the readable name app.compose.state.ComposeHelpers the
 * decompiled Java imports: forwards to D.b_2, or to androidx.compose.runtime (ComposablesKt) where
 * D.b_2 has no such form. The composer the callers pass is the one composer there is (D.u_2).
 */
package app.compose.state;

import D.b_2;
import D.u_2;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    private static u_2 of(Composer composer) {
        return (u_2) composer;
    }

    @SuppressWarnings("unchecked")
    private static Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> task(Object block) {
        return (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block;
    }

    // Updater.set: applies setter to the current node when value is new or changed (D.b_2.C).
    public static void set(Composer composer, Object value, Object setter) {
        b_2.C(of(composer), value, setter);
    }

    public static void update(Composer composer, Object value, Object setter) {
        b_2.C(of(composer), value, setter);
    }

    public static void setNodeProperty(Composer composer, Object value, Object setter) {
        b_2.C(of(composer), value, setter);
    }

    public static void setNodeValue(Composer composer, Object value, Object setter) {
        b_2.C(of(composer), value, setter);
    }

    public static void updateNode(Composer composer, Object value, Object setter) {
        b_2.C(of(composer), value, setter);
    }

    public static void applySetter(Composer composer, Object value, Object setter) {
        b_2.C(of(composer), value, setter);
    }

    // mutableStateOf (D.b_2.v).
    public static D.f0_2 mutableStateOf(Object value) {
        return b_2.v(value);
    }

    public static D.f0_2 stateOf(Object value) {
        return b_2.v(value);
    }

    // updateChangedFlags (D.b_2.F).
    public static int updateChangedFlags(int flags) {
        return b_2.F(flags);
    }

    public static int forceUpdateFlags(int flags) {
        return b_2.F(flags);
    }

    // LaunchedEffect with one key (D.b_2.f), two keys (D.b_2.h), three or more (ComposablesKt).
    public static void launchedEffect(Composer composer, Object key, Object block) {
        b_2.f(of(composer), key, block);
    }

    public static void LaunchedEffect(Composer composer, Object key, Object block) {
        b_2.f(of(composer), key, block);
    }

    public static void launchedEffect2(Object key1, Object key2, Object block, Composer composer) {
        b_2.h(key1, key2, block, of(composer));
    }

    public static void runEffect(Object key1, Object key2, Object block, Composer composer) {
        b_2.h(key1, key2, block, of(composer));
    }

    /** runEffect(keys, block, composer): LaunchedEffect(*keys). */
    public static void runEffect(Object[] keys, Object block, Composer composer) {
        ComposablesKt.LaunchedEffect(keys, task(block));
    }

    public static void LaunchedEffectKeys(Object[] keys, Object block, Composer composer) {
        ComposablesKt.LaunchedEffect(keys, task(block));
    }

    public static void launchedEffect3(Object key1, Object key2, Object key3, Object block,
            Composer composer) {
        ComposablesKt.LaunchedEffect(key1, key2, key3, task(block));
    }

    public static void effect(Object key1, Object key2, Object key3, Object block, Composer composer) {
        ComposablesKt.LaunchedEffect(key1, key2, key3, task(block));
    }

    // DisposableEffect(key) (D.b_2.d).
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        b_2.d(key, effect, of(composer));
    }

    // DisposableEffect(key1, key2).
    @SuppressWarnings("unchecked")
    public static void disposableEffect(Object key1, Object key2, Object effect, Composer composer) {
        ComposablesKt.DisposableEffect(key1, key2,
                (kotlin.jvm.functions.Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult>) effect);
    }

    // rememberUpdatedState (D.b_2.B).
    public static D.f0_2 rememberUpdatedState(Object value, Composer composer) {
        return b_2.B(value, of(composer));
    }

    // The scope rememberCoroutineScope remembers (D.b_2.o); the caller stores it.
    public static F3.B_2 rememberCoroutineScope(Composer composer) {
        return b_2.o(of(composer));
    }

    public static F3.B_2 createCoroutineScope(Composer composer) {
        return b_2.o(of(composer));
    }

    /** collectAsState(flow): a StateFlow's newest value as a state (D.b_2.m; its state is mutable). */
    public static D.f0_2 collectAsState(Object flow, Composer composer) {
        Object initial = flow instanceof kotlinx.coroutines.flow.StateFlow
                ? ((kotlinx.coroutines.flow.StateFlow<?>) flow).getValue() : null;
        return (D.f0_2) b_2.m(flow, initial, null, of(composer), 0, 0);
    }

    @SuppressWarnings("unchecked")
    public static D.Y0_2 derivedStateOf(Object calculation) {
        return new D.I_2<>((Function0<Object>) calculation);
    }

    /** produceState(initial, producer): producer runs as a LaunchedEffect writing the returned state. */
    @SuppressWarnings("unchecked")
    public static D.Y0_2 produceState(Composer composer, Object initial, Object producer) {
        return ComposablesKt.produceState(initial,
                (Function2<? super androidx.compose.runtime.ProduceStateScope<Object>, ? super Continuation<? super Unit>, ?>) producer);
    }

    /** CompositionLocalProvider(value, content): content composed with value provided. */
    public static void provide(ProvidedValue<?> value, Object content, Composer composer, int changed) {
        u_2 c = of(composer);
        c.startProviders(c.m().plus(value));
        try {
            D.E0_2.invokeComposable(content, c, (changed >> 3) & 14);
        } finally {
            c.endProviders();
        }
    }

    // currentCompositeKeyHash: the composer's compound key hash.
    public static long currentKeyHash(Composer composer) {
        return of(composer).T;
    }

    public static long currentCompositeKeyHash(Composer composer) {
        return of(composer).T;
    }

    /** invalidApplier(): a node was emitted under an applier of another kind. */
    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }
}
