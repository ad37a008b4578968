/*
 * R8's holder of an app.ui composition local (what DetailComponents reads as app.ui.DateFormatter):
 * local is the placeholder content a screen part shows where it has nothing of its own yet;
 * DetailComponents.Placeholder provides ParseFailure.content through it around its content.
 * Without a provider it holds null.
 */
package app.ui;

public final class DateFormatter {
    public static final D.Z0_2<Object> local = new D.Z0_2<>(() -> null);

    private DateFormatter() {
    }
}
