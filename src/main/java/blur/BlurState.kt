/*
 * The blur state of a render host: the bounds it was last laid out with and the blur copied from
 * the host's own state (PolicyUtils.dispatchTo).
 */
package blur

class BlurState {
    var bounds: Any? = null
        private set
    var radius: Float = 0f

    fun update(bounds: Any?, source: BlurState) {
        this.bounds = bounds
        if (source !== this) radius = source.radius
    }
}
