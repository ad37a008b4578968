/*
 * Stateless marker SyncState for the cleared case, shared through INSTANCE. Every Cleared compares
 * equal to every other, so hashCode returns one fixed constant and toString one fixed word.
 */
package app.quiz;

import app.util.HashUtils;

public final class Cleared implements SyncState {

    public static final Cleared INSTANCE = new Cleared();

    @Override
    public final String label() {
        return HashUtils.labelOf(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Cleared)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1193334715;
    }

    @Override
    public final String toString() {
        return "Cleared";
    }

}
