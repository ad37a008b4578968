/*
 * Stand-in for androidx.compose.ui.platform's composition locals (AndroidCompositionLocals.android.kt
 * and CompositionLocals.kt): the values a ComposeView provides to its content. Java callers read
 * the fields of AndroidCompositionLocals_androidKt (LocalContext, also under R8's name b); Kotlin
 * callers import the top-level vals. Reading one that no host provided fails as in Compose.
 */
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf

private fun noLocal(name: String): Nothing = throw IllegalStateException("CompositionLocal $name not present")

@JvmField
val LocalContext = staticCompositionLocalOf<Context> { noLocal("LocalContext") }

@JvmField
val b = LocalContext

@JvmField
val LocalView = staticCompositionLocalOf<View> { noLocal("LocalView") }

@JvmField
val LocalConfiguration = staticCompositionLocalOf<Configuration> { noLocal("LocalConfiguration") }

@JvmField
val LocalFocusManager = staticCompositionLocalOf<U.j_2> { noLocal("LocalFocusManager") }
