/*
 * The cloud binding guide from the start (MainActivity with the HOME intent) against the TV API
 * stand-in (stubs/quizbank): in the parent centre, with the local rules started, the cloud row's
 * guide shows the device's own number, the pair code the TV API gave it and the bind QR; the parent
 * app's side binds that code with its policy (POST /api/v1/parent/bind), so the guide succeeds and
 * closes: the cloud engine takes charge, the follow-up fetch hands it the parent's policy and the
 * rules pane shows it read-only. The bound TV stays locked with no grant (the guard sends a game
 * back); the PIN set on the TV unlocks it and opens the parent centre in CLOUD mode, and the guide
 * opened again brings the policy the parent changed (POST /api/v1/parent/policy).
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.compose.ui.platform.AbstractComposeView;

import app.orchard.tv.MainActivity;
import app.orchard.tv.R;
import app.orchard.tv.guard.HomeGuardService;
import app.policy.ApiClient;
import app.policy.PolicyCloudInit;
import app.policy.PolicyMode;
import app.policy3.BindingMode;
import app.policy3.LocalRules;
import app.policy3.RuleCodec;
import app.policy3.SessionController;
import app.policy3.TvStore;
import app.quiz.GatewayClient;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import quizbank.QuizBankServer;

@RunWith(RobolectricTestRunner.class)
public class PairingRefreshTest {
    @After
    public void newProcess() {
        ParentCenterScreen.parentCenterOpen.setValue(false);
        SessionController.INSTANCE.unbind();
        SessionController.INSTANCE.disable();
        app.policy.LocalPolicy.INSTANCE.deactivate();
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        PolicyCloudInit.initialized.setValue(false);
        PolicyMode.cloudBound = false;
        PolicyMode.mode = BindingMode.NONE;
    }

    @Test
    public void theParentBindsTheShownCodeAndItsRulesArrive() throws Exception {
        // The TV API alone on a free port (the bank's fixed one may be another test's).
        QuizBankServer tvApi = new QuizBankServer("", 0).start();
        String savedBase = ApiClient.apiBase;
        ApiClient.apiBase = tvApi.url();
        try {
            Application app = RuntimeEnvironment.getApplication();
            PolicyCloudInit.start(app);
            // The PIN set on the TV once the engines run (what the guard PIN setup saves).
            PolicyMode.completeSetup("135790", null);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
            AbstractComposeView view = AbstractComposeView.find(activity.getWindow().getDecorView());
            openParentCentre(view);
            click(view, "centre:start");
            await(() -> PolicyMode.mode == BindingMode.LOCAL, view);

            click(view, "centre:rail:cloud");
            String deviceNo = GatewayClient.getOrCreateDeviceNo();
            String[] code = new String[1];
            await(() -> {
                for (o0.D_2 node : view.root().allNodes()) {
                    if (node.text != null && node.text.matches("\\d{6}")) {
                        code[0] = node.text;
                    }
                }
                return view.findByText(deviceNo) != null && code[0] != null && qrShown(view);
            }, view);

            JSONObject policy = new JSONObject().put("mode", "RULE").put("handoffState", "DONE")
                    .put("rules", RuleCodec.rulesToJson(LocalRules.DEFAULTS));
            assertEquals(200, post(tvApi.url() + "/api/v1/parent/bind",
                    new JSONObject().put("pairCode", code[0]).put("policy", policy)));
            String cloudRules = activity.getString(R.string.status_mode_cloud);
            await(() -> view.findByText(deviceNo) == null && view.findByText(cloudRules) != null, view);
            assertEquals(BindingMode.CLOUD, PolicyMode.mode);
            assertTrue(PolicyMode.cloudBound);
            assertEquals(1L, SessionController.INSTANCE.getRemotePolicy().configVersion);

            // Bound with no grant, the TV stays locked: out of the centre the lock screen shows and
            // the guard sends a game back.
            for (int i = 0; i < 3 && view.findByTag("lock:pin:0") == null; i++) key(view, KeyEvent.KEYCODE_BACK);
            assertTrue(PolicyMode.isLocked());
            ResolveInfo game = new ResolveInfo();
            game.activityInfo = new ActivityInfo();
            game.activityInfo.packageName = "com.kids.game";
            game.activityInfo.name = "com.kids.game.Main";
            Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.kids.game"), game);
            ServiceController<HomeGuardService> guard = Robolectric.buildService(HomeGuardService.class).create();
            guard.get().onServiceConnected();
            Shadows.shadowOf(app).clearNextStartedActivities();
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            event.setPackageName("com.kids.game");
            event.setClassName("com.kids.game.Main");
            guard.get().onAccessibilityEvent(event);
            ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
            assertEquals(MainActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            guard.destroy();

            // The PIN set on the TV unlocks it (the parent's override) and opens the parent centre;
            // the parent changes the policy and the guide opened again brings it.
            type(view, "135790");
            await(() -> view.findByText("30 分钟") != null, view);
            key(view, KeyEvent.KEYCODE_DPAD_CENTER);
            await(() -> view.findByTag("lock") == null, view);
            openParentCentre(view);
            assertEquals(200, post(tvApi.url() + "/api/v1/parent/policy",
                    new JSONObject().put("deviceNo", deviceNo).put("policy", policy)));
            click(view, "centre:rail:cloud");
            await(() -> SessionController.INSTANCE.getRemotePolicy().configVersion == 2L, view);
        } finally {
            ApiClient.apiBase = savedBase;
            tvApi.stop();
        }
    }

    /** The control centre's parent-centre row, then the PIN at its gate: the rail shows. */
    private static void openParentCentre(AbstractComposeView view) throws InterruptedException {
        click(view, "pill");
        click(view, "cc:parent-centre");
        await(() -> view.findByTag("centre:pin:0") != null, view);
        type(view, "135790");
        await(() -> view.findByTag("centre:rail") != null, view);
    }

    private static void type(AbstractComposeView view, String digits) {
        for (char c : digits.toCharArray()) {
            key(view, KeyEvent.KEYCODE_0 + (c - '0'));
        }
    }

    private static void key(AbstractComposeView view, int code) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Whether a bitmap (the bind QR) is drawn. */
    private static boolean qrShown(AbstractComposeView view) {
        for (o0.D_2 node : view.root().allNodes()) {
            for (P.m_2.Element element : node.elements()) {
                if (element instanceof androidx.compose.ui.draw.a.PainterElement
                        && ((androidx.compose.ui.draw.a.PainterElement) element).painter instanceof b0.a) {
                    return true;
                }
            }
        }
        return false;
    }

    /** What the parent app does: a JSON POST; gives the HTTP status. */
    private static int post(String url, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return connection.getResponseCode();
    }

    private static void await(BooleanSupplier condition, AbstractComposeView view) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(view.dump(), condition.getAsBoolean());
    }

    private static void click(AbstractComposeView view, String tag) throws InterruptedException {
        await(() -> view.findByTag(tag) != null, view);
        assertTrue(view.dump(), AbstractComposeView.click(view.findByTag(tag)));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
}
