/*
 * Readable alias of the app's easings: Easings.EASING, easing() and standard are Animations'
 * members (inherited statics), so there is one set of curves.
 */
package app.theme;

public final class Easings extends Animations {
    private Easings() {
    }
}
