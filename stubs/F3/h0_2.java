/*
 * Stand-in for kotlinx.coroutines.CancelHandler under R8's name F3.h0_2: l(cause) is invoke(cause),
 * called when the continuation it was registered on is cancelled.
 */
package F3;

public interface h0_2 {
    void l(Throwable cause);
}
