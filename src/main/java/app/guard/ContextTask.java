/*
 * A job on a Context, chosen by kind, run on a thread of its own. Kind 3 (the only one built,
 * by BackgroundTask 6 below API 31): the self-compile after an update, which asks the package
 * service to compile this app in "speed" mode (there is no profile to guide it) and records the
 * try for the installed version (OdexState).
 */
package app.guard;

import android.content.Context;

import app.update.OdexState;

public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                OdexState.compileDex(context, false);
                return;
            default:
                throw new IllegalArgumentException("ContextTask kind " + kind);
        }
    }
}
