/*
 * Base activity that coordinates ads with subclasses through shared static state and EventBus
 * events. Each instance registers on create and unregisters on destroy. showLaunchAd stores the
 * subclass name in pendingAdClassName, and when an AdCloseEvent arrives only an instance of that
 * class clears it and runs onAdFinished. showAdsWithInterval throttles the interstitial and banner
 * requests with the static lastIntervalAdTime, so one interval is shared by every activity rather
 * than kept per screen.
 */
package poetry.to.name.ads;

import android.os.Bundle;
import android.view.ViewGroup;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import poetry.to.name.base.BaseActivity;

/**
 * 广告加载基类
 */
public abstract class AdActivity extends BaseActivity {

    /**
     * 开屏广告是否允许显示
     */
    public static boolean fullScreenAdAllowed = true;


    /**
     * 间隔加载广告的最小间隔
     */
    public static long adIntervalMillis = 1 * 60 * 60 * 1000;

    /**
     * 等待广告关闭的界面类名
     */
    public static String pendingAdClassName;


    public static long lastSplashTime = 0;

    /**
     * 上一次间隔广告时间戳
     */
    public static long lastIntervalAdTime = 0;

    /**
     * 标志是否正在显示广告
     */
    protected boolean adShowing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * 广告流程完毕时应在重写该函数，并在其内执行下一流程的逻辑
     */
    protected void onAdFinished(){

    }

    /**
     * 广告关闭事件
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // Matching is by runtime class name, so every open instance of the same class matches; the
        // first one to receive the event clears the name, and later deliveries of that event skip.
        String topClsName = getClass().getName();
        if (topClsName.equals(pendingAdClassName)) {
            pendingAdClassName = null;
            //广告流程完毕
            onAdFinished();
        }
    }


    /**
     * 广告弹窗关闭事件
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        // AdManager posts AdDialogCloseEvent when it skips a full-screen request, and that resets
        // the flag set in showInterstitial.
        if (adShowing) {
            adShowing = false;
        }
    }

    /**
     * 间隔加载广告
     * @param bannerViewContainer 横幅广告容器
     */
    protected void showAdsWithInterval(ViewGroup bannerViewContainer) {

        if (AdConfig.adDisabled) {
            return;
        }

        // With the default adIntervalMillis of 1*60*60*1000 = 3,600,000 ms, a call 30 minutes
        // after the last one gives a span of 1,800,000 and returns. lastIntervalAdTime starts at
        // 0, so the first call in the process gets through.
        long span = System.currentTimeMillis() - lastIntervalAdTime;
        if (span < adIntervalMillis) {
            return;
        }
        // The timestamp is taken before the requests, so the throttle starts even if loading then
        // fails.
        lastIntervalAdTime = System.currentTimeMillis();
        showInterstitial();
        showBanner(bannerViewContainer);
    }

    /**
     * 显示开屏广告
     */
    protected void showLaunchAd() {

        if (AdConfig.adDisabled) {
            onAdFinished();
            return;
        }

        // Set before the request because AdManager.showLaunchAd can post AdCloseEvent at once when
        // it skips, and main-thread delivery must already find this class name.
        pendingAdClassName = getClass().getName();

        // The launch ad is requested when adMode is 2 or isHuaweiChannel() is false; otherwise
        // onAdFinished runs at once.
        if (AdConfig.adMode == 2
                || AdConfig.isHuaweiChannel() == false) {
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(this);
            adManager.showLaunchAd();
        } else {
            onAdFinished();
        }
    }

    /**
     * 显示插屏广告
     */
    private void showInterstitial() {

        // Nothing is requested when adMode is 0, or when isHuaweiChannel() is true and adMode is
        // 4. adShowing is raised only once a request is actually made.
        if (AdConfig.adMode == 0) {
            return;
        }
        if (AdConfig.isHuaweiChannel()
                && AdConfig.adMode == 4) {
            return;
        }
        adShowing = true;

        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(this);

        adManager.showFullScreenVideo();
    }


    /**
     * 显示横幅广告
     *
     * @param bannerViewContainer 横幅广告容器
     */
    private void showBanner(ViewGroup bannerViewContainer) {

        // The banner is skipped only when isHuaweiChannel() is true and adMode is 5, independently
        // of the interstitial checks above.
        if (AdConfig.isHuaweiChannel()
                && AdConfig.adMode == 5) {
            return;
        }

        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(this);
        adManager.showBannerAd(bannerViewContainer);
    }
}
