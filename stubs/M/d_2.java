/*
 * Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry.Entry under R8's name
 * M.d_2: unregister() removes the value provider it stands for.
 */
package M;

public interface d_2 {
    void unregister();
}
