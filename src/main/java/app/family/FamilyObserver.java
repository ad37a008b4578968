/*
 * The disposal of a DisposableEffect that sets nothing up (DrawLambdaSet 2, kind 0): leaving the
 * composition has nothing to undo.
 */
package app.family;

public final class FamilyObserver implements D.K_2 {
    public final int kind;

    public FamilyObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void a() {
    }
}
