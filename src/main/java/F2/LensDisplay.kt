/*
 * The projector lens-display manager DeviceHelper.isLensDispEnabled asks for getLensDispMode
 * (0 off, 1 on). It is a vendor class looked up by reflection once; elsewhere there is none.
 */
package F2

object LensDisplay {
    private val lensManager: Any? by lazy {
        runCatching {
            Class.forName("com.xgimi.lensdisplay.LensDisplayManager").getMethod("getInstance").invoke(null)
        }.getOrNull()
    }

    @JvmStatic
    fun getManager(): Any? = lensManager
}
