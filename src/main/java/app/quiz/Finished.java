/*
 * Outcome that wraps a QuizResult; equality and hash come from that result, which hashCode needs
 * to be non-null.
 */
package app.quiz;

public final class Finished implements Outcome {
    public final QuizResult result;

    public Finished(final QuizResult result) {
        this.result = result;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Finished)) {
            return false;
        }
        if (!v3.j_2.a(this.result, ((Finished)o).result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Finished(result=" + this.result + ")";
    }
}
