/*
 * The androidx.compose.foundation.lazy names the Kotlin files import: LazyListState is the class the
 * decompiled Java uses under R8's name v.t_2.
 */
package androidx.compose.foundation.lazy

typealias LazyListState = v.t_2
