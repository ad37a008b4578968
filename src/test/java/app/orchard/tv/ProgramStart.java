/*
 * The README's start command: does the host's part under Robolectric, as Android would start the
 * program (MainActivity for the Home intent, resumed), and prints what the home screen shows.
 * It installs the device keystore stand-in (stubs/keystore), starts the gateway stand-in on
 * loopback and points gateway.base at it (unless -Dgateway.base= names another), and the TV API
 * stand-in (quiz bank, device link and the parent app's side) with tv.api.base (unless
 * -Dtv.api.base= names another).
 * Run with: mvn -q test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false
 */
package app.orchard.tv;

import android.content.Intent;

import androidx.compose.ui.platform.AbstractComposeView;

import app.apps.AppEntry;
import gateway.GatewayServer;
import keystore.DeviceKeystore;
import quizbank.QuizBankServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProgramStart {
    @Test
    public void start() throws Exception {
        // The device's keystore, which the stored quiz session and the device credential use.
        DeviceKeystore.install();
        // The gateway stand-in (stubs/gateway) on loopback, unless gateway.base already names one;
        // it is stopped again when the start is done.
        GatewayServer gateway = null;
        if (System.getProperty("gateway.base") == null) {
            gateway = new GatewayServer(0).start();
            System.setProperty("gateway.base", gateway.url());
        }
        QuizBankServer tvApi = null;
        if (System.getProperty("tv.api.base") == null) {
            tvApi = new QuizBankServer("").start();
            System.setProperty("tv.api.base", tvApi.url());
        }
        try {
            run();
        } finally {
            if (tvApi != null) {
                tvApi.stop();
                System.clearProperty("tv.api.base");
            }
            if (gateway != null) {
                gateway.stop();
                System.clearProperty("gateway.base");
            }
        }
    }

    private static void run() {
        System.out.println("== gateway.base=" + System.getProperty("gateway.base") + " tv.api.base=" + System.getProperty("tv.api.base"));
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("== " + activity.getClass().getName() + " resumed=" + MainActivity.resumed);
        // The start's licence activation runs against the gateway; its outcome is the status line.
        long end = System.currentTimeMillis() + 10_000;
        while (activity.statusText.getValue() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        System.out.println("status: " + activity.statusText.getValue());
        for (AppEntry entry : activity.getViewModel().getApps()) {
            System.out.println("tile " + entry.label + " (" + entry.key + ")");
        }
        // The stand-in Compose node tree of the home screen: each node with its texts.
        System.out.print(AbstractComposeView.dumpTree(activity.getWindow().getDecorView()));
    }
}
