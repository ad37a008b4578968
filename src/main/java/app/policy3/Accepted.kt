/*
 * SessionDecision: the session has started. An object, so Kotlin callers match it by value and
 * Java callers use Accepted.INSTANCE.
 */
package app.policy3

data object Accepted : SessionDecision
