/*
 * Stand-in for Compose's SaveableStateHolderImpl under a readable name: the states saved per key
 * and the registry of each key whose content is shown.
 */
package app.saveable;

public final class SaveableStateHolder {
    public final java.util.Map savedStates;
    public final app.scatter.ScatterMap registries = new app.scatter.ScatterMap();

    public SaveableStateHolder(java.util.Map savedStates) {
        this.savedStates = savedStates;
    }
}
