/*
 * The launched job that animates a float Animatable to a target (ScopedLambdaAction kind 6: set
 * the flag, then animate). Kind 2 is the only kind built.
 */
package app.wallpaper

class FloatAnimJob(
    private val animatable: m.c_2<Any?, Any?>,
    private val target: Float,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : EffectTask() {
    override suspend fun run(receiver: Any?) {
        animatable.animateTo(target)
    }
}
