/*
 * What the home screen shows over its grid: the plain grid (PhotoEntry), the status prompt
 * (StreamSource), a tile's menu (AppMenuItem), a folder (FolderItem), the control centre
 * (ControlCenterItem) or a PIN dialog (PinItem). HomeViewModel.unlockState holds the current one.
 */
package app.home

interface ChannelSource

/** The plain grid with nothing over it; the state the home screen starts in. */
object PhotoEntry : ChannelSource {
    override fun toString(): String = "Grid"
}

/** The guard status prompt over the grid (permissions and the guard service to switch on). */
object StreamSource : ChannelSource {
    override fun toString(): String = "Status"
}

/**
 * Uptimes (ms since boot) at which the app list is read again: apps on slow storage are
 * registered by the package manager a while after the home screen first comes up.
 */
val bootRefreshUptimes: List<Long> = listOf(30_000L, 60_000L, 120_000L, 240_000L)
