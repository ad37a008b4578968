/*
 * Stand-in for androidx.compose.ui.graphics.ReusableGraphicsLayerScope under R8's name W.O_2; the
 * Kotlin files reach it as GraphicsLayerScope (the receiver of graphicsLayer { }). The Java setters:
 * c = alpha, e = shadowElevation, i = compositingStrategy, l / n = scaleX, k / p = scaleY,
 * m = rotationZ, v = translationX, w = translationY; y is the density, a() its value. Its readable
 * supertype is graphics.LayerProps.
 */
package W

class O_2(@JvmField var y: J0.c_2 = J0.c_2(1f)) : graphics.LayerProps() {
    override var alpha: Float = 1f
    override var scaleX: Float = 1f
    override var scaleY: Float = 1f
    override var translationX: Float = 0f
    override var translationY: Float = 0f
    var rotationZ: Float = 0f
    var shadowElevation: Float = 0f
    override var compositingStrategy: Int = 0
    var shape: S_2 = r_2.a
    var clip: Boolean = false

    override fun a(): Float = y.a()

    fun c(value: Float) { alpha = value }
    fun e(value: Float) { shadowElevation = value }
    fun i(value: Int) { compositingStrategy = value }
    fun l(value: Float) { scaleX = value }
    fun n(value: Float) { scaleX = value }
    fun k(value: Float) { scaleY = value }
    fun p(value: Float) { scaleY = value }
    fun m(value: Float) { rotationZ = value }
    fun v(value: Float) { translationX = value }
    fun w(value: Float) { translationY = value }
}
