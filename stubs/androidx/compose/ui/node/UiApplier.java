/*
 * Stand-in for androidx.compose.ui.node.UiApplier: the applier of a UI composition (what
 * Composer.getApplier() returns); current is the layout node being filled.
 */
package androidx.compose.ui.node;

public final class UiApplier {
    private final D.u_2 composer;

    public UiApplier(D.u_2 composer) {
        this.composer = composer;
    }

    public o0.D_2 getCurrent() {
        return composer.currentNode();
    }

    public o0.D_2 getRoot() {
        return composer.rootNode;
    }
}
