/*
 * A settings screen with a title, links to two privacy pages and feedback, and an icon that
 * toggles personalised ads. The icon shows the state stored through AdSdkInitializer, and
 * viewClick flips that state and the icon together. The icon is shown only when the build's
 * channel string matches one of two values. A native ad fills the feed container.
 */
package poetry.to.name.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import named.the.chinese.culturals.R;

import poetry.to.name.activity.FeedbackActivity;
import poetry.to.name.activity.PrivacyActivity;
import poetry.to.name.ads.AdFragment;
import poetry.to.name.ads.AdSdkInitializer;

public class SettingFragment extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("个人中心");

        // The icon is picked from the stored state each time the views are set up, so it matches a
        // change made earlier.
        if (AdSdkInitializer.isPersonalAdsOpen())
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        else
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);


        // The channel comes from a string resource fixed per build. For any other value the toggle
        // is GONE, which takes no layout space and cannot be clicked.
        if ("xiaomi".equals(getString(R.string.channel)) || "baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
        showNativeAd(flFeed);
    }

    @OnClick({R.id.layoutPrivacy, R.id.policy, R.id.feedback, R.id.qib_user_notice})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.layoutPrivacy:
                // Both entries open the same activity. Only the integer passed, 0 here and 1 for
                // policy, tells the two apart.
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.qib_user_notice:
                // The branch reads the current state and writes its opposite, updating the icon
                // before the setting, so repeated taps alternate between open and closed.
                if (AdSdkInitializer.isPersonalAdsOpen()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSdkInitializer.setPersonalAdsOpen(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSdkInitializer.setPersonalAdsOpen(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;

        }

    }
}
