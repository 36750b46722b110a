/*
 * Robolectric tests of the start path. StartActivity shows a privacy consent dialog: agreeing
 * opens LauncherActivity and is remembered, while refusing closes the screen and asks again next
 * time. LauncherActivity fetches the launch configuration from a local HTTP server on
 * TestSupport.SERVER_PORT, applies its ad ids and interval, then shows a splash whose skip word
 * opens MainActivity. A server that keeps failing is tried three times, and then MainActivity
 * opens with ads off. AdConfig and AdActivity keep static state, so setUp resets it and tearDown
 * destroys launched screens and stops any server.
 */
package poetry.to.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import configserver.ConfigServer;
import poetry.to.name.activity.LauncherActivity;
import poetry.to.name.activity.StartActivity;
import poetry.to.name.ads.AdConfig;

/** Privacy consent at the first start, then the launch configuration and splash. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Only the config tests start a server, so it stays null elsewhere and tearDown checks it.
     */
    private ConfigServer server;

    @Before
    public void setUp() {
        // Turns ads on with empty code ids and drops the cached AdManager, so static ad state from
        // an earlier test cannot leak in.
        TestSupport.resetAds(false, "");
    }

    @After
    public void tearDown() {
        TestSupport.closeAll();
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void firstStartAsksConsentAndAgreeOpensLauncherOnce() {
        StartActivity start = TestSupport.launch(StartActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Taps the agree button. The click idles the main looper, so the launcher intent and
        // finish are already visible.
        TestSupport.clickText(dialog.getWindow().getDecorView(), "同意");
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());

        // Clears the recorded dialog, so the null check below sees only what the second launch
        // shows.
        ShadowDialog.reset();
        // The consent given above is remembered, so this launch goes straight to LauncherActivity
        // without a dialog.
        StartActivity later = TestSupport.launch(StartActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refuseClosesTheScreenAndAsksAgainNextTime() {
        StartActivity start = TestSupport.launch(StartActivity.class);
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意");
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());

        ShadowDialog.reset();
        // Built directly rather than through TestSupport.launch, so closeAll does not destroy this
        // screen.
        Robolectric.buildActivity(StartActivity.class).setup();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void launchAppliesServedConfigShowsSplashAndSkipOpensMain() throws Exception {
        server = TestSupport.startServer();
        LauncherActivity launcher = TestSupport.launch(LauncherActivity.class);
        View container = launcher.findViewById(named.the.chinese.culturals.R.id.splash_container);
        // The splash arrives through posted callbacks after the config fetch, so the main looper
        // is pumped until the skip word appears.
        TestSupport.waitUntil(() -> TestSupport.findText(container, "跳过") != null);

        // setUp left appId "1" and a one-hour interval, so these served values show the fetched
        // config was applied.
        assertFalse(AdConfig.adDisabled);
        assertEquals("5001001", AdConfig.getAppId());
        assertEquals("887001", AdConfig.getRewardCodeId());
        assertEquals("947004", AdConfig.getNativeCodeId());
        assertEquals(60 * 1000, poetry.to.name.ads.AdActivity.adIntervalMillis);
        // Nothing is started while the splash is on screen.
        assertNull(shadowOf(launcher).getNextStartedActivity());

        TestSupport.clickText(container, "跳过");
        Intent main = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void secondLaunchAsksTheAdKey() throws Exception {
        server = TestSupport.startServer();
        AdConfig.setAppId("5001001");
        AdConfig.setRewardCodeId("887001");
        // With an interval of 1, the wait below ends only once the launcher has rewritten it with
        // the served 60 seconds.
        poetry.to.name.ads.AdActivity.adIntervalMillis = 1;
        TestSupport.launch(LauncherActivity.class);
        TestSupport.waitUntil(() -> poetry.to.name.ads.AdActivity.adIntervalMillis == 60 * 1000);
        assertFalse(AdConfig.adDisabled);
    }

    @Test
    public void failingServerIsTriedThreeTimesThenMainOpensWithAdsOff() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Replaces the config server on the same port, answering every request with 500 and no
        // body while counting requests.
        HttpServer failing = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), TestSupport.SERVER_PORT), 0);
        failing.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            LauncherActivity launcher = TestSupport.launch(LauncherActivity.class);
            // peek leaves the intent in place, so the getNextStartedActivity call below still
            // returns it.
            TestSupport.waitUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
            assertEquals(MainActivity.class.getName(),
                    shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Placed in finally so the port is freed even when an assertion fails.
            failing.stop(0);
        }
        // Exactly three requests means three attempts, with no fourth after the last failure.
        assertEquals(3, requests.get());
        assertTrue(AdConfig.adDisabled);
    }
}
