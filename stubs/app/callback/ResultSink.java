/*
 * Stand-in for the library callback the decompiled DispatchTask's last kind calls: it receives an
 * index and a payload.
 */
package app.callback;

public interface ResultSink {
    void deliver(int index, Object payload);
}
