/*
 * A drawing scope that knows its host: the host's bounds and its blur state (PolicyUtils.dispatchTo).
 */
package render

interface RenderScope {
    fun host(): Host

    interface Host {
        fun bounds(): Any?
        val blurState: Any?
    }
}
