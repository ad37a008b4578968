/*
 * Common type of the sync status objects; each one supplies a label string.
 */
package app.quiz;

public interface SyncState {

    String label();

}
