/*
 * Stand-in for the library holder the decompiled DispatchTask's last kind posts to: it keeps the
 * callback a result is delivered to.
 */
package app.holder;

public class TaskHolder {
    public Object callback;

    public TaskHolder(Object callback) {
        this.callback = callback;
    }
}
