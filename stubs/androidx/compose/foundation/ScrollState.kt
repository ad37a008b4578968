/*
 * The androidx.compose.foundation.ScrollState name the Kotlin files import: the class the decompiled
 * Java uses under R8's name o.d0_2.
 */
package androidx.compose.foundation

typealias ScrollState = o.d0_2
