/*
 * Where the app's own update stands, as UpdateManager publishes it (getState / currentState) and
 * the update panel shows it: idle (ParseResult), waiting for the install permission, downloading
 * with its progress, downloaded and vetted (ready), written into an installer session, waiting for
 * the user's confirmation in the system installer, or blocked with a reason.
 */
package app.update

sealed class UpdateState

/** Nothing under way: no download, no session; the guard's auto-install starts only from here. */
object ParseResult : UpdateState()

/** The install permission (unknown sources) is being asked for in the system settings. */
object PermissionState : UpdateState()

/** The APK is downloading; [progress] runs from 0 to 1 (0 while the size is unknown). */
class DownloadingState(@JvmField val progress: Float) : UpdateState()

/** The APK is downloaded and passed the vetting; the install comes next. */
object ReadyState : UpdateState()

/** The APK is being written into a package installer session and committed. */
object SessionState : UpdateState()

/** The system installer waits for the user to confirm the update. */
object PendingState : UpdateState()

/** The update was stopped; [reason] says why. */
data class BlockedState(@JvmField val reason: BlockReason) : UpdateState()
