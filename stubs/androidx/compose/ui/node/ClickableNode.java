/*
 * Part of the Compose stand-in (no androidx class of this name): the interface a clickable
 * modifier element implements so that the stand-in can click it. The focus owner (U.m_2) clicks
 * the focused target's node on Enter / D-pad centre, and tests click a node found by text or test
 * tag (androidx.compose.ui.platform.ComposeView.click).
 */
package androidx.compose.ui.node;

public interface ClickableNode {
    /** True when the element takes clicks now (enabled). */
    default boolean isClickEnabled() {
        return true;
    }

    void performClick();
}
