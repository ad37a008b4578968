/*
 * Thread factory for the app's single-thread executors (SwitchProvider kind 9): daemon threads
 * with a name, so they show in a thread dump and never keep the process alive.
 */
package app.diagnostics;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "AerialWorker-" + kind);
        thread.setDaemon(true);
        return thread;
    }
}
