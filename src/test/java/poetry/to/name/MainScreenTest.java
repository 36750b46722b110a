/*
 * Robolectric tests for the main screen's four tabs and for the interstitial and banner ads. The
 * ad test launches MainActivity twice in one test and expects the ads only on the first launch, so
 * the limit it checks is kept across activity instances, not per screen.
 */
package poetry.to.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import named.the.chinese.culturals.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import poetry.to.name.fragment.HomeFrament;
import poetry.to.name.fragment.SettingFragment;
import poetry.to.name.fragment.Tab2Frament;
import poetry.to.name.fragment.Tab3Frament;

/** The four tabs and their pages, and the interval ads: interstitial and banner. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    @Test
    public void fourTabsDriveTheirPages() {
        TestSupport.resetAds(true, "");
        MainActivity main = TestSupport.launch(MainActivity.class);
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        QMUIViewPager pager = main.findViewById(R.id.pager);
        String[] titles = {"取名", "指南", "灵感", "我的"};
        Class<?>[] pages = {HomeFrament.class, Tab2Frament.class, Tab3Frament.class, SettingFragment.class};
        assertEquals(4, tabs.getTabCount());
        // For each index the tab title, the fragment type and the pager's current item are checked
        // right after tabPage(main, i), so that call must leave page i selected.
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTab(i).getText().toString());
            assertTrue(pages[i].isInstance(TestSupport.tabPage(main, i)));
            assertEquals(i, pager.getCurrentItem());
        }
        // obtain(downTime 0, eventTime 0, action 0 = ACTION_DOWN, x 10, y 10, meta 0) builds a
        // touch-down; onTouchEvent returning false means the pager does not take swipes.
        assertFalse(pager.onTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 10, 10, 0)));
    }

    @Test
    public void interstitialAndBannerShowOncePerInterval() {
        TestSupport.resetAds(false, "947003");
        MainActivity main = TestSupport.launch(MainActivity.class);
        TestSupport.idle();
        assertNotNull(TestSupport.findText(TestSupport.latestDialog(), "关闭"));
        ViewGroup banner = main.findViewById(R.id.bannerView);
        assertEquals(1, banner.getChildCount());
        assertNotNull(TestSupport.findText(banner, "广告"));

        // After the reset, a null latest dialog proves the second launch opened no interstitial,
        // and the new banner container stays empty.
        ShadowDialog.reset();
        MainActivity again = TestSupport.launch(MainActivity.class);
        TestSupport.idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, ((ViewGroup) again.findViewById(R.id.bannerView)).getChildCount());
    }
}
