/*
 * Stand-in for kotlinx.coroutines.CancellableContinuation under R8's name F3.j_2 (type only; its one
 * implementation is F3.l_2).
 */
package F3;

public interface j_2 {
}
