/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the "type" extra
 * that start puts on the intent. Each loader asks the policy endpoint for a page path using a
 * fixed key and the channel id. On code 200 it loads ApiConfig.baseUrl plus that path, and on an
 * error or any other code it loads a bundled asset page. After every page finishes loading, two
 * JavaScript calls pass the company name and the app name into the page. The loading dialog opens
 * before each request and closes in the observer callbacks.
 */
package poetry.to.name.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;

import named.the.chinese.culturals.R;

import poetry.to.name.base.BaseActivity;
import poetry.to.name.entity.ApiConfig;
import poetry.to.name.entity.ChannelIdConfig;
import poetry.to.name.entity.PolicyInfoModel;

/**
 * 隐私政策与协议
 */
public class PrivacyActivity extends BaseActivity {
    /**
     * Bound by PrivacyActivity_ViewBinding. It shows either the remote page or the asset fallback.
     */
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Shows the title for the chosen document and holds the back button added in initData.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initData() {
        // 0 or a missing extra selects the privacy policy, and any other value selects the user
        // agreement.
        int type = getIntent().getIntExtra("type", 0); // 默认设为隐私政策
        WebSettings webSettings = webView.getSettings();
        // JavaScript has to be enabled for the evaluateJavascript calls in onPageFinished to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // 设置加载完成时的回调
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 使用JavaScript注入方式设置值
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
        if (type == 0) {// 设置顶部标题
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }
        // The back button finishes the activity through a method reference.
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
    }

    /**
     * 加载隐私政策
     */
    private void loadPrivacyPolicy() {
        // The dialog is dismissed in onNext, onError and onComplete, so it closes on both success
        // and failure.
        showLoadingDialog("加载中...");
        RxHttp request = RxHttp.get("api/getPolicyInfo"); // 请求地址
        // The fixed key names the policy document. The user agreement uses the same key with a
        // ".UserRule" suffix.
        request.add("umengid", "named.the.chinese.culturals");
        request.add("channelId", ChannelIdConfig.getValue());
        // 请求接口
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<PolicyInfoModel>() {
            @Override
            public void onComplete() {
                System.out.println("onComplete");
                dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();
                System.out.println("onError: " + e.getMessage());
                // Picks a channel-specific bundled page by the channel string resource. Any
                // unlisted channel gets the default privacy_policy.html.
                switch (getString(R.string.channel)) {
                    case "xiaomi":
                        webView.loadUrl("file:///android_asset/privacy_policy_xiaomi.html");
                        break;
                    case "vivo":
                        webView.loadUrl("file:///android_asset/privacy_policy_vivo.html");
                        break;
                    case "three":
                        webView.loadUrl("file:///android_asset/privacy_policy_three.html");
                        break;
                    default:
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                        break;
                }
            }

            @Override
            public void onNext(PolicyInfoModel data) {
                System.out.println("onNext: " + data);
                dismissLoadingDialog();
                if (data.getCode() == 200) {
                    // Builds the URL by appending the returned page path to ApiConfig.baseUrl.
                    webView.loadUrl(ApiConfig.baseUrl + data.getObj().getPageUrl());
                } else {
                    // A non-200 code uses the same channel-based fallback as a network error.
                    switch (getString(R.string.channel)) {
                        case "xiaomi":
                            webView.loadUrl("file:///android_asset/privacy_policy_xiaomi.html");
                            break;
                        case "vivo":
                            webView.loadUrl("file:///android_asset/privacy_policy_vivo.html");
                            break;
                        case "three":
                            webView.loadUrl("file:///android_asset/privacy_policy_three.html");
                            break;
                        default:
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                            break;
                    }
                }
            }
        });
    }

    /**
     * 加载用户协议
     */
    private void loadUserAgreement() {
        showLoadingDialog("加载中...");
        RxHttp request = RxHttp.get("api/getPolicyInfo"); // 请求地址
        request.add("umengid", "named.the.chinese.culturals.UserRule");
        request.add("channelId", ChannelIdConfig.getValue());
        // 请求接口
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<PolicyInfoModel>() {
            @Override
            public void onComplete() {
                System.out.println("onComplete");
                dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();
                System.out.println("onError: " + e.getMessage());
                // The user agreement has a single bundled fallback for every channel.
                webView.loadUrl("file:///android_asset/user_agreement.html");
            }

            @Override
            public void onNext(PolicyInfoModel data) {
                System.out.println("onNext: " + data);
                dismissLoadingDialog();
                if (data.getCode() == 200) {
                    webView.loadUrl(ApiConfig.baseUrl + data.getObj().getPageUrl());
                } else {
                    webView.loadUrl("file:///android_asset/user_agreement.html");
                }
            }
        });
    }

    /**
     * 返回按钮点击监听事件处理方法
     *
     * @param view 被点击的视图
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Opens the screen with type 0 for the privacy policy or any other value for the user
     * agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

}
