/*
 * Stand-in for androidx.compose.runtime.State under R8's name D.Y0_2: the type the decompiled Java
 * names; the readable callers name its supertype androidx.compose.runtime.State (Java has no type
 * aliases). Every state of the stand-in is one.
 */
package D;

public interface Y0_2<T> extends androidx.compose.runtime.State<T> {
}
