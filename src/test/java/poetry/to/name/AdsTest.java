/*
 * Robolectric tests of the home tab's feed ad, its dislike dialog and the full-screen ad that
 * holds back the first gated button. Each test first calls TestSupport.resetAds, launches
 * MainActivity and reaches tab 0 through homePage, then checks which dialog or activity a click
 * produces; tearDown closes everything the test opened.
 */
package poetry.to.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import named.the.chinese.culturals.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import poetry.to.name.activity.BBqmActivity;
import poetry.to.name.activity.GsActivity;
import poetry.to.name.activity.YwActivity;

/** The feed ad and its dislike dialog, and the full-screen ad in front of gated actions. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    private static View homePage(MainActivity main) {
        TestSupport.idle();
        // Clearing the dialog record here means latestDialog later returns a dialog opened by the
        // test's own clicks, not one shown during launch.
        ShadowDialog.reset();
        return TestSupport.tabPage(main, 0).getView();
    }

    private static String nextStarted(MainActivity main) {
        // getNextStartedActivity removes the intent it returns, so each call looks at the next
        // start; with none left it returns null and this line throws.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void dislikeWordRemovesTheFeedAd() {
        TestSupport.resetAds(false, "947004");
        ViewGroup feed = homePage(TestSupport.launch(MainActivity.class)).findViewById(R.id.fl_feed);
        assertNotNull(TestSupport.findText(feed, "广告"));
        TestSupport.clickText(feed, "×");
        ListView words = TestSupport.latestDialog().findViewById(R.id.lv_dislike_custom);
        String[] flattened = {"不感兴趣", "内容重复", "屏蔽此广告", "屏蔽此类广告"};
        assertEquals(flattened.length, words.getAdapter().getCount());
        for (int i = 0; i < flattened.length; i++) {
            assertEquals(flattened[i], ((com.bytedance.sdk.openadsdk.FilterWord) words.getAdapter().getItem(i)).getName());
        }
        // Position 2 is the third word, 屏蔽此广告; after idling, the feed container must have no
        // children left.
        words.performItemClick(null, 2, 2);
        TestSupport.idle();
        assertEquals(0, feed.getChildCount());
    }

    @Test
    public void fullScreenAdGatesTheFirstActionOnly() {
        TestSupport.resetAds(false, "947001");
        MainActivity main = TestSupport.launch(MainActivity.class);
        View home = homePage(main);
        TestSupport.click(home, R.id.qib_bbqm);
        // While the ad dialog is up nothing has started; only pressing 关闭 lets the BBqmActivity
        // start go through.
        assertNull(shadowOf(main).getNextStartedActivity());
        TestSupport.clickText(TestSupport.latestDialog(), "关闭");
        assertEquals(BBqmActivity.class.getName(), nextStarted(main));

        ShadowDialog.reset();
        // A second gated button in the same launch shows no dialog and starts GsActivity at once.
        TestSupport.click(home, R.id.qib_gsqm);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(GsActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void actionGoesOnWhenTheFullScreenAdFailsToLoad() {
        TestSupport.resetAds(false, "947001");
        // Even with an empty preload code id set, the click must still reach YwActivity.
        poetry.to.name.ads.AdConfig.setPreloadCodeId("");
        MainActivity main = TestSupport.launch(MainActivity.class);
        TestSupport.click(homePage(main), R.id.qib_ywqm);
        assertEquals(YwActivity.class.getName(), nextStarted(main));
    }
}
