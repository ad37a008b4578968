/*
 * What SessionController tells the one listener it keeps (the guard service, through
 * host.CanvasWrapper): the timed session changed (ended, locked, or a grant arrived), so the
 * front may need to change too.
 */
package app.overlay;

public interface SessionListener {
    void onSessionChanged();
}
