/*
 * What the parent centre's focus can rest on: a rule row (LocalRow, by its key) or one of the
 * screen's fixed targets. Only a common type; the code tells them apart by class and equality.
 * Every selection is also a WindowClass: the parent centre keeps panes and rows in one current
 * state (PolicyParentCenterKt.setScreen takes either; PolicyStateUpdater reads it as WindowClass).
 */
package app.ui;

public interface ItemSelection extends WindowClass {
}
