/*
 * Stand-in for the Kotlin names of androidx.compose.runtime.saveable: Saver (M.i_2) and its
 * factory, SaveableStateRegistry (M.e_2), LocalSaveableStateRegistry (M.g_2.a).
 */
@file:JvmName("SaveableStateRegistryKt")

package androidx.compose.runtime.saveable

typealias Saver<Original, Saveable> = M.i_2<Original, Saveable>
typealias SaveableStateRegistry = M.e_2

@JvmField
val LocalSaveableStateRegistry: D.Z0_2<M.e_2?> = M.g_2.a as D.Z0_2<M.e_2?>

fun <Original, Saveable : Any> Saver(
    save: SaverScope.(value: Original) -> Saveable?,
    restore: (value: Saveable) -> Original?
): Saver<Original, Saveable> = object : M.i_2<Original, Saveable> {
    override fun f(scope: SaverScope, value: Original): Saveable? = scope.save(value)

    override fun restore(value: Saveable): Original? = restore.invoke(value)
}
