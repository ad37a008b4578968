/*
 * The quiz catalog the screens show (levels, collections, counts), as QuizStateHolder builds it.
 * reload builds it again after its inputs changed, e.g. when StartupEntitlementTask switched the
 * question source to the cloud.
 */
package app.quiz;

public final class QuizCatalog {
    private QuizCatalog() {
    }

    public static void reload() {
        QuizStateHolder.instance.buildState();
    }
}
