/*
 * The kind of network the TV is on now (NetworkStatus.type): the settings menu opens the ethernet
 * page for Ethernet and the Wi-Fi pages otherwise.
 */
package F2;

public enum NetworkType {
    None,
    Wifi,
    Ethernet,
    Other
}
