/*
 * Stateless marker SyncState for the started case, shared through INSTANCE. Any two Started
 * objects are equal, which is why hashCode is a single constant and toString a fixed word.
 */
package app.quiz;

import app.util.HashUtils;

public final class Started implements SyncState {

    public static final Started INSTANCE = new Started();

    @Override
    public final String label() {
        return HashUtils.labelOf(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Started)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1560628080;
    }

    @Override
    public final String toString() {
        return "Started";
    }

}
