/*
 * Robolectric tests for the settings tab (index 3), the privacy pages, feedback and about. setUp
 * calls resetAds before each test; tests that need the config server keep it in server so tearDown
 * can stop it, and privacyPage waits until the page's WebView has been given a URL, which is
 * either a server page or a bundled asset.
 */
package poetry.to.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import named.the.chinese.culturals.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import configserver.ConfigServer;
import poetry.to.name.activity.AboutActivity;
import poetry.to.name.activity.FeedbackActivity;
import poetry.to.name.activity.PrivacyActivity;
import poetry.to.name.entity.ApiConfig;

/** The settings tab, privacy pages, feedback and about. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Stays null unless a test starts a server; tearDown stops it so it does not keep running into
     * the next test.
     */
    private ConfigServer server;

    @Before
    public void setUp() {
        TestSupport.resetAds(true, "");
    }

    @After
    public void tearDown() {
        TestSupport.closeAll();
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void settingsOpenPagesAndSwitchPersonalAds() {
        MainActivity main = TestSupport.launch(MainActivity.class);
        View page = TestSupport.tabPage(main, 3).getView();
        int[] entries = {R.id.layoutPrivacy, R.id.policy};
        // layoutPrivacy opens PrivacyActivity with type 0, policy with type 1.
        for (int type = 0; type < 2; type++) {
            TestSupport.click(page, entries[type]);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(type, next.getIntExtra("type", -1));
        }
        TestSupport.click(page, R.id.feedback);
        assertEquals(FeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ImageView toggle = page.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        // getCreatedFromResId names the mipmap drawn, which shows the toggle's state; each click
        // flips it, writes isOpen to the ADNotice preferences and sets the ad SDK config data to
        // value 0 when off, 1 when on.
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        TestSupport.click(page, R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        // The default of true makes this fail when the click wrote nothing, so it proves false was
        // stored.
        assertFalse(main.getSharedPreferences("ADNotice", Context.MODE_PRIVATE).getBoolean("isOpen", true));
        assertTrue(TTAdSdk.getAdConfig().getData().contains("\"value\":\"0\""));
        TestSupport.click(page, R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        assertTrue(TTAdSdk.getAdConfig().getData().contains("\"value\":\"1\""));
    }

    private static WebView privacyPage(int type) {
        PrivacyActivity page = TestSupport.launch(PrivacyActivity.class, new Intent().putExtra("type", type));
        WebView web = page.findViewById(R.id.webView);
        TestSupport.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        return web;
    }

    @Test
    public void privacyPagesComeFromTheServerWithNamesFilledIn() throws Exception {
        server = TestSupport.startServer();
        WebView policy = privacyPage(0);
        assertEquals(ApiConfig.baseUrl + "policy/privacy.html", shadowOf(policy).getLastLoadedUrl());
        // Robolectric's WebView loads nothing, so onPageFinished is called by hand; the page must
        // then run textModify with the app name from R.string.app_name.
        shadowOf(policy).getWebViewClient().onPageFinished(policy, shadowOf(policy).getLastLoadedUrl());
        String appName = policy.getContext().getString(R.string.app_name);
        assertEquals("textModify('" + appName + "')", shadowOf(policy).getLastEvaluatedJavascript());
        assertEquals(ApiConfig.baseUrl + "policy/agreement.html", shadowOf(privacyPage(1)).getLastLoadedUrl());
    }

    @Test
    public void privacyPagesFallBackToBundledOnesOnErrorOrRefusal() throws Exception {
        // With no server running, type 0 falls back to a bundled privacy page under android_asset.
        assertEquals("file:///android_asset/privacy_policy_xiaomi.html", shadowOf(privacyPage(0)).getLastLoadedUrl());
        File empty = File.createTempFile("config", ".json");
        empty.deleteOnExit();
        // A config whose configs, policies and pages are all empty gives the server no policy
        // entries, and type 1 must then fall back to the bundled user_agreement.html.
        Files.write(empty.toPath(), "{\"configs\":{},\"policies\":{},\"pages\":{}}".getBytes(StandardCharsets.UTF_8));
        server = ConfigServer.start(TestSupport.SERVER_PORT, empty);
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(privacyPage(1)).getLastLoadedUrl());
    }

    @Test
    public void feedbackNeedsOneFieldThenCloses() {
        FeedbackActivity feedback = TestSupport.launch(FeedbackActivity.class);
        View root = feedback.getWindow().getDecorView();
        ((EditText) feedback.findViewById(R.id.etContent)).setText("  ");
        TestSupport.click(root, R.id.btnSubmit);
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.etContent2)).setText("qq 123");
        TestSupport.click(root, R.id.btnSubmit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsTitleAndVersionAndClosesFromTheRightButton() {
        AboutActivity about = TestSupport.launch(AboutActivity.class);
        assertNotNull(TestSupport.findText(about.findViewById(R.id.topbar), "关于我们"));
        assertNotNull(TestSupport.findText(about.findViewById(R.id.version), "V1.1"));
        // The top bar's right button, not a back item, finishes this page.
        about.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(about.isFinishing());
    }
}
