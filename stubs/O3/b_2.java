/*
 * Stand-in for the kotlinx.coroutines.sync internal R8 named O3.b_2 (the waiter a mutex hands to
 * its unlock callback). SwitchedLambda's O3 constructor takes one and keeps only the mutex.
 */
package O3;

public final class b_2 {
}
