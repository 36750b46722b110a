/*
 * Shows a full-screen launch screen that loads ad settings from a remote config endpoint, may show
 * a splash ad, and then opens the main screen. initData calls fetchAdConfig when an app id and
 * reward code id are already known, and fetchAppConfig otherwise. Both fetches write into static
 * fields of AdConfig and AdActivity, retry network errors through the shared retryCount, and then
 * call proceedToAds. proceedToAds waits 500 ms and calls initAdAndNavigate, which sets up
 * analytics and the ad SDK and then either loads the splash ad or goes to the main screen. SDK
 * failures, load or render failures and the ad's close callback all lead to startMain, which
 * clears the container and finishes this activity.
 */
package poetry.to.name.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;

import named.the.chinese.culturals.R;

import poetry.to.name.MainActivity;
import poetry.to.name.ads.AdActivity;
import poetry.to.name.ads.AdConfig;
import poetry.to.name.ads.AdSdkInitializer;
import poetry.to.name.ads.AdSizeHelper;
import poetry.to.name.base.BaseActivity;
import poetry.to.name.entity.AdConfigModel;

/**
 * 启动页面，用于展示广告
 */
public class LauncherActivity extends BaseActivity {

    /**
     * Filled by the generated binding class. It is made visible only once a splash ad renders, and
     * startMain empties it.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Both fetch methods share this counter. It starts at 1, and each network error increments it
     * until it exceeds 2. Trace: the first error sets it to 2 and retries, the second sets it to 3
     * and retries, and the third goes on to proceedToAds. That makes three requests at most.
     */
    private int retryCount = 1;  // 请求重试的次数

