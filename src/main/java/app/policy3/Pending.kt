/*
 * SessionDecision: a grant is armed and waits for the child to start it. An object, so Kotlin
 * callers match it by value and Java callers use Pending.INSTANCE.
 */
package app.policy3

data object Pending : SessionDecision
