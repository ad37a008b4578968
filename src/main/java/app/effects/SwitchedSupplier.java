/*
 * Answers whether an owner's text matches the text of its stored layout result. Kinds 0 and 1 are
 * identical null guards that return false for a null owner and otherwise delegate to the default
 * kind. The default kind compares state.b with the input text of state.a_2's value, using null
 * when nothing is stored.
 */
package app.effects;

import A.E_2;

public final class SwitchedSupplier implements u3.a {
    public final int kind;
    public final E_2 owner;

    public SwitchedSupplier(E_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                {
                    E_2 state = this.owner;
                    // Delegating to kind 2 keeps the comparison in one place. The guard matters
                    // because the default branch dereferences the owner without checking it.
                    return state != null ? ((Boolean) new SwitchedSupplier(state, 2).b()).booleanValue() : false;
                }
            case 1:
                {
                    E_2 state = this.owner;
                    return state != null ? ((Boolean) new SwitchedSupplier(state, 2).b()).booleanValue() : false;
                }
            default:
                {
                    E_2 state = this.owner;
                    y0.g_2 text = state.b;
                    y0.G_2 value = (y0.G_2) state.a_2.getValue();
                    y0.F_2 input;
                    y0.g_2 layoutText;
                    // A missing layout result or input compares as null, so the outcome then
                    // depends on how v3.j_2.a treats null.
                    if (value != null && (input = value.a_2) != null) {
                        layoutText = input.a_2;
                    } else {
                        layoutText = null;
                    }
                    return v3.j_2.a(text, layoutText);
                }
        }
    }
}
