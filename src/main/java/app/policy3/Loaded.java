/*
 * Load result wrapping the LocalRuleSets that were read successfully, whose constructor has
 * already run validation.
 */
package app.policy3;

// 成功加载的规则集。
public final class Loaded {
    public final LocalRuleSets ruleSets;

    public Loaded(LocalRuleSets ruleSets) {
        super();
        this.ruleSets = ruleSets;
    }


    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Loaded(ruleSets=");
        builder.append(this.ruleSets);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Equality and hash delegate to the wrapped rule sets, so two loads of identical rules compare
     * equal.
     */
    @Override
    public final int hashCode() {
        return this.ruleSets.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Loaded)) {
            return false;
        } else {
            return v3.j_2.a(this.ruleSets, ((Loaded) other).ruleSets);
        }
    }

}
