/*
 * Readable name of androidx.compose.ui.Modifier.Node.
 */
package app.node;

public interface ModifierNode {
}
