/*
 * The intent that brings the app's own Home activity to the front. It names MainActivity
 * explicitly, so it reaches this app's Home whatever the system's default Home is, and starts it
 * in its own task as the system starts a Home.
 */
package launch;

import android.content.Context;
import android.content.Intent;

import app.orchard.tv.MainActivity;

public final class StringResources {
    private StringResources() {
    }

    public static Intent homeIntent(Context context) {
        return new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_HOME)
                .setClassName(context, MainActivity.class.getName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }
}
