/*
 * Stand-in for androidx.compose.ui.platform.WindowInfo under the readable name the decompiled code
 * imports: what the window hosting the composition reports (whether it has input focus).
 */
package app.compose.platform;

public interface WindowInfo {
    boolean isWindowFocused();
}
