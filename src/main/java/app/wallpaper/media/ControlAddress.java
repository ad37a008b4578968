/*
 * The address a phone opens to reach the phone control (ControlServer): http://<this TV's LAN
 * address>:<port>/<base>/, or null while the server is not running or the TV has no LAN address.
 * Read from its callers: AppLoadContinuation kinds 2 and 5 hand it out as is, kinds 3 and 4 append
 * "quiz" (the server's /quiz page), and BlockStateMachine.loadResource turns it into a QR picture
 * (ResourceLoadLambda kind 6, FilmList's QR renderer). ControlServer holds one as screensaverModes,
 * the name its callers use.
 */
package app.wallpaper.media;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public final class ControlAddress {
    /** The phone-control address; context is the caller's and not needed. */
    public String getScreensaverMode(Context context) {
        ControlServer server = ControlServer.instance;
        if (server == null || !server.isAlive()) {
            return null;
        }
        String host = lanAddress();
        if (host == null) {
            return null;
        }
        return "http://" + host + ":" + server.getListeningPort() + "/" + server.basePath + "/";
    }

    /** The first IPv4 address of an interface that is up and not loopback, site-local ones first. */
    static String lanAddress() {
        String any = null;
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!(address instanceof Inet4Address) || address.isLoopbackAddress()) {
                        continue;
                    }
                    if (address.isSiteLocalAddress()) {
                        return address.getHostAddress();
                    }
                    if (any == null) {
                        any = address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            return any;
        }
        return any;
    }
}
