/*
 * Outcome that carries only a failure code string; equality and hash follow that code, which
 * hashCode needs to be non-null.
 */
package app.quiz;

public final class Failed implements Outcome {
    public final String code;

    public Failed(final String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failed)) {
            return false;
        }
        if (!v3.j_2.a(this.code, ((Failed)o).code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return A1.t_2.F("Failed(code=", this.code, ")");
    }
}
