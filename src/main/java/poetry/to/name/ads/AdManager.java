/*
 * Lazily created single instance that wraps the ad SDK loader and turns SDK callbacks into
 * EventBus events. Callers pass their activity to setActivity before each show call, because the
 * asynchronous callbacks show ads on, and build dialogs with, whatever currentActivity holds when
 * they fire. The launch path plays a cached full-screen video, or loads one and plays it, and each
 * close posts AdCloseEvent and preloads the next into fullScreenAd. Native and banner requests
 * render into a caller's container and attach a FilterDislikeDialog when the ad has filter words.
 */
package poetry.to.name.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import poetry.to.name.App;

/**
 * 广告管理
 */
public class AdManager {
    private static AdManager instance;
    private TTAdNative adLoader;
    /**
     * Preloaded full-screen video waiting to be shown; null means nothing is cached, and it is
     * reset to null when the cached ad closes.
     */
    private TTFullScreenVideoAd fullScreenAd;
    /**
     * Overwritten by every setActivity call, so a load that finishes later uses the activity set
     * most recently, not necessarily the one that started it.
     */
    private Activity currentActivity;

    private AdManager() {
        adLoader = AdSdkInitializer.getAdManager().createAdNative(App.getInstance());
    }

    /**
     * 发出广告关闭事件
     */
    private void postAdCloseEvent() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new AdCloseEvent());
    }

    /**
     * 发出广告对话框关闭事件
     */
    private void postAdDialogCloseEvent() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new AdDialogCloseEvent());
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        // The loader is re-created whenever it is null, so a null from the constructor gets
        // another try on each call; the adLoader == null guards in the show methods trip only if
        // this retry also yields null.
        if (instance.adLoader == null) {
            instance.adLoader = AdSdkInitializer.getAdManager().createAdNative(App.getInstance());
        }
        return instance;
    }


    /**
     * 显示已经加载好的全屏视频广告
     */
    private void showCachedFullScreenAd() {
        if (fullScreenAd == null) {
            //没有缓存时加载并立即显示
            loadFullScreenAd(true);
        } else {
            // The listener is attached at show time because loadFullScreenAd(false) stores the ad
            // without one.
            fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.d("广告TAG", "Callback --> FullVideoAd show");
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                }

                @Override
                public void onAdClose() {
                    Log.d("广告TAG", "Callback --> FullVideoAd close");
                    // Clearing the cache before preloading means that a call made before the
                    // preload lands finds null and loads a fresh ad to show at once.
                    fullScreenAd = null;
                    postAdCloseEvent();

                    //缓存下次广告
                    loadFullScreenAd(false);
                }

                @Override
                public void onVideoComplete() {
                    Log.d("广告TAG", "Callback --> FullVideoAd complete");
                }

                @Override
                public void onSkippedVideo() {
                    Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                }
            });
            fullScreenAd.showFullScreenVideoAd(currentActivity);
        }
    }




    /**
     * 显示全屏视频广告
     */
    public void showFullScreenVideo() {

        // When the request is skipped, AdDialogCloseEvent is posted so AdActivity can reset
        // adShowing, which it set before calling here.
        if (adLoader == null ||
                AdConfig.adEnabled == false ||
                AdConfig.adDisabled) {
            postAdDialogCloseEvent();
            return;
        }

        // Uses the full-screen code id, not the preload one. The loaded ad is shown straight from
        // the load callback, without caching and without an interaction listener.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getFullScreenCodeId())
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build();
        adLoader.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error is only logged; no event is posted from this path.
                Log.i("广告TAG", "插屏广告，" + code + " : " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                //广告加载后立刻显示
                ad.showFullScreenVideoAd(currentActivity);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }
        });
    }

    /**
     * 显示原生广告
     */
    public void showNativeExpressAd(ViewGroup container) {

        if (adLoader == null ||
                AdConfig.adEnabled == false ||
                AdConfig.adDisabled ||
                container == null) {
            return;
        }

        // Cleared before the request so an old ad does not stay up while the new one loads; the
        // screen width in dp is passed as the accepted width, with 0 for the height.
        container.removeAllViews();

        float screenWidthDp = DisplayUtils.getScreenWidthDp(currentActivity);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getNativeCodeId())
                .setAdCount(1)
                .setExpressViewAcceptedSize(screenWidthDp, 0)
                .build();

        adLoader.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "loadExpressAd code==" + code + ", message = " + message);
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result leaves the container as cleared above.
                if (ads == null || ads.size() == 0) {
                    return;
                }

                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Rendering is asynchronous, so the view is added only once render()
                        // reports success, replacing whatever the container holds.
                        container.removeAllViews();
                        container.addView(view);
                    }
                });
                //dislike设置
                DislikeInfo dislikeInfo = ad.getDislikeInfo();
                // A FilterDislikeDialog is attached only when the ad offers at least one filter
                // word; otherwise no dislike dialog is set here.
                if (dislikeInfo != null && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
                    FilterDislikeDialog dislikeDialog = new FilterDislikeDialog(currentActivity, dislikeInfo);
                    dislikeDialog.setFilterWordListener(new FilterDislikeDialog.OnFilterWordSelectedListener() {
                        @Override
                        public void onFilterWordSelected(FilterWord filterWord) {
                            // Picking any filter word removes the ad from the container.
                            container.removeAllViews();
                        }
                    });
                    dislikeDialog.setOnDismissListener(new FilterDislikeDialog.OnDislikeDismissListener() {
                    });
                    ad.setDislikeDialog(dislikeDialog);
                }
                // render() reports its outcome to the interaction listener, which is why the
                // listener and dialog are set before this call.
                ad.render();
            }
        });
    }

    /**
     * 加载全屏视频广告
     *
     * @param showImmediately 是否加载后立刻显示
     */
    public void loadFullScreenAd(boolean showImmediately) {
        if (adLoader == null) {
            return;
        }
        // Only the preload code id is set. With showImmediately true the ad is shown as soon as it
        // loads, with a close listener; with false it is only stored in fullScreenAd for
        // showCachedFullScreenAd.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getPreloadCodeId())
                .build();
        adLoader.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "全屏视频广告，" + code + " : " + message);
                // A failed immediate load posts AdCloseEvent, so the pending screen still reaches
                // onAdFinished instead of waiting; a failed background preload is only logged.
                if (showImmediately) {
                    postAdCloseEvent();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                //缓存广告，或加载后立刻显示
                if (!showImmediately) {
                    fullScreenAd = ad;
                } else {
                    ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Log.d("广告TAG", "Callback --> FullVideoAd show");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                        }

                        @Override
                        public void onAdClose() {
                            Log.d("广告TAG", "Callback --> FullVideoAd close");
                            // fullScreenAd is not touched here because this ad was never stored in
                            // it; the close still preloads the next one.
                            postAdCloseEvent();

                            //缓存下次广告
                            loadFullScreenAd(false);
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.d("广告TAG", "Callback --> FullVideoAd complete");
                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                        }
                    });
                    ad.showFullScreenVideoAd(currentActivity);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    /**
     * Returns this so calls can be chained; the reference is kept until the next call replaces it.
     */
    public AdManager setActivity(Activity activity) {
        this.currentActivity = activity;
        return this;
    }

    /**
     * 显示横幅广告
     *
     * @param container 横幅广告容器
     */

    public void showBannerAd(ViewGroup container) {

        if (adLoader == null ||
                AdConfig.adEnabled == false ||
                AdConfig.adDisabled) {
            return;
        }

        // Requests up to 3 ads at 600x90, but only the first is used, and it gets 3000 as its
        // slide interval.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerCodeId())
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(600, 90)
                .build();
        adLoader.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "showBannerBottom code==" + code + ", message = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Also guards against a null first element before the listener and dialog are set
                // on it.
                if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                ad.setSlideIntervalTime(3000);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The container is checked here because, unlike showNativeExpressAd, this
                        // method does not check it before the request.
                        if (container != null) {
                            container.removeAllViews();
                            container.addView(view);
                        }
                    }
                });
                //dislike设置
                DislikeInfo dislikeInfo = ad.getDislikeInfo();
                if (dislikeInfo != null && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
                    FilterDislikeDialog dislikeDialog = new FilterDislikeDialog(currentActivity, dislikeInfo);
                    dislikeDialog.setFilterWordListener(new FilterDislikeDialog.OnFilterWordSelectedListener() {
                        @Override
                        public void onFilterWordSelected(FilterWord filterWord) {
                            container.removeAllViews();
                        }
                    });
                    dislikeDialog.setOnDismissListener(new FilterDislikeDialog.OnDislikeDismissListener() {
                    });
                    ad.setDislikeDialog(dislikeDialog);
                }
                ad.render();
            }
        });
    }

    /**
     * 显示开屏广告
     */
    public void showLaunchAd() {

        // Every skip path posts AdCloseEvent, so the waiting screen's onAdFinished still runs.
        if (adLoader == null ||
                AdConfig.adEnabled == false ||
                AdConfig.adDisabled ||
                AdActivity.fullScreenAdAllowed == false) {
            postAdCloseEvent();
            return;
        }

        //只能加载一次
        AdActivity.fullScreenAdAllowed = false;
        // Because fullScreenAdAllowed is now false, any later showLaunchAd in the process takes
        // the skip path above unless something sets the flag back to true.
        showCachedFullScreenAd();
    }
}
