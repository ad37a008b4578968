/*
 * The TV's network as the home screen shows it (HomeViewModel.networkStatus): its type, read from
 * the active network's transports (below API 23, its connection type); None without an active network.
 */
package F2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStatus {
    public final NetworkType type;

    public NetworkStatus(NetworkType type) {
        this.type = type;
    }

    public static NetworkStatus read(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null && android.os.Build.VERSION.SDK_INT < 23) {
            android.net.NetworkInfo info = manager.getActiveNetworkInfo();
            int type = info != null && info.isConnected() ? info.getType() : -1;
            return new NetworkStatus(type < 0 ? NetworkType.None : type == ConnectivityManager.TYPE_ETHERNET
                    ? NetworkType.Ethernet : type == ConnectivityManager.TYPE_WIFI ? NetworkType.Wifi : NetworkType.Other);
        }
        Network network = manager != null ? manager.getActiveNetwork() : null;
        NetworkCapabilities caps = network != null ? manager.getNetworkCapabilities(network) : null;
        if (caps == null) {
            return new NetworkStatus(NetworkType.None);
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return new NetworkStatus(NetworkType.Ethernet);
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return new NetworkStatus(NetworkType.Wifi);
        }
        return new NetworkStatus(NetworkType.Other);
    }
}
