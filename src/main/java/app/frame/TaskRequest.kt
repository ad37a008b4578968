/*
 * R8's merged group of small Function1 lambdas that the wallpaper screens name TaskRequest. Only
 * kind 24 is used: the frame callback of withFrameNanos(TaskRequest(24)), which callers pass just to
 * wait for the next frame; its result is not read.
 */
package app.frame

class TaskRequest(private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        when (kind) {
            24 -> Unit
            else -> error("TaskRequest kind $kind")
        }
    }
}
