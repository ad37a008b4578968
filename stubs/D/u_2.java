/*
 * Stand-in for androidx.compose.runtime.Composer and ComposerImpl under R8's name D.u_2 (R8 merged
 * the interface into its one implementation; Kotlin reaches it as androidx.compose.runtime.Composer).
 *
 * It keeps a tree of groups. Each group has a key (and, for movable groups, a data key), its
 * remembered slots and its child groups; node groups also hold a layout node (o0.D_2). A group
 * started at a position takes the first not-yet-used old child with the same key; a group that is
 * not found is new, and the composer is "inserting" (S) inside it. Old children and slots that a
 * pass does not reach leave the composition: their RememberObservers are forgotten (effects
 * cancelled, onDispose run). Every pass runs the whole content again (no skipping), which is what
 * the decompiled code does when shouldExecute (T) answers true.
 *
 * The obfuscated members are the ones the decompiled Java calls; the readable names of the same
 * operations are in its supertype androidx.compose.runtime.Composer.
 */
package D;

import androidx.compose.runtime.RememberObserver;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class u_2 extends app.compose.state.UiComposer {
    /** Inserting: the current group was created in this pass (Composer.inserting). */
    public boolean S;
    /** Composer.compoundKeyHash: a hash of the keys of the open groups. */
    public long T;
    /** Collecting source information for composition stack traces: this stand-in never does. */
    public boolean C;
    /** The slot table as the diagnostics read it (empty: no source information is kept). */
    public final K0_2 c = new K0_2();

    /** One group of the composition. */
    static final class Group {
        final int key;
        final Object dataKey;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        o0.D_2 node;
        z0_2 scope;
        /** Composition locals provided from this group on (CompositionLocalProvider). */
        t0_2 provided;

        Group(int key, Object dataKey, boolean isNode) {
            this.key = key;
            this.dataKey = dataKey;
            this.isNode = isNode;
        }
    }

    /** An open group while a pass runs. */
    private static final class Frame {
        final Group group;
        final boolean inserting;
        final long hash;
        final t0_2 locals;
        final ArrayList<Group> old;
        final ArrayList<Group> fresh = new ArrayList<>();
        int slot;

        Frame(Group group, boolean inserting, long hash, t0_2 locals) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.locals = locals;
            this.old = inserting ? new ArrayList<>() : new ArrayList<>(group.children);
        }
    }

    private final Group root = new Group(0, null, true);
    private final ArrayList<Frame> stack = new ArrayList<>();
    private final ArrayList<o0.D_2> nodes = new ArrayList<>();
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private final ArrayList<Runnable> sideEffects = new ArrayList<>();
    private t0_2 locals;

    /** The layout node at the root of this composition. */
    public final o0.D_2 rootNode = new o0.D_2();

    public u_2(t0_2 rootLocals) {
        root.node = rootNode;
        locals = rootLocals == null ? t0_2.EMPTY : rootLocals;
    }

    // ---- driving a pass (used by the recomposer E0_2) ----

    /** Runs content (a composable lambda of either shape, see E0_2.invokeComposable) as one pass. */
    public void composeRoot(Object content, t0_2 rootLocals) {
        u_2 outer = E0_2.current;
        E0_2.current = this;
        try {
            if (rootLocals != null) {
                locals = rootLocals;
            }
            stack.clear();
            nodes.clear();
            nodes.add(rootNode);
            Frame frame = new Frame(root, false, 0, locals);
            stack.add(frame);
            setInserting(false);
            setHash(0);
            E0_2.invokeComposable(content, this, 1);
            finishFrame(frame);
            stack.clear();
        } catch (RuntimeException | Error failure) {
            // A failed pass applies nothing: what it remembered is abandoned, no effect runs.
            for (RememberObserver observer : remembering) {
                observer.onAbandoned();
            }
            remembering.clear();
            forgetting.clear();
            sideEffects.clear();
            throw failure;
        } finally {
            E0_2.current = outer;
        }
        applyChanges();
    }

    /** Leaves the composition: every remembered observer is forgotten. */
    public void disposeAll() {
        forgetGroup(root);
        root.children = new ArrayList<>();
        root.slots.clear();
        rootNode.setChildren(Collections.emptyList());
        applyChanges();
    }

    private void applyChanges() {
        List<RememberObserver> gone = new ArrayList<>(forgetting);
        forgetting.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        List<RememberObserver> added = new ArrayList<>(remembering);
        remembering.clear();
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
        List<Runnable> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    /** Runs effect after the current pass has been applied (SideEffect). */
    public void recordSideEffect(Runnable effect) {
        sideEffects.add(effect);
    }

    // ---- groups ----

    private Frame top() {
        return stack.get(stack.size() - 1);
    }

    private void setInserting(boolean value) {
        S = value;
        inserting = value;
    }

    private void setHash(long value) {
        T = value;
        compoundKeyHash = value;
        compositeKeyHash = value;
        compositionKey = value;
        compoundKey = value;
    }

    private Group startGroup(int key, Object dataKey, boolean isNode) {
        return startGroup(key, dataKey, isNode, null);
    }

    private Group startGroup(int key, Object dataKey, boolean isNode, t0_2 provide) {
        Frame parent = top();
        Group group = null;
        if (!S) {
            for (int i = 0; i < parent.old.size(); i++) {
                Group candidate = parent.old.get(i);
                if (candidate.key == key && candidate.isNode == isNode && Objects.equals(candidate.dataKey, dataKey)) {
                    group = candidate;
                    parent.old.remove(i);
                    break;
                }
            }
        }
        boolean fresh = S || group == null;
        if (group == null) {
            group = new Group(key, dataKey, isNode);
        }
        parent.fresh.add(group);
        long hash = Long.rotateLeft(T, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        if (provide != null) {
            group.provided = provide;
        }
        t0_2 groupLocals = group.provided != null ? group.provided : parent.locals;
        stack.add(new Frame(group, fresh, hash, groupLocals));
        setInserting(fresh);
        setHash(hash);
        return group;
    }

    private void closeGroup() {
        Frame frame = top();
        finishFrame(frame);
        stack.remove(stack.size() - 1);
        if (frame.group.isNode) {
            nodes.remove(nodes.size() - 1);
        }
        Frame parent = top();
        setInserting(parent.inserting);
        setHash(parent.hash);
    }

    private void finishFrame(Frame frame) {
        Group group = frame.group;
        while (group.slots.size() > frame.slot) {
            forgetValue(group.slots.remove(group.slots.size() - 1));
        }
        for (Group gone : frame.old) {
            forgetGroup(gone);
        }
        group.children = frame.fresh;
        if (group.isNode && group.node != null) {
            List<o0.D_2> childNodes = new ArrayList<>();
            collectNodes(group.children, childNodes);
            group.node.setChildren(childNodes);
        }
    }

    private static void collectNodes(List<Group> groups, List<o0.D_2> out) {
        for (Group g : groups) {
            if (g.isNode && g.node != null) {
                out.add(g.node);
            } else {
                collectNodes(g.children, out);
            }
        }
    }

    private void forgetGroup(Group group) {
        for (Group child : group.children) {
            forgetGroup(child);
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forgetValue(group.slots.get(i));
        }
        if (group.node != null && group.node != rootNode) {
            group.node.detach();
        }
    }

    private void forgetValue(Object value) {
        if (value instanceof RememberObserver) {
            RememberObserver observer = (RememberObserver) value;
            if (!remembering.remove(observer)) {
                forgetting.add(observer);
            }
        }
    }

    /** startReplaceGroup / startGroup / startReplaceableGroup. */
    public void c0(int key) {
        startGroup(key, null, false);
    }

    /** end(isNode): false ends the current group, true ends the current node group. */
    public void q(boolean isNode) {
        closeGroup();
    }

    /** startRestartGroup: returns this composer. */
    public u_2 d0(int key) {
        Group group = startGroup(key, null, false);
        if (group.scope == null) {
            group.scope = new z0_2(this);
        }
        return this;
    }

    /** endRestartGroup: the scope whose d the caller sets to the block that recomposes it. */
    public z0_2 u() {
        z0_2 scope = top().group.scope;
        closeGroup();
        return scope;
    }

    /** startMovableGroup(key, dataKey): matched by data key among the siblings. */
    public void a0(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    /** shouldExecute(parametersChanged, flags): this stand-in always runs the body. */
    public boolean T(int parametersChanged, boolean flags) {
        return true;
    }

    /** skipToGroupEnd: keeps the group's slots and children as they are. */
    public void W() {
        Frame frame = top();
        frame.slot = frame.group.slots.size();
        frame.fresh.addAll(frame.old);
        frame.old.clear();
    }

    /** startDefaults / endDefaults / defaultsInvalid: defaults are always recomputed. */
    public void Y() {
        c0(-127);
    }

    public void r() {
        closeGroup();
    }

    public boolean C() {
        return false;
    }

    // ---- nodes ----

    /** startReusableNode / startNode: opens a node group; then createNode or useNode. */
    public void f0() {
        startGroup(125, null, true);
        nodes.add(top().group.node);
    }

    /** createNode: makes the group's node with factory (o0.f_2.b). */
    public void l(Object factory) {
        o0.D_2 node = (o0.D_2) E0_2.invoke0(factory);
        Group group = top().group;
        group.node = node;
        nodes.set(nodes.size() - 1, node);
    }

    /** useNode: the group's node made in an earlier pass. */
    public void p0() {
        Group group = top().group;
        if (group.node == null) {
            group.node = new o0.D_2();
        }
        nodes.set(nodes.size() - 1, group.node);
    }

    /** The applier (androidx.compose.ui.node.UiApplier) of this composition. */
    @Override
    public Object getApplier() {
        return new androidx.compose.ui.node.UiApplier(this);
    }

    /** The node of the innermost open node group. */
    public o0.D_2 currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    /** Applies setter (an o0.d_2 or any Function2) to the current node with value (Composer.apply). */
    public void apply(Object value, Object setter) {
        E0_2.invoke2(setter, currentNode(), value);
    }

    // ---- remembered values ----

    /** rememberedValue: the next slot, or Empty (D.n_2.a) when inserting or past the end. */
    public Object Q() {
        Frame frame = top();
        if (S) {
            return n_2.a;
        }
        ArrayList<Object> slots = frame.group.slots;
        int index = frame.slot++;
        return index < slots.size() ? slots.get(index) : n_2.a;
    }

    /** updateRememberedValue: writes the slot just read (or the next one when inserting). */
    public void m0(Object value) {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        int index = S ? frame.slot++ : frame.slot - 1;
        if (index < 0) {
            index = frame.slot++;
        }
        while (slots.size() <= index) {
            slots.add(n_2.a);
        }
        Object old = slots.set(index, value);
        if (old != value) {
            forgetValue(old);
            if (value instanceof RememberObserver) {
                remembering.add((RememberObserver) value);
            }
        }
    }

    /** changed(Any?): true (and the slot updated) when value differs from the remembered one. */
    public boolean g(Object value) {
        Object old = Q();
        if (!Objects.equals(old, value)) {
            m0(value);
            return true;
        }
        return false;
    }

    /** changedInstance: like changed but by identity. */
    public boolean i(Object value) {
        Object old = Q();
        if (old != value) {
            m0(value);
            return true;
        }
        return false;
    }

    public boolean h(boolean value) {
        return g(value);
    }

    public boolean e(int value) {
        return g(value);
    }

    public boolean d(float value) {
        return g(value);
    }

    public boolean f(long value) {
        return g(value);
    }

    public boolean c(char value) {
        return g(value);
    }

    // ---- composition locals ----

    /** currentCompositionLocalMap. */
    public t0_2 m() {
        return top().locals;
    }

    /** consume(local): the provided value, or the local's default. */
    public Object k(E_2 local) {
        return top().locals.read(local);
    }

    /** Opens a group whose content sees provided (CompositionLocalProvider); endProviders closes it. */
    public void startProviders(t0_2 provided) {
        startGroup(201, null, false, provided);
    }

    public void endProviders() {
        closeGroup();
    }

    /** The composition stack as source information would give it: none is kept. */
    public List<Object> J() {
        return Collections.emptyList();
    }
}
