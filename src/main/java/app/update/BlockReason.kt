/*
 * Why an update was blocked. The vetting of a downloaded APK gives the first failing check, in
 * order: Download (no package could be read from the file), NotOfficial (not an official build of
 * this app), NotNewer (version code below the running one), Corrupt (empty, unreadable or not a
 * zip); Blocked when the install itself cannot go on (no way to ask for the install permission,
 * the system refused the session).
 */
package app.update

enum class BlockReason { Download, NotOfficial, NotNewer, Corrupt, Blocked }
