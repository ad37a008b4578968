/*
 * Intents for vendor settings screens named by an action string (a TV maker's network page):
 * actionIntent gives one only when an activity answers the action.
 */
package F2;

import android.content.Context;
import android.content.Intent;

public final class IntentFactory {
    private IntentFactory() {
    }

    public static Intent actionIntent(Context context, String action) {
        Intent intent = new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
    }
}
