/*
 * Stand-in for androidx.compose.ui.focus.FocusOwnerImpl under R8's name U.m_2 (the FocusManager,
 * U.j_2, of one composition host). It keeps which focus target (U.x_2 in a node's modifier chain)
 * holds focus, by layout node and position among that node's targets, so focus stays put when a
 * pass rebuilds the chains.
 *
 * - requestFocus(requester): the first target after the requester's element, else below its node.
 * - f(direction) = moveFocus: no layout is measured, so Next/Right/Down go to the next target in
 *   tree order, Previous/Left/Up to the one before, Enter to the first below the focused one and
 *   Exit to the one above it; a requester named in the target's FocusProperties (next, left,
 *   right, up, down) wins. Answers false when focus cannot move.
 * - dispatchKeyEvent: onPreviewKeyEvent handlers from the root down the focused path, then
 *   onKeyEvent handlers back up; unconsumed D-pad presses move focus and Enter / D-pad centre on
 *   release clicks the focused node's clickable element.
 * - after every pass and focus change, onFocusChanged elements hear their new state.
 * h = the focused target, c = the root target (Inactive unless nothing else is focused).
 */
package U;

import android.view.KeyEvent;
import androidx.compose.ui.focus.FocusChangedElement;
import androidx.compose.ui.focus.FocusPropertiesElement;
import androidx.compose.ui.focus.FocusRequesterElement;
import androidx.compose.ui.input.key.KeyInputElement;
import androidx.compose.ui.node.ClickableNode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class m_2 implements j_2 {
    private static final Map<o0.D_2, m_2> owners = new WeakHashMap<>();

    public final o0.D_2 root;
    /** The focused target, or null. */
    public x_2 h;
    /** The root focus target. */
    public final x_2 c = new x_2();

    private o0.D_2 focusedNode;
    private int focusedOrdinal = -1;
    private final Map<String, w_2> toldByPlace = new HashMap<>();

    public m_2(o0.D_2 root) {
        this.root = root;
        synchronized (owners) {
            owners.put(root, this);
        }
    }

    /** The focus owner of the composition whose root (or any node of it) is node. */
    public static m_2 of(o0.D_2 node) {
        while (node != null && node.parent != null) {
            node = node.parent;
        }
        synchronized (owners) {
            return owners.get(node);
        }
    }

    // ---- the focus targets in tree order ----

    /** One focus target: its node, its element index and its ordinal among the node's targets. */
    private static final class Target {
        final o0.D_2 node;
        final int index;
        final int ordinal;
        final x_2 element;
        final n_2 properties;

        Target(o0.D_2 node, int index, int ordinal, x_2 element, n_2 properties) {
            this.node = node;
            this.index = index;
            this.ordinal = ordinal;
            this.element = element;
            this.properties = properties;
        }
    }

    private static List<Target> targetsOf(o0.D_2 node) {
        List<Target> out = new ArrayList<>();
        List<P.m_2.Element> elements = node.elements();
        n_2 properties = new n_2();
        int ordinal = 0;
        for (int i = 0; i < elements.size(); i++) {
            P.m_2.Element element = elements.get(i);
            if (element instanceof FocusPropertiesElement) {
                ((FocusPropertiesElement) element).apply(properties);
            } else if (element instanceof x_2) {
                out.add(new Target(node, i, ordinal++, (x_2) element, properties));
                properties = new n_2();
            }
        }
        return out;
    }

    private List<Target> allTargets(o0.D_2 from) {
        List<Target> out = new ArrayList<>();
        for (o0.D_2 node : from.allNodes()) {
            if (node.attached) {
                out.addAll(targetsOf(node));
            }
        }
        return out;
    }

    private Target focused() {
        if (focusedNode == null || !focusedNode.attached || of(focusedNode) != this) {
            return null;
        }
        List<Target> targets = targetsOf(focusedNode);
        return focusedOrdinal < targets.size() ? targets.get(focusedOrdinal) : null;
    }

    // ---- moving focus ----

    private boolean focus(Target target) {
        if (target == null || !target.properties.canFocus) {
            return false;
        }
        focusedNode = target.node;
        focusedOrdinal = target.ordinal;
        refresh();
        return true;
    }

    /** Gives focus for requester; true when a target took it. */
    public boolean requestFocus(androidx.compose.ui.focus.FocusRequester requester) {
        for (o0.D_2 node : root.allNodes()) {
            if (!node.attached) {
                continue;
            }
            List<P.m_2.Element> elements = node.elements();
            for (int i = 0; i < elements.size(); i++) {
                P.m_2.Element element = elements.get(i);
                if (element instanceof FocusRequesterElement && ((FocusRequesterElement) element).requester == requester) {
                    return focus(firstTargetFrom(node, i));
                }
            }
        }
        return false;
    }

    /** FocusTargetNode.requestFocus: focuses the given target when it is in this composition. */
    public boolean requestFocus(x_2 element) {
        for (Target target : allTargets(root)) {
            if (target.element == element) {
                return focus(target);
            }
        }
        return false;
    }

    /** The first focusable target after element index in node's chain, else below node. */
    private Target firstTargetFrom(o0.D_2 node, int index) {
        for (Target target : targetsOf(node)) {
            if (target.index > index && target.properties.canFocus) {
                return target;
            }
        }
        for (o0.D_2 child : node.children) {
            for (Target target : allTargets(child)) {
                if (target.properties.canFocus) {
                    return target;
                }
            }
        }
        return null;
    }

    @Override
    public boolean f(int direction) {
        List<Target> targets = new ArrayList<>();
        for (Target target : allTargets(root)) {
            if (target.properties.canFocus) {
                targets.add(target);
            }
        }
        Target current = focused();
        int at = -1;
        for (int i = 0; current != null && i < targets.size(); i++) {
            if (targets.get(i).node == current.node && targets.get(i).ordinal == current.ordinal) {
                at = i;
            }
        }
        androidx.compose.ui.focus.FocusRequester named = current == null ? null : direction == 1 ? current.properties.next
                : direction == 3 ? current.properties.left : direction == 4 ? current.properties.right
                : direction == 5 ? current.properties.up : direction == 6 ? current.properties.down : null;
        if (named != null) {
            return requestFocus(named);
        }
        switch (direction) {
            case 1:
            case 4:
            case 6:
                return at + 1 < targets.size() && focus(targets.get(at + 1));
            case 2:
            case 3:
            case 5:
                if (at < 0) {
                    return !targets.isEmpty() && focus(targets.get(targets.size() - 1));
                }
                return at > 0 && focus(targets.get(at - 1));
            case 7:
                return current != null && focus(firstTargetFrom(current.node, current.index));
            case 8:
                for (o0.D_2 node = current == null ? null : current.node; node != null; node = node.parent) {
                    List<Target> above = targetsOf(node);
                    for (int i = above.size() - 1; i >= 0; i--) {
                        Target target = above.get(i);
                        if ((node != current.node || target.index < current.index) && target.properties.canFocus) {
                            return focus(target);
                        }
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void clearFocus(boolean force) {
        focusedNode = null;
        focusedOrdinal = -1;
        refresh();
    }

    /** What FocusInvalidationManager runs when nothing holds focus: the root target is Inactive. */
    public void c() {
        c.state = h == null ? w_2.Active : w_2.Inactive;
    }

    // ---- focus states ----

    /** Tells every onFocusChanged element and focus target its state (after a pass or a move). */
    public void refresh() {
        Target current = focused();
        h = current == null ? null : current.element;
        c();
        Map<String, w_2> now = new HashMap<>();
        for (o0.D_2 node : root.allNodes()) {
            List<P.m_2.Element> elements = node.elements();
            int observer = 0;
            for (int i = 0; i < elements.size(); i++) {
                P.m_2.Element element = elements.get(i);
                if (element instanceof x_2) {
                    ((x_2) element).state = stateAfter(node, i - 1, current);
                    ((x_2) element).u_3 = node.attached;
                }
                if (element instanceof e_2) {
                    String place = System.identityHashCode(node) + "#" + observer++;
                    w_2 state = stateAfter(node, i, current);
                    now.put(place, state);
                    if (toldByPlace.get(place) != state) {
                        ((e_2) element).v(state);
                    }
                }
            }
        }
        toldByPlace.clear();
        toldByPlace.putAll(now);
    }

    /** The state of the nearest targets after element index in node's chain, or below node. */
    private w_2 stateAfter(o0.D_2 node, int index, Target current) {
        for (Target target : targetsOf(node)) {
            if (target.index > index) {
                return stateOf(target, current);
            }
        }
        w_2 result = w_2.Inactive;
        for (o0.D_2 child : node.children) {
            w_2 state = stateAfter(child, -1, current);
            if (state == w_2.Active) {
                return state;
            }
            if (state == w_2.ActiveParent) {
                result = state;
            }
        }
        return result;
    }

    private static w_2 stateOf(Target target, Target current) {
        if (current == null) {
            return w_2.Inactive;
        }
        if (current.node == target.node) {
            if (current.ordinal == target.ordinal) {
                return w_2.Active;
            }
            return current.index > target.index ? w_2.ActiveParent : w_2.Inactive;
        }
        for (o0.D_2 node = current.node.parent; node != null; node = node.parent) {
            if (node == target.node) {
                return w_2.ActiveParent;
            }
        }
        return w_2.Inactive;
    }

    // ---- keys ----

    /** Dispatches a key event that reached the host; true when something consumed it. */
    public boolean dispatchKeyEvent(KeyEvent nativeEvent) {
        g0.b_2 event = new g0.b_2(nativeEvent);
        List<KeyInputElement> path = new ArrayList<>();
        Target current = focused();
        if (current != null) {
            List<o0.D_2> chain = new ArrayList<>();
            for (o0.D_2 node = current.node; node != null; node = node.parent) {
                chain.add(0, node);
            }
            for (o0.D_2 node : chain) {
                List<P.m_2.Element> elements = node.elements();
                int end = node == current.node ? current.index : elements.size();
                for (int i = 0; i < end; i++) {
                    if (elements.get(i) instanceof KeyInputElement) {
                        path.add((KeyInputElement) elements.get(i));
                    }
                }
            }
        }
        for (KeyInputElement element : path) {
            if (element.handle(event, true)) {
                return true;
            }
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            if (path.get(i).handle(event, false)) {
                return true;
            }
        }
        int code = nativeEvent.getKeyCode();
        boolean down = nativeEvent.getAction() == KeyEvent.ACTION_DOWN;
        int direction = code == KeyEvent.KEYCODE_DPAD_UP ? 5 : code == KeyEvent.KEYCODE_DPAD_DOWN ? 6
                : code == KeyEvent.KEYCODE_DPAD_LEFT ? 3 : code == KeyEvent.KEYCODE_DPAD_RIGHT ? 4
                : code == KeyEvent.KEYCODE_TAB ? (nativeEvent.isShiftPressed() ? 2 : 1) : 0;
        if (direction != 0) {
            return down && f(direction);
        }
        boolean select = code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER
                || code == KeyEvent.KEYCODE_NUMPAD_ENTER;
        if (select && current != null) {
            ClickableNode clickable = clickableOf(current.node);
            if (clickable != null) {
                if (!down) {
                    clickable.performClick();
                }
                return true;
            }
        }
        return false;
    }

    /** The node's enabled clickable element, or null. */
    public static ClickableNode clickableOf(o0.D_2 node) {
        for (P.m_2.Element element : node.elements()) {
            if (element instanceof ClickableNode && ((ClickableNode) element).isClickEnabled()) {
                return (ClickableNode) element;
            }
        }
        return null;
    }

    /** The node holding focus, or null. */
    public o0.D_2 focusedNode() {
        Target current = focused();
        return current == null ? null : current.node;
    }
}
