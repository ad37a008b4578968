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

@JvmField
val LocalDensity = staticCompositionLocalOf<J0.c_2> { noLocal("LocalDensity") }

@JvmField
val LocalLayoutDirection = staticCompositionLocalOf<J0.l_2> { noLocal("LocalLayoutDirection") }

/** LocalWindowInfo: the host window's focus (app.compose.platform.WindowInfoImpl). */
@JvmField
val LocalWindowInfo = staticCompositionLocalOf<app.compose.platform.WindowInfo> { noLocal("LocalWindowInfo") }

/** LocalFontFamilyResolver: the host's font resolver (B0.l_2). */
@JvmField
val LocalFontFamilyResolver = staticCompositionLocalOf<B0.l_2> { noLocal("LocalFontFamilyResolver") }

/** The locals a host view gives its content (what AndroidComposeView provides). */
fun hostLocals(view: View, lifecycleOwner: androidx.lifecycle.LifecycleOwner?): D.t0_2 {
    val context = view.context
    val configuration = context.resources.configuration
    var locals = D.t0_2.EMPTY
        .with(LocalContext, context)
        .with(LocalView, view)
        .with(LocalConfiguration, configuration)
        .with(LocalDensity, J0.c_2(context.resources.displayMetrics.density))
        .with(LocalLayoutDirection, if (configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) J0.l_2.Rtl else J0.l_2.Ltr)
        .with(LocalFontFamilyResolver, B0.l_2())
        .with(LocalWindowInfo, app.compose.platform.WindowInfoImpl.of(view))
        .with(androidx.compose.runtime.saveable.LocalSaveableStateRegistry, M.e_2(null) { true })
    if (lifecycleOwner != null) {
        locals = locals.with(androidx.lifecycle.compose.LocalLifecycleOwner, lifecycleOwner)
    }
    return locals
}
