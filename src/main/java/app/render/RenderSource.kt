/*
 * Something that can be drawn into a picture of a given size: ui.pointer's stateUpdateLambda renders
 * it off the main thread and publishes the result as a produced state.
 */
package app.render

interface RenderSource {
    /** The picture for a [width] × [height] area at [scale]. */
    fun render(width: Int, height: Int, scale: Float): Any?
}
