/*
 * Relays network changes from ConnectivityManager to MainActivity. Each callback checks its
 * arguments with Intrinsics.e and then posts an ActivityTask to the activity's UI thread. It uses
 * code 11 for an available network, 12 for changed capabilities and 13 for a lost network, so the
 * activity reacts on its own thread and not on the thread that delivers the callback.
 */
package app.home;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.orchard.tv.MainActivity;

import b.ActivityTask;

import v3.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final MainActivity activity;

    public NetworkStateCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        Intrinsics.e("network", network);
        MainActivity mainActivity = this.activity;
        mainActivity.runOnUiThread(new ActivityTask(11, mainActivity));
    }

    /**
     * This runs for every capability change, so task 12 may be posted many times for one network.
     */
    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.e("network", network);
        Intrinsics.e("caps", networkCapabilities);
        MainActivity mainActivity = this.activity;
        mainActivity.runOnUiThread(new ActivityTask(12, mainActivity));
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        Intrinsics.e("network", network);
        MainActivity mainActivity = this.activity;
        mainActivity.runOnUiThread(new ActivityTask(13, mainActivity));
    }
}
