/*
 * Collects one validation message for SessionCodec: the item path and the suffix are joined, so
 * add("items[2]", ".prompt: invalid", errors) records "items[2].prompt: invalid".
 */
package app.quiz.catalog;

import java.util.List;

public final class ValidationErrors {
    private ValidationErrors() {
    }

    public static void add(String path, String suffix, List errors) {
        errors.add(path + suffix);
    }
}
