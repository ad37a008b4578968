/*
 * R8-merged holder under the name app.quiz.catalog.NodeApplier. It holds two kinds of outlined code:
 *
 * - the app's toString outlines of its data classes and log lines: beginWithStrings / builderOf
 *   ("A(x=", x, ", y=", y, ", z=") and beginWithInts / startReport (x, "A(x=", y, ", y=", ", z=")
 *   start a builder; appendFields / appendReport (sb, x, ", y=", y, ", z=") go on with two int
 *   fields; isFailure tells a failed kotlin Result (f3.Failure) from a value;
 * - Compose's node update of the composite key hash, outlined once per caller under several names
 *   (setCompositeKeyHash, updateKeyHash, applyKeyHash, applyHash, applyCompositeKeyHash, apply,
 *   updateNode, updateHash): the caller has already seen that the node is new or the remembered
 *   hash differs; the hash is remembered and the setter applied to the current node.
 */
package app.quiz.catalog;

import androidx.compose.runtime.Composer;

public final class NodeApplier {
    private NodeApplier() {
    }

    public static StringBuilder beginWithStrings(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return beginWithStrings(a, b, c, d, e);
    }

    public static StringBuilder beginWithInts(int first, String open, int second, String middle, String next) {
        StringBuilder sb = new StringBuilder(open);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(next);
        return sb;
    }

    public static StringBuilder startReport(int first, String open, int second, String middle, String next) {
        return beginWithInts(first, open, second, middle, next);
    }

    public static void appendFields(StringBuilder sb, int first, String middle, int second, String next) {
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(next);
    }

    public static void appendReport(StringBuilder sb, int first, String middle, int second, String next) {
        appendFields(sb, first, middle, second, next);
    }

    public static boolean isFailure(Object result) {
        return result instanceof f3.Failure;
    }

    public static void setCompositeKeyHash(int hash, Composer composer, int value, Object setter) {
        composer.m0(Integer.valueOf(hash));
        ((D.u_2) composer).apply(Integer.valueOf(value), setter);
    }

    public static void updateKeyHash(int hash, Composer composer, int value, Object setter) {
        setCompositeKeyHash(hash, composer, value, setter);
    }

    public static void applyKeyHash(int hash, Composer composer, int value, Object setter) {
        setCompositeKeyHash(hash, composer, value, setter);
    }

    public static void applyHash(int hash, Composer composer, int value, Object setter) {
        setCompositeKeyHash(hash, composer, value, setter);
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Object setter) {
        setCompositeKeyHash(hash, composer, value, setter);
    }

    public static void apply(int hash, Composer composer, int value, Object setter) {
        setCompositeKeyHash(hash, composer, value, setter);
    }

    public static void updateNode(int hash, Composer composer, int value, Object setter) {
        setCompositeKeyHash(hash, composer, value, setter);
    }

    public static void updateHash(int hash, Composer composer, int value, Object setter) {
        setCompositeKeyHash(hash, composer, value, setter);
    }
}
