/*
 * The text held by a text-input state and its pending edits (SupplierAdapter mode 0 folds them):
 * b is the current annotated text, c the list of change functions not yet applied, each applied
 * in order to an ActionPrevious seeded with b.
 */
package app.effects;

public final class ShortcutSource {
    public y0.g_2 b;
    public final N.r_2<Object> c = new N.r_2<>();
}
