/*
 * Stand-in for androidx.media3.exoplayer.ExoPlayer: the same interface as R8's t1.p_2, under the
 * name the Kotlin files import.
 */
package androidx.media3.exoplayer

typealias ExoPlayer = t1.p_2
