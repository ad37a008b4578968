/*
 * The value of the parent centre's screen-configuration state, read by PolicyStateUpdater and
 * handed to PolicyParentCenterKt.buildItemList for the PANE layout. Only a type: nothing in the
 * tree builds one yet (the centre's host screen is missing), so buildItemList does not read it.
 */
package app.ui;

public interface ScreenConfig {
}
