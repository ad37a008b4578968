/*
 * The app's HOME activity. Android starts it for the Home intent; the boot receiver and the guard
 * service start it again (with the WOKE / REOPEN_BOOT extras) when a stock launcher or another app
 * takes the front. The statics below are the flags that the guard, the boot receiver and the
 * screensaver read and write while no instance is at hand.
 */
package app.orchard.tv;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

/**
 * Hosts the home screen and sets the app's start-up work going.
 */
public class MainActivity extends ComponentActivity {
    /** The screen is off or the keyguard is up; set by the screen-off handling. */
    public static volatile boolean screenLocked;
    /** The user left the home screen for a while; the boot receiver then leaves the front alone. */
    public static volatile boolean userAway;
    /** The home screen is resumed (in front and taking keys). */
    public static volatile boolean resumed;
    /** An instance exists between onCreate and onDestroy. */
    public static volatile boolean running;
    /** The key that woke the screensaver, so that its key-up is swallowed here too; -1 for none. */
    public static volatile int wakeKeyCode = -1;
    /** When that key went down (event time). */
    public static volatile long lastWakeTime;
    /** A package whose update prompt is waiting to be shown. */
    public static volatile String pendingPackage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        running = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        userAway = false;
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        running = false;
        super.onDestroy();
    }
}
