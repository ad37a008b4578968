/*
 * Four stages of a push: none started, pushing, done and failed.
 */
package app.ui;

public enum PushState {
    None, Pushing, Done, Failed
}
