/*
 * Three-valued state: NONE, BINDING or EDIT, with no fields or behaviour.
 */
package app.quiz.catalog;

public enum BindingState {
    NONE,
    BINDING,
    EDIT;

    BindingState() {
    }
}
