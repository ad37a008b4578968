/*
 * Stand-in for androidx.compose.ui.platform.UriHandler (AndroidUriHandler) under R8's name p0.O_2:
 * a(uri) = openUri, an ACTION_VIEW intent started from the context.
 */
package p0;

public class O_2 {
    private final android.content.Context context;

    public O_2(android.content.Context context) {
        this.context = context;
    }

    public void a(String uri) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            throw new IllegalArgumentException("Can't open " + uri + ".", e);
        }
    }
}
