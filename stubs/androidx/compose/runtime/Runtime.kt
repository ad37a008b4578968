/*
 * Stand-in for the Kotlin-facing androidx.compose.runtime API that the project's Kotlin files
 * import: @Composable, remember, mutableStateOf & co, the state property delegates, LaunchedEffect,
 * DisposableEffect, SideEffect, rememberCoroutineScope, rememberUpdatedState, derivedStateOf,
 * produceState, snapshotFlow, composition locals. The Kotlin files are compiled without the Compose
 * compiler plugin, so these functions take no composer: they reach the composer of the running
 * pass (currentComposer, kept by D.E0_2). The types are the ones the decompiled Java uses: their
 * androidx names are typealiases of D.* here, or (State, MutableState, Composer …, which readable
 * Java callers import) Java supertypes of the D.* classes.
 *
 * Without the plugin, a Kotlin composable has no groups of its own; remember and the effects open
 * a group keyed by the class of the lambda they are given (one class per call site), so a value
 * keeps to its call site when branches come and go.
 */
@file:JvmName("ComposablesKt")

package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

typealias MutableIntState = D.k0_2
typealias MutableLongState = D.l0_2
typealias CompositionLocal<T> = D.E_2<T>
typealias ProvidableCompositionLocal<T> = D.Z0_2<T>

/** Marks composable functions and lambda types (a plain annotation here). */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER
)
annotation class Composable

/** The composer of the running composition pass. */
val currentComposer: D.u_2
    get() = D.E0_2.requireComposer()

/** The compound key hash of the current position in the composition. */
val currentCompositeKeyHashCode: Long
    get() = currentComposer.T

/** Runs block inside a group keyed by key (what the Compose plugin does around a call site). */
inline fun <R> group(key: Any, block: (D.u_2) -> R): R {
    val composer = currentComposer
    composer.c0(if (key is Int) key else key.javaClass.name.hashCode())
    try {
        return block(composer)
    } finally {
        composer.q(false)
    }
}

private fun <T> D.u_2.cache(invalid: Boolean, calculation: () -> T): T {
    val old = Q()
    if (invalid || old === D.n_2.a) {
        val value = calculation()
        m0(value)
        return value
    }
    @Suppress("UNCHECKED_CAST")
    return old as T
}

fun <T> remember(calculation: () -> T): T = group(calculation) { it.cache(false, calculation) }

fun <T> remember(key1: Any?, calculation: () -> T): T =
    group(calculation) { it.cache(it.g(key1), calculation) }

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    group(calculation) { it.cache(it.g(key1) or it.g(key2), calculation) }

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    group(calculation) { it.cache(it.g(key1) or it.g(key2) or it.g(key3), calculation) }

fun <T> remember(vararg keys: Any?, calculation: () -> T): T =
    group(calculation) { composer ->
        var invalid = false
        for (key in keys) invalid = composer.g(key) or invalid
        composer.cache(invalid, calculation)
    }

fun <T> mutableStateOf(value: T): D.f0_2<T> = D.n0_2(value)

fun mutableIntStateOf(value: Int): MutableIntState = D.k0_2(value)

fun mutableLongStateOf(value: Long): MutableLongState = D.l0_2(value)

fun <T> mutableStateListOf(): N.r_2<T> = N.r_2()

fun <T> mutableStateListOf(vararg elements: T): N.r_2<T> = N.r_2<T>().also { it.addAll(elements) }

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/** A state whose value is calculation's result, computed when read. */
fun <T> derivedStateOf(calculation: () -> T): D.Y0_2<T> = D.I_2(calculation)

/** A state holding the newest value passed here. */
fun <T> rememberUpdatedState(newValue: T): D.Y0_2<T> =
    remember { mutableStateOf(newValue) }.apply { value = newValue }

/** A flow of block's result, sampled after each state write, without repeats. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = D.E0_2.version.map { block() }.distinctUntilChanged()

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    group(block) { composer ->
        val changed = composer.g(key1)
        composer.cache(changed) { LaunchedEffectImpl(block) }
    }
}

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    group(block) { composer ->
        val changed = composer.g(key1) or composer.g(key2)
        composer.cache(changed) { LaunchedEffectImpl(block) }
    }
}

fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) {
    group(block) { composer ->
        val changed = composer.g(key1) or composer.g(key2) or composer.g(key3)
        composer.cache(changed) { LaunchedEffectImpl(block) }
    }
}

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    group(block) { composer ->
        var changed = false
        for (key in keys) changed = composer.g(key) or changed
        composer.cache(changed) { LaunchedEffectImpl(block) }
    }
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    group(effect) { composer ->
        val changed = composer.g(key1)
        composer.cache(changed) { DisposableEffectImpl(effect) }
    }
}

fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    group(effect) { composer ->
        val changed = composer.g(key1) or composer.g(key2)
        composer.cache(changed) { DisposableEffectImpl(effect) }
    }
}

/** Runs effect after every pass that reaches it, once the pass is applied. */
fun SideEffect(effect: () -> Unit) {
    currentComposer.recordSideEffect(Runnable { effect() })
}

fun rememberCoroutineScope(): CoroutineScope = group(-954367824) { composer ->
    composer.cache(false) { D.b_2.newCompositionScope() }
}

/** produceState's receiver: a MutableState that is also the coroutine's scope. */
interface ProduceStateScope<T> : D.f0_2<T>, CoroutineScope {
    suspend fun awaitDispose(onDispose: () -> Unit): Nothing
}

private class ProduceStateScopeImpl<T>(state: D.f0_2<T>, override val coroutineContext: kotlin.coroutines.CoroutineContext) :
    ProduceStateScope<T>, D.f0_2<T> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            kotlinx.coroutines.awaitCancellation()
        } finally {
            onDispose()
        }
    }
}

/** A state set by producer, which runs (as a LaunchedEffect on key1) while this call stays in the composition. */
fun <T> produceState(initialValue: T, key1: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): D.Y0_2<T> {
    val result = remember { mutableStateOf(initialValue) }
    LaunchedEffect(key1) { ProduceStateScopeImpl(result, coroutineContext).producer() }
    return result
}

fun <T> produceState(initialValue: T, producer: suspend ProduceStateScope<T>.() -> Unit): D.Y0_2<T> {
    val result = remember { mutableStateOf(initialValue) }
    LaunchedEffect(Unit) { ProduceStateScopeImpl(result, coroutineContext).producer() }
    return result
}

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = D.Z0_2(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = D.Z0_2(defaultFactory)

/** Composes content with values provided for their locals. */
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = currentComposer
    composer.startProviders(composer.m().plus(*values))
    try {
        content()
    } finally {
        composer.endProviders()
    }
}
