/*
 * What the home screen shows over its grid (HomeViewModel.unlockState): nothing (NoChannel), the
 * stream panel (StreamSource), the family settings screen (WebSource), a tile's menu (AppMenuItem), a
 * folder (FolderItem), the control centre (ControlCenterItem) or a PIN dialog (PinItem).
 */
package app.home

interface ChannelSource

/** Some callers name the overlay type HomeItem. */
typealias HomeItem = ChannelSource

/** The plain grid with nothing over it; the state the home screen starts in. */
object NoChannel : ChannelSource {
    override fun toString(): String = "NoChannel"
}

/** The stream panel over the grid (its entries are the view model's stream items). */
object StreamSource : ChannelSource {
    override fun toString(): String = "StreamSource"
}

/** The family settings screen (FolderWidgets.webPanel): binding status and QR, display and share rows. */
object WebSource : ChannelSource {
    override fun toString(): String = "WebSource"
}

/** The settings panel over the grid (HomeStateAction 20). */
object SettingsSource : ChannelSource {
    override fun toString(): String = "SettingsSource"
}

/** The recent-apps panel over the grid. */
object RecentItem : ChannelSource {
    override fun toString(): String = "RecentItem"
}

/** The source picker (the TV inputs, HomeViewModel.pickerItems) over the frosted grid. */
object SourceWithPath : ChannelSource {
    override fun toString(): String = "SourceWithPath"
}

/**
 * Uptimes (ms since boot) at which the app list is read again: apps on slow storage are
 * registered by the package manager a while after the home screen first comes up.
 */
val bootRefreshUptimes: List<Long> = listOf(30_000L, 60_000L, 120_000L, 240_000L)
