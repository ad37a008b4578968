/*
 * Readable name of Compose's SaveableStateRegistry as the state holder keeps it per key: saves
 * the values of its providers (performSave).
 */
package app.saveable;

public interface SaveableRegistry {
    java.util.Map performSave();
}
