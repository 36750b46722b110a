/*
 * Hosts the four-tab main screen: a pager of fragments that cannot be swiped, linked to a bottom
 * tab segment, plus a banner ad area. The base class calls initData, which runs initTabs, then
 * initFragments, then initBanner. setupWithViewPager is told not to use adapter titles, so the
 * tabs built by hand in initTabs are paired with the fragments by position. The tab order and the
 * fragment order must therefore stay in step.
 */
package poetry.to.name;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import named.the.chinese.culturals.R;

import poetry.to.name.ads.AdActivity;
import poetry.to.name.ads.AdConfig;
import poetry.to.name.ads.AdManager;
import poetry.to.name.base.BaseFragment;
import poetry.to.name.fragment.HomeFrament;
import poetry.to.name.fragment.SettingFragment;
import poetry.to.name.fragment.Tab2Frament;
import poetry.to.name.fragment.Tab3Frament;

public class MainActivity extends AdActivity {

    /**
     * These three views are filled in by MainActivity_ViewBinding from the inflated layout.
     */
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * The index in this list is the tab position: 0 is the naming home tab and 3 is the settings
     * tab.
     */
    private ArrayList<BaseFragment> fragments;

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new SettingFragment());

        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(),fragments));
        // Turning off swiping means pages change only when a tab is tapped.
        viewPager.setSwipeable(false);
        // The false argument keeps the four tabs added in initTabs instead of building tabs from
        // adapter titles.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    /**
     * Serves a fixed list of fragment instances: getItem hands back the same object for a position
     * each time rather than creating a new one.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }
        @Override
        public int getCount() {
            return fragments.size();
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    private void initTabs() {
        // One builder is reused. Each build(this) creates a tab from the builder's current
        // settings, so the typeface, scale and text size set before tab1 also apply to the later
        // tabs, which change only their icons and text.
        com.qmuiteam.qmui.widget.tab.QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD)
                .setSelectedIconScale(1.0f)
                .setTextSize(QMUIDisplayHelper.dp2px(this,12),QMUIDisplayHelper.dp2px(this,12))
                .setDynamicChangeIconColor(false)
                .setNormalDrawable(ContextCompat.getDrawable(this,R.mipmap.tab1_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this,R.mipmap.tab1_sel))
                .setText("取名").setDynamicChangeIconColor(false).skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tab1 = builder.build(this);
        builder.setNormalDrawable(ContextCompat.getDrawable(this,R.mipmap.tab2_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this,R.mipmap.tab2_sel))
                .setText("指南").setDynamicChangeIconColor(false).skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tab2 = builder.build(this);
        builder.setNormalDrawable(ContextCompat.getDrawable(this,R.mipmap.tab3_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this,R.mipmap.tab3_sel))
                .setText("灵感").setDynamicChangeIconColor(false).skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tab3 = builder.build(this);
        builder.setNormalDrawable(ContextCompat.getDrawable(this,R.mipmap.tab5_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this,R.mipmap.tab5_sel))
                .setText("我的").setDynamicChangeIconColor(false).skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tab4 = builder.build(this);
        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        // Refreshes the segment so the four added tabs are shown.
        tabSegment.notifyDataChanged();
    }

    private void initBanner() {
        // When ads are disabled, it returns before any ad work, so bannerView stays empty.
        if (AdConfig.adDisabled){
            return;
        }
        // In ad mode 2, a full-screen ad is also loaded through the shared AdManager, which is
        // first handed this activity.
        if (AdConfig.adMode == 2){
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(this);
            adManager.loadFullScreenAd(false);
        }
        showAdsWithInterval(bannerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // Replaces the default window transition with a fade in and fade out.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initFragments();
        initBanner();

    }
}
