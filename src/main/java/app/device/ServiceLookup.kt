/*
 * Finds the TV's own control-centre (quick settings) service, whose presence makes the home
 * screen's MENU key open the system panel rather than the app's control centre.
 */
package app.device

import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.service.quicksettings.TileService

object ServiceLookup {
    /** The first installed service that hosts quick-settings tiles, or null. */
    @JvmStatic
    fun findControlService(context: Context): ServiceInfo? =
        context.packageManager.queryIntentServices(Intent(TileService.ACTION_QS_TILE), 0)
            .firstOrNull { it.serviceInfo.packageName != context.packageName }?.serviceInfo
}
