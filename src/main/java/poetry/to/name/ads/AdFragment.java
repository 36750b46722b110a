/*
 * Fragment counterpart of AdActivity. It registers on EventBus for its lifetime and shares
 * AdActivity.pendingAdClassName, so fragments and activities use a single pending slot, and the
 * next AdCloseEvent finishes whichever class name is stored there. Ads are shown on the host
 * activity from requireActivity(), which throws if the fragment is not attached.
 */
package poetry.to.name.ads;

import android.os.Bundle;
import android.view.ViewGroup;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import poetry.to.name.base.BaseFragment;

/**
 * 广告加载基类
 */
public abstract class AdFragment extends BaseFragment {

    /**
     * 标记是否正在显示广告
     */
    private boolean adDialogShowing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * 广告流程结束后调用
     */
    protected void onAdFinished(){

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        String topClsName = getClass().getName();
        if (topClsName.equals(AdActivity.pendingAdClassName)) {
            AdActivity.pendingAdClassName = null;
            onAdFinished();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShowing) {
            adDialogShowing = false;
        }
    }

    /**
     * 显示原生广告
     *
     * @param containerView 原生广告的容器view
     */
    protected void showNativeAd(ViewGroup containerView) {

        // Unlike showFullScreenAd, an early return here does not call onAdFinished.
        if (AdConfig.adDisabled) {
            return;
        }

        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(requireActivity());
        adManager.showNativeExpressAd(containerView);
    }

    /**
     * 显示全屏视频广告
     */
    protected void showFullScreenAd() {

        if (AdConfig.adDisabled) {
            onAdFinished();
            return;
        }

        AdActivity.pendingAdClassName = getClass().getName();

        // Same gate as AdActivity.showLaunchAd. It goes through AdManager.showLaunchAd, which
        // clears fullScreenAdAllowed, so once any screen has used it, later calls get an immediate
        // AdCloseEvent.
        if (AdConfig.adMode == 2
                || AdConfig.isHuaweiChannel() == false) {
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(requireActivity());
            adManager.showLaunchAd();
        } else {
            onAdFinished();
        }
    }
}
