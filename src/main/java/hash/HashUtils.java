/*
 * The app's outlined hashCode step under R8's holder name hash.HashUtils (called by the data
 * classes QuizItem, QuizLevel, QuizRun and QuizSession): addHash(acc, 31, s) folds one non-null
 * String field into a running Kotlin data-class hash, (acc + s.hashCode()) * 31; acc already holds
 * the earlier fields multiplied by 31.
 */
package hash;

public final class HashUtils {
    private HashUtils() {
    }

    public static int addHash(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }
}
