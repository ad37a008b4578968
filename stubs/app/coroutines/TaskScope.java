/*
 * Readable alias of kotlinx.coroutines.CoroutineScope (R8's F3.B_2), imported as TaskScope by two
 * decompiled files. No members of its own: F3.B_2 extends it, so every scope the decompiled code holds
 * (K3.c_2, the Compose and lifecycle scopes) is a TaskScope as well.
 */
package app.coroutines;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
