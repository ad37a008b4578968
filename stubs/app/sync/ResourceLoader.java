/*
 * Stand-in for the library class whose instance QuizSessionReset's class initialiser makes and
 * drops (an allocation R8 left behind); it holds and does nothing.
 */
package app.sync;

public final class ResourceLoader {
    public ResourceLoader() {
    }
}
