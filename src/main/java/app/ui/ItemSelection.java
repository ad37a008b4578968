/*
 * What the parent centre's focus can rest on: a rule row (LocalRow, by its key) or one of the
 * screen's fixed targets. Only a common type; the code tells them apart by class and equality.
 */
package app.ui;

public interface ItemSelection {
}
