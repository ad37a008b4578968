/*
 * Shared steps of the value classes' hashCode and toString (LocalActiveSession, PendingRemoteStart,
 * BallState): mixHash adds a string's hash to the running hash and multiplies by the factor for
 * the next field; appendAndFinish appends the last value and the closing text and gives the string.
 */
package app.hashing;

public final class HashUtils {
    private HashUtils() {
    }

    public static int mixHash(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static String appendAndFinish(StringBuilder sb, long value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
