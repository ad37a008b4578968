/*
 * The guard's diagnostic lines, written to the app's log (AppLogger) so the report shows them.
 */
package diag

import app.diagnostics.AppLogger

object DiagLog {
    @JvmStatic
    fun write(line: String) {
        AppLogger.log(line)
    }
}