    // 启动主界面
    private void startMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent); // 启动下一个 Activity
        // Removes the splash ad view before the activity finishes. The null check covers a
        // container that was never bound.
        if (mSplashContainer != null) mSplashContainer.removeAllViews();
        // Goes through the overridden finish, so the launcher closes with no exit animation.
        finish();  // 结束当前的 Activity
    }

    /**
     * 按应用 key 查询广告配置
     */
    private void fetchAdConfig() {
        // Looks up the config using the current app id as the key, so initData only takes this
        // path when an app id is set.
        RxHttp request = RxHttp.get("api/queryConfigByKey"); // 请求地址
        request.add("key", AdConfig.getAppId()); // 传的参数

        // 请求接口
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // Once the retries are used up, the flow goes on with whatever AdConfig already
                // holds rather than blocking startup.
                if (retryCount > 2) {
                    proceedToAds();
                } else {
                    retryCount++;
                    fetchAdConfig();
                }
            }

            @Override
            public void onNext(AdConfigModel data) {
                // 处理返回的数据
                if (data.getCode() == 200) {
                    Map<String, String> obj = data.getObj();
                    if (obj != null) {
                        // Ads are disabled when "status" is "0" and the value stored under the key
                        // named by the channel string resource equals "1.1", ignoring case.
                        if ("0".equals(obj.get("status")) && "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)))) {
                            AdConfig.adDisabled = true;
                        }
                        // This branch can only turn ads off. It never re-enables ads that an
                        // earlier step disabled.
                        if (data.getCloseAd() == 1) AdConfig.adDisabled = true;
                        // adMode starts from the vacation field. A string "1" to "5" under
                        // "adMode" overrides it, and a missing or other value keeps the vacation
                        // value.
                        AdConfig.adMode = data.getVacation();
                        String adMode = obj.get("adMode");
                        if ("1".equals(adMode)) {
                            AdConfig.adMode = 1;
                        } else if ("2".equals(adMode)) {
                            AdConfig.adMode = 2;
                        } else if ("3".equals(adMode)) {
                            AdConfig.adMode = 3;
                        } else if ("4".equals(adMode)) {
                            AdConfig.adMode = 4;
                        } else if ("5".equals(adMode)) {
                            AdConfig.adMode = 5;
                        }

                        String adDelay = obj.get("adDelay");
                        if (!TextUtils.isEmpty(adDelay)) {
                            try {
                                // Converts minutes to milliseconds. For example, "5" gives 5 * 60
                                // * 1000 = 300000. A non-numeric value is logged, and the previous
                                // interval is kept.
                                AdActivity.adIntervalMillis = Integer.parseInt(adDelay) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        // The splash ad is turned off only when "zol" is non-empty or adMode is 3,
                        // and isHuaweiChannel() also returns true. Every other case turns it on.
                        if (!TextUtils.isEmpty(obj.get("zol")) || AdConfig.adMode == 3) {
                            if (AdConfig.isHuaweiChannel()) {
                                AdConfig.splashEnabled = false;
                            } else {
                                AdConfig.splashEnabled = true;
                            }
                        } else {
                            AdConfig.splashEnabled = true;
                        }
                    } else {
                        // When the map is missing or the code is not 200, adDisabled is both set
                        // and cleared from closeAd alone. The success branch above can only set
                        // it.
                        AdConfig.adDisabled = data.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adDisabled = data.getCloseAd() == 1;
                }

                // Runs after every successful response, whatever its code, so startup always
                // continues.
                proceedToAds();
            }
        });
    }

    /**
     * 初始化友盟统计
     */
    private void initAnalytics() {
        // 自动采集页面
        UMConfigure.init(this, AdConfig.defaultAppId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        // Analytics is set up with the default app id and the channel string. Pages are collected
        // automatically, with no manual page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 初始化广告并跳转主界面
     */
    private void initAdAndNavigate() {
        // Analytics and the ad SDK are set up only when ads are enabled. Otherwise the app goes
        // straight to the main screen.
        if (!AdConfig.adDisabled) {
            initAnalytics();
            Log.i("广告TAG", "开始初始化");
            // Setup is asynchronous, and its callbacks may arrive off the UI thread. This is why
            // startMain is posted through runOnUiThread.
            if (!TTAdSdk.isInitSuccess()) {
                AdSdkInitializer.initSdk(new TTAdSdk.InitCallback() {
                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        // A failed setup disables ads through the shared AdConfig flag, not just
                        // for the splash screen.
                        AdConfig.adDisabled = true;
                        runOnUiThread(() -> {
                            startMain();
                        });
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        if (AdConfig.splashEnabled) {
                            loadSplashAd();
                        } else {
                            runOnUiThread(() -> {
                                startMain();
                            });
                        }
                    }
                });
            } else {
                // The SDK is already set up, so the splash choice runs right away on the calling
                // thread.
                Log.i("广告TAG", "初始化成功1");
                if (AdConfig.splashEnabled) {
                    loadSplashAd();
                } else {
                    startMain();
                }
            }
        } else {
            startMain();  // 如果广告被禁用，直接跳转到主界面
        }
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        // Sizes the ad slot from the real screen size, with the template size in dp coming from
        // AdSizeHelper.
        int screenWidth = 0;
        int screenHeight = 0;

        // 获取真实屏幕宽高
        screenWidth = AdSizeHelper.getScreenWidth(LauncherActivity.this);
        screenHeight = AdSizeHelper.getScreenHeight(LauncherActivity.this);

        float expressViewWidth = AdSizeHelper.getExpressWidth(LauncherActivity.this);
        float expressViewHeight = AdSizeHelper.getExpressHeight(LauncherActivity.this, screenHeight);

        // The reward code id is used as the splash slot id. proceedToAds has already disabled ads
        // if it is empty, so this method is not reached without one.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getRewardCodeId()) // 广告位id
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(screenWidth, screenHeight) // 这个参数设置即可，不影响模板广告
                .build();

        // The trailing 3500 is passed as the load timeout in milliseconds.
        AdSdkInitializer.getAdManager().createAdNative(LauncherActivity.this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // A null ad returns without showing anything or navigating.
                if (csjSplashAd == null) {
                    return;
                }
                // 设置开屏广告的可见容器
                mSplashContainer.setVisibility(View.VISIBLE);
                // 显示开屏广告
                csjSplashAd.showSplashView(mSplashContainer);
                // 设置开屏广告状态监听器
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        // 广告展示时的回调
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        // 广告点击时的回调
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        // Any close type, such as a skip or a countdown end, goes to the main
                        // screen.
                        startMain();  // 广告关闭后跳转主界面
                    }
                });
            }

            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // A load failure skips the ad and opens the main screen right away.
                startMain();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                // A render failure is handled the same way as a load failure.
                startMain();
            }
        }, 3500);
    }

    /**
     * 按包名查询应用与广告位配置
     */
    private void fetchAppConfig() {
        // Looks up the config using the fixed package-name key. This path is used when no app id
        // and reward code id are known yet.
        RxHttp request = RxHttp.get("api/queryConfigByKey"); // 请求地址
        request.add("key", "named.the.chinese.culturals");
        // 请求接口
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                if (retryCount > 2) {
                    proceedToAds();
                } else {
                    retryCount++;
                    fetchAppConfig();
                }
            }

            @Override
            public void onNext(AdConfigModel data) {
                // 处理返回的数据
                if (data.getCode() == 200) {
                    Map<String, String> model = data.getObj();
                    if (model != null) {
                        // Stores the app id and five ad slot ids from the map. A missing key
                        // passes null to its setter.
                        AdConfig.setAppId(model.get("appName"));
                        AdConfig.setRewardCodeId(model.get("huawei"));
                        AdConfig.setPreloadCodeId(model.get("vivo"));
                        AdConfig.setFullScreenCodeId(model.get("xiaomi"));
                        AdConfig.setBannerCodeId(model.get("oppo"));
                        AdConfig.setNativeCodeId(model.get("three"));
                        // Unlike fetchAdConfig, this path does not apply the "status" and channel
                        // check. It only looks at closeAd.
                        if (data.getCloseAd() == 1) AdConfig.adDisabled = true;
                        AdConfig.adMode = data.getVacation();
                        String adMode = model.get("adMode");
                        if ("1".equals(adMode)) {
                            AdConfig.adMode = 1;
                        } else if ("2".equals(adMode)) {
                            AdConfig.adMode = 2;
                        } else if ("3".equals(adMode)) {
                            AdConfig.adMode = 3;
                        } else if ("4".equals(adMode)) {
                            AdConfig.adMode = 4;
                        } else if ("5".equals(adMode)) {
                            AdConfig.adMode = 5;
                        }

                        String adDelay = model.get("adDelay");
                        if (!TextUtils.isEmpty(adDelay)) {
                            try {
                                AdActivity.adIntervalMillis = Integer.parseInt(adDelay) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        if (!TextUtils.isEmpty(model.get("zol")) || AdConfig.adMode == 3) {
                            if (AdConfig.isHuaweiChannel()) {
                                AdConfig.splashEnabled = false;
                            } else {
                                AdConfig.splashEnabled = true;
                            }
                        } else {
                            AdConfig.splashEnabled = true;
                        }
                    } else {
                        AdConfig.adDisabled = data.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adDisabled = data.getCloseAd() == 1;
                }

                // As in fetchAdConfig, every successful response continues the startup flow.
                proceedToAds();
            }
        });
    }

    /**
     * 判断是否有广告ID
     */
    private void proceedToAds() {
        // An empty reward code id disables ads. This keeps loadSplashAd from building a slot with
        // no id.
        if (TextUtils.isEmpty(AdConfig.getRewardCodeId())) {
            AdConfig.adDisabled = true;
        }
        // The callers run on the main thread because of RxLife.toMain, so this Handler posts to
        // the main looper after 500 ms.
        new Handler().postDelayed(() -> {
            initAdAndNavigate();  // 初始化广告并跳转
        }, 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    /**
     * 初始化
     */
    @Override
    protected void initData() {
        // If the launcher intent only brought an existing task to the front, this activity closes
        // at once instead of running the startup flow again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets AdActivity's static timing state so that interval ads count from this launch.
        AdActivity.lastSplashTime = 0;
        AdActivity.lastIntervalAdTime = 0;
        AdActivity.fullScreenAdAllowed = true;
        // fetchAdConfig is used when the app id is not "1" and a reward code id exists. Otherwise
        // fetchAppConfig loads both values first.
        if (!"1".equals(AdConfig.getAppId()) && !TextUtils.isEmpty(AdConfig.getRewardCodeId())) {
            fetchAdConfig();
        } else {
            fetchAppConfig();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 and 0 removes the exit transition. This runs on every finish call, including
        // the one in startMain.
        overridePendingTransition(0, 0); // 取消过渡动画
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content view is set, so both window calls come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

}
