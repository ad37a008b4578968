/*
 * Readable alias of kotlinx.coroutines.sync.Mutex (R8's O3.a), the type of the mutex field of two
 * decompiled frames. No members of its own; O3.a implements it.
 */
package app.sync;

public interface SuspendLock {
}
