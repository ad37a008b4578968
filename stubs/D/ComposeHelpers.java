/*
 * Stand-in for androidx.compose.runtime.Applier under the name DeviceHelper.runLayoutLoop gives it
 * (D.ComposeHelpers): moveUp() = up(), back to the parent node of the current one.
 */
package D;

public interface ComposeHelpers {
    void moveUp();
}
