/*
 * One package installer session of an update: its id, the APK written into it, the version it
 * installs, whether it was started by the auto-update, and whether it was committed (after the
 * commit the system owns it; the self-compile then waits).
 */
package app.update

import java.io.File

class InstallSession(
    @JvmField val id: Int,
    @JvmField val apk: File,
    @JvmField val version: String?,
    @JvmField val auto: Boolean,
) {
    @JvmField @Volatile var committed: Boolean = false
}
