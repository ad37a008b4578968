/*
 * When either flag is set, waits for one frame, then calls U.t_2.b with the key and discards any
 * exception it throws.
 */
package app.ui

import androidx.compose.runtime.withFrameNanos

class CacheReleaser(
    private val input: Boolean,
    private val output: Boolean,
    private val key: U.t_2,
) {
    suspend fun release() {
        if (!input && !output) return
        // Let one frame pass first.
        withFrameNanos { }
        runCatching { (fun() {
                U.t_2.b(key)
            }).invoke() }
    }
}
