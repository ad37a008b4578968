/*
 * The "press again to confirm" notices of the parent centre's two-press actions. The first press
 * of InitAction's refresh shows Idle (DeviceProfileInfo.INSTANCE), the first press of
 * InitQuizAction's reset shows Pending (StateIdle.INSTANCE); each launches a PreviewRefresher
 * (kinds 4 and 5) that clears its notice again when it is still shown 6 s later, and a second
 * press while it is shown carries the action out. Read from those three callers.
 */
package app.ui;

public interface PolicyNotice {
    DeviceProfileInfo Idle = DeviceProfileInfo.INSTANCE;
    StateIdle Pending = StateIdle.INSTANCE;
}
