/*
 * Stand-in for androidx.lifecycle.compose.LocalLifecycleOwner (lifecycle-runtime-compose, an AAR):
 * the composition local holding the LifecycleOwner of the content (its host provides it, e.g.
 * setContent the activity). Reading it where no host provided one fails as in the library. Java
 * callers read the field LocalLifecycleOwnerKt.LocalLifecycleOwner.
 */
@file:JvmName("LocalLifecycleOwnerKt")

package androidx.lifecycle.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

@JvmField
val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
    staticCompositionLocalOf { throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present") }
