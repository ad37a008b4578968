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

    /** The end of DrawScope.withTransform (outlined here): restore the canvas and put back the size. */
    public static void restore(app.support.DeviceNumberInput drawContext, long previousSize) {
        drawContext.getCanvas().k();
        drawContext.setSize(previousSize);
    }

    /*
     * MeasurePolicy's default intrinsic sizes (Compose outlines them here as well): the policy
     * measures the children with the one side fixed and the other unbounded (J0.a packing,
     * Integer.MAX_VALUE = unbounded), and the size it chooses on the free side is the answer.
     */
    private static final app.layout.MeasureScope INTRINSIC_SCOPE = new app.layout.MeasureScope() {
    };

    public static int minIntrinsicWidth(app.layout.LocalContent policy, app.layout.IntrinsicMeasureScope scope, java.util.List measurables, int height) {
        return policy.measure(INTRINSIC_SCOPE, measurables, J0.a.pack(Integer.MAX_VALUE, height)).getWidth();
    }

    public static int maxIntrinsicWidth(app.layout.LocalContent policy, app.layout.IntrinsicMeasureScope scope, java.util.List measurables, int height) {
        return minIntrinsicWidth(policy, scope, measurables, height);
    }

    public static int minIntrinsicHeight(app.layout.LocalContent policy, app.layout.IntrinsicMeasureScope scope, java.util.List measurables, int width) {
        return policy.measure(INTRINSIC_SCOPE, measurables, J0.a.pack(width, Integer.MAX_VALUE)).getHeight();
    }

    public static int maxIntrinsicHeight(app.layout.LocalContent policy, app.layout.IntrinsicMeasureScope scope, java.util.List measurables, int width) {
        return minIntrinsicHeight(policy, scope, measurables, width);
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
