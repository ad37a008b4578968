/*
 * Provides a rememberSaveable variant keyed by the composite key hash written in base 36. The
 * value is restored from the registry once, held in a SaveableHolder, and rebuilt with init
 * whenever the inputs no longer match the ones stored.
 */
package ui.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import M.a as SaveableHolder

/**
 * Passes values through unchanged in both directions, so the registry receives the value as it is.
 */
internal val defaultSaver = Saver<Any?, Any>(save = { it }, restore = { it })

internal fun unsavableMessage(value: Any): String = "" + value + " cannot be saved using the current " + "SaveableStateRegistry. The default implementation only supports types " + "which can be stored inside the Bundle. Please consider implementing " + "a custom Saver for this class and pass it to rememberSaveable()."

@Composable
internal fun <T : Any> rememberSaveable2(inputs: Array<out Any?>, saver: Saver<T, out Any>, init: () -> T): T {
    val key = currentCompositeKeyHashCode.toString(36)
    @Suppress("UNCHECKED_CAST")
    saver as Saver<T, Any>
    val registry = LocalSaveableStateRegistry.current
    val holder = remember {
        val restored = registry?.consumeRestored(key)?.let { saver.restore(it) }
        SaveableHolder(saver, registry, key, restored ?: init(), inputs)
    }
    // Inputs are compared element by element. On a mismatch init runs again, and the SideEffect
    // stores the new value and inputs only after composition is applied.
    val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()
    SideEffect {
        holder.update(saver, registry, key, value, inputs)
    }
    return value
}

@Composable
internal fun <T : Any> rememberSaveableWithCopy(inputs: Array<out Any?>, saver: Saver<T, out Any>, init: () -> T): T = rememberSaveable2(inputs.copyOf(), saver, init)
