/*
 * Activation (a licence check that stays in force) and the gateway channel probe,
 * from the program's start: MainActivity launched with the HOME intent runs PeriodicActivityCheck
 * -> runActivation -> GatewayClient.activateWithLicenses against the gateway stand-in
 * (stubs/gateway), which refuses every activation; the refusal is shown in statusText (the home
 * screen's status line), the device stays unactivated, and the attempt is made again 60 s later,
 * four times, then no more. OK on the status line opens the document picker; the license.json
 * picked there (StorageResultCallback -> LicenseTask) is copied into the app's files and refused
 * the same way, a malformed one with the code's own message, each shown on the status line. The
 * start also probes the gateway's channels (guard BackgroundTask 3): the domain line is down, so
 * the ip fallback is chosen and stored.
 */
package app.orchard.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.platform.AbstractComposeView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import app.policy3.TvStore;
import app.quiz.GatewayClient;
import gateway.GatewayServer;

@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
    private static final String LICENCE = "{\"licenseCode\":\"LC-TEST-0001\",\"signature\":\"c2ln\",\"product\":\"p\"}";
    private GatewayServer gateway;

    @Before
    public void startGateway() throws IOException {
        gateway = new GatewayServer(0).start();
        System.setProperty("gateway.base", gateway.url());
        System.setProperty("gateway.fallback", gateway.url());
        // The client keeps the probed base for the process; each test probes its own stand-in.
        GatewayClient.INSTANCE.setLockedBaseUrl(null);
        GatewayClient.INSTANCE.setProbeStarted(false);
    }

    @After
    public void stopGateway() {
        gateway.stop();
        System.clearProperty("gateway.base");
        System.clearProperty("gateway.fallback");
    }

    private static MainActivity startHome() {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        return Robolectric.buildActivity(MainActivity.class, home).setup().get();
    }

    private boolean answered(String line) {
        return gateway.log.contains(line);
    }

    private long registrations() {
        return gateway.log.stream().filter("POST /v1/device/activate 20002"::equals).count();
    }

    @Test
    public void activationFromTheStartIsRefusedAndShown() throws IOException, InterruptedException {
        // A licence file on disk is tried first, then the free registration; both are refused.
        MainActivity probe = Robolectric.buildActivity(MainActivity.class).get();
        Files.write(new File(probe.getFilesDir(), "license.json").toPath(), LICENCE.getBytes(StandardCharsets.UTF_8));
        MainActivity activity = startHome();
        MainActivityTest.await(() -> activity.statusText.getValue() != null);
        assertTrue(answered("POST /v1/device/activate 20001"));
        assertTrue(answered("POST /v1/device/activate 20002"));
        assertTrue(activity.statusText.getValue(), activity.statusText.getValue().startsWith("free registration refused"));
        // The refusal is the home screen's status line.
        assertShown(activity);
        assertFalse(activity.launchPackageDirect.getValue());
        assertFalse(GatewayClient.INSTANCE.isActivated());
        assertNull(TvStore.decodeString("kptv.activated", null));
        assertNull(TvStore.decodeString("kptv.deviceToken", null));

        // Refused, it tries again 60 s after each shown refusal, four times (PeriodicActivityCheck), then stops.
        for (int attempt = 2; attempt <= 5; attempt++) {
            final int expected = attempt;
            activity.statusText.setValue(null);
            ShadowSystemClock.advanceBy(60, TimeUnit.SECONDS);
            MainActivityTest.await(() -> registrations() == expected && activity.statusText.getValue() != null);
        }
        ShadowSystemClock.advanceBy(10, TimeUnit.MINUTES);
        ShadowLooper.idleMainLooper();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(5, registrations());
    }

    /** OK on the status line opens the document picker, which answers with file. */
    private static void pick(MainActivity activity, File file) {
        AbstractComposeView view = AbstractComposeView.find(activity.getWindow().getDecorView());
        assertTrue(view.dump(), AbstractComposeView.click(view.findByTag("home:status")));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        activity.statusText.setValue(null);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        MainActivityTest.await(() -> activity.statusText.getValue() != null);
        assertShown(activity);
    }

    /** The status line shows statusText (after the composition's next frame). */
    private static void assertShown(MainActivity activity) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        AbstractComposeView view = AbstractComposeView.find(activity.getWindow().getDecorView());
        assertNotNull(view.dump(), view.findByText(activity.statusText.getValue()));
    }

    @Test
    public void pickedLicenceFileIsCopiedAndRefused() throws IOException {
        MainActivity activity = startHome();
        MainActivityTest.await(() -> activity.statusText.getValue() != null);
        int before = gateway.log.size();
        File picked = File.createTempFile("picked", ".json");
        Files.write(picked.toPath(), LICENCE.getBytes(StandardCharsets.UTF_8));
        pick(activity, picked);
        assertEquals(LICENCE, new String(Files.readAllBytes(new File(activity.getFilesDir(), "license.json").toPath()), StandardCharsets.UTF_8));
        assertTrue(gateway.log.subList(before, gateway.log.size()).contains("POST /v1/device/activate 20001"));
        assertFalse(GatewayClient.INSTANCE.isActivated());

        // A file without licenseCode/signature never reaches the gateway.
        Files.write(picked.toPath(), "{\"licenseCode\":\"\"}".getBytes(StandardCharsets.UTF_8));
        int sent = gateway.log.size();
        pick(activity, picked);
        assertEquals("所选文件缺少 licenseCode / signature", activity.statusText.getValue());
        assertEquals(sent, gateway.log.size());
    }

    @Test
    public void channelProbeFallsBackToTheHealthyGateway() {
        // The domain line is down (nothing listens there); the fallback answers /healthz.
        // The home screen's start runs the probe (guard BackgroundTask 3) on its own thread.
        System.setProperty("gateway.base", "http://127.0.0.1:9");
        startHome();
        MainActivityTest.await(() -> GatewayClient.INSTANCE.getLockedBaseUrl() != null);
        assertEquals(gateway.url(), GatewayClient.INSTANCE.getGatewayBaseUrl());
        assertEquals("ip", TvStore.decodeString("kptv.gatewayChannel", null));
        assertTrue(answered("GET /healthz 0"));
        // The 120 s channel monitor (kind 4) now watches the lines.
        MainActivityTest.await(() -> Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getName().equals("kptv-gateway-monitor")));
    }
}
