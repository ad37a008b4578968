/*
 * Stand-in for androidx.savedstate.SavedStateRegistryOwner under the readable name the dream uses
 * (state.RegistryOwner): the saved-state owner s2.e_2 plus its registry getter (getRegistry =
 * getSavedStateRegistry).
 */
package state;

public interface RegistryOwner extends s2.e_2 {
    Object getRegistry();
}
