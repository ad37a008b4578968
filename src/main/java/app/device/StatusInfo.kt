/*
 * What the home screen's status pill shows beside the clock: whether the TV is online and over
 * which link (Wi-Fi or cable). HomeViewModel reads it when the home screen comes to the front.
 */
package app.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

data class StatusInfo(@JvmField val online: Boolean, @JvmField val wifi: Boolean, @JvmField val ethernet: Boolean) {
    companion object {
        @JvmStatic
        fun read(context: Context): StatusInfo {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val caps = manager?.activeNetwork?.let { manager.getNetworkCapabilities(it) }
            return StatusInfo(
                caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true,
                caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true,
                caps?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            )
        }
    }
}
