/*
 * The version source answered something that is not a version (digits separated by dots, after
 * an optional leading "v"); the check counts it as a failure and backs off.
 */
package update

class InvalidVersionException : Exception("invalid version response")
