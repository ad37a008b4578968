/*
 * The androidx.compose.ui.text names the Kotlin files import: TextStyle is the class the decompiled
 * Java uses under R8's name y0.K_2.
 */
package androidx.compose.ui.text

typealias TextStyle = y0.K_2
typealias AnnotatedString = y0.g_2
typealias SpanStyle = y0.SpanStyle
typealias LinkAnnotation = y0.n_2
