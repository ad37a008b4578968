/*
 * One release offered by the update source: its version, the notes shown for it (one language)
 * and whether installing it is forced.
 */
package app.update

data class AppPackageFilter(val version: String, val notes: List<String>, val force: Boolean)
