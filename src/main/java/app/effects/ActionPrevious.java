/*
 * Collects one round of text changes (SupplierAdapter mode 0): it starts from the current text b,
 * each change function may replace b, and the final b is the folded result.
 */
package app.effects;

public final class ActionPrevious {
    public y0.g_2 b;

    public ActionPrevious(y0.g_2 b) {
        this.b = b;
    }
}
