/*
 * PolicyModeReport is a decompiled suspend lambda (m3.i_2, SuspendLambda under R8's name). Started by
 * the real kotlinx-coroutines library on a real scope, the way the project starts it (F3.E_2.u =
 * runBlocking on Dispatchers.IO, as ControlServer does; F3.E_2.q = launch on a CoroutineScope, as the
 * guard service does), it must run to its end: the report reaches the TV API and the lambda's result
 * is a successful Result. The TV API here is a loopback endpoint that records what it is sent and
 * acknowledges it with an empty 200.
 */
package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.policy3.BindingMode;
import app.policy3.PolicyMode;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PolicyModeReportCoroutineTest {
    private HttpServer api;
    private final BlockingQueue<String[]> received = new LinkedBlockingQueue<>();

    @Before
    public void startApi() throws Exception {
        api = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        api.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            received.add(new String[] {exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    body.toString(StandardCharsets.UTF_8)});
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        api.start();
        ApiClient.apiBase = "http://127.0.0.1:" + api.getAddress().getPort();
    }

    @After
    public void stopApi() {
        api.stop(0);
    }

    private static PolicyModeReport report(long modeVersion) {
        return new PolicyModeReport(BindingMode.CLOUD, modeVersion, true, "paired", Boolean.TRUE, PolicyMode.RULE,
                3L, null, null, Boolean.TRUE, null, null);
    }

    @Test
    public void runsToItsResultUnderRunBlocking() throws Exception {
        Object result = F3.E_2.u(F3.N_2.a(), report(7L));

        assertTrue(result instanceof f3.j_2);
        assertNull(f3.j_2.a(result));
        String[] request = received.poll(5, TimeUnit.SECONDS);
        assertEquals("POST", request[0]);
        assertEquals("/api/v1/devices/report/policy-mode", request[1]);
        JSONObject sent = new JSONObject(request[2]);
        assertEquals("CLOUD", sent.getString("policyMode"));
        assertEquals(7L, sent.getLong("modeVersion"));
        assertEquals("RULE", sent.getString("appliedMode"));
        assertTrue(sent.getJSONObject("capabilities").getBoolean("supportsQuizConfig"));
    }

    @Test
    public void launchedOnAScopeRunsToTheEnd() throws Exception {
        K3.c_2 scope = F3.E_2.a(F3.E_2.b().o(M3.d_2.j));
        F3.v0_2 job = F3.E_2.q(scope, null, report(8L), 3);

        String[] request = received.poll(5, TimeUnit.SECONDS);
        assertEquals(8L, new JSONObject(request[2]).getLong("modeVersion"));
        for (int i = 0; i < 50 && !job.job().isCompleted(); i++) {
            Thread.sleep(20);
        }
        assertTrue(job.job().isCompleted());
        assertTrue(!job.job().isCancelled());
    }
}
