/*
 * Stand-in for an R8 lambda group of the Compose animation library under the name M0.e_2; only kind
 * 9 is constructed: AnimatedContent's `{ it != transition.targetState }`, the filter that drops the
 * states other than the transition's target (m.f0_2) from the list of shown states.
 */
package M0;

public final class e_2 implements u3.c_2 {
    private final int kind;
    private final Object captured;

    public e_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object a(Object state) {
        if (kind != 9) {
            throw new IllegalStateException("kind " + kind);
        }
        return !java.util.Objects.equals(state, ((m.f0_2) captured).d.getValue());
    }
}
