/*
 * Stand-in for androidx.savedstate.SavedStateRegistryOwner under R8's name s2.e_2: a lifecycle
 * owner (u_2) that also owns saved state; ComponentActivity is one.
 */
package s2;

public interface e_2 extends androidx.lifecycle.u_2 {
}
