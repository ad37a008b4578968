/*
 * Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under the readable name
 * graphics.LayerProps: the supertype of the stand-in's scope W.O_2, holding the properties the
 * readable callers set (setAlpha, setScaleX/Y, setTranslationX/Y), setOrigin (transformOrigin),
 * setCompositing (compositingStrategy) and density, whose factor() is the scope's pixels per dp.
 */
package graphics

abstract class LayerProps : J0.c_2 {
    abstract var alpha: Float
    abstract var scaleX: Float
    abstract var scaleY: Float
    abstract var translationX: Float
    abstract var translationY: Float
    abstract var compositingStrategy: Int
    var transformOrigin: Long = ColorFactory.Center

    @JvmField val density: DensityFactor = DensityFactor(this)

    fun setOrigin(origin: Long) {
        transformOrigin = origin
    }

    fun setCompositing(strategy: Int) {
        compositingStrategy = strategy
    }
}

/** The density of a layer scope as LayerProps.density: factor() = Density.density. */
class DensityFactor(private val scope: J0.c_2) {
    fun factor(): Float = scope.a()
}
