/*
 * Readable alias of kotlinx.coroutines.CoroutineScope (R8's F3.B_2), used by one decompiled file for a
 * remembered coroutine scope. No members of its own; F3.B_2 extends it.
 */
package app.compose.lambda;

public interface LaunchScope extends kotlinx.coroutines.CoroutineScope {
}
