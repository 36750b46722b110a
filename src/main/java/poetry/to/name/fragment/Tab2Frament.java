/*
 * An article tab with seven cards: their images load from remote addresses through Glide, and a
 * tap records which card was chosen. A full-screen ad then shows, and when it finishes
 * onAdFinished maps the recorded index to an asset file and a title. It then opens the detail
 * screen with the text read from that asset. For example, tapping bg3 sets index 2, which selects
 * t3.txt and the third title.
 */
package poetry.to.name.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import named.the.chinese.culturals.R;

import poetry.to.name.activity.ArticleDetailActivity;
import poetry.to.name.ads.AdFragment;
import poetry.to.name.data.NameGenerator;

public class Tab2Frament extends AdFragment {
   @BindView(R.id.ivqy1) QMUIRadiusImageView2 ivqy1;
   @BindView(R.id.ivqy2) QMUIRadiusImageView2 ivqy2;
   @BindView(R.id.iv3) QMUIRadiusImageView2 iv3;
   @BindView(R.id.iv4) QMUIRadiusImageView2 iv4;
   @BindView(R.id.iv5) QMUIRadiusImageView2 iv5;
   @BindView(R.id.iv6) QMUIRadiusImageView2 iv6;
   @BindView(R.id.iv7) QMUIRadiusImageView2 iv7;

   @BindView(R.id.topBar) QMUITopBarLayout topBar;
   @BindView(R.id.fl_feed) FrameLayout flFeed;

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_tab2;
   }

   /**
    * -1 falls to the default branch in onAdFinished, so an ad that ends with no card tapped opens
    * nothing.
    */
   int selectedIndex = -1;

   @Override
   protected void initViews() {
      showNativeAd(flFeed);
      // Glide.with(activity) ties each request to the activity's lifecycle. Images load in the
      // background and appear when ready, while the ad and clicks work independently.
      Glide.with(activity)
            .load("https://pics0.baidu.com/feed/3b292df5e0fe99253177b37fc8467fd68cb1719a.png@f_auto?token=13fa5a406d1153e6fa30254305020ca9")
            .into(ivqy1);
      Glide.with(activity)
            .load("https://pics3.baidu.com/feed/2cf5e0fe9925bc31e439987b700485b7c91370ca.jpeg@f_auto?token=7db7e0ac5b1bbb1c5fea71edb5e7cf16&s=97829C4FCE990A4D349271300300C058")
            .into(ivqy2);
      Glide.with(activity)
            .load("https://pics2.baidu.com/feed/8718367adab44aedd24a4c536af6f408a08bfb72.jpeg@f_auto?token=0ce517193fb96ef0d01c825f2550510d")
            .into(iv3);
      Glide.with(activity)
            .load("https://img.ddnx.com/allimg/2207/62df65f7e4b3582047.png")
            .into(iv4);
      Glide.with(activity)
            .load("https://img.ddnx.com/allimg/2207/62df65f7d7b7776562.png")
            .into(iv5);

      Glide.with(activity)
            .load("http://qimg.cdnmama.com/bk/baike/2019/9/123RF-bk/1421-qinzi/674-beiyun/74388480.jpg")
            .into(iv6);
      Glide.with(activity)
            .load("http://www.mxzx123.net/uploads/image/20220516/1652668153355442.jpg")
            .into(iv7);
   }

   @Override
   protected void onAdFinished() {
      // The work is posted to the UI thread through flFeed's queue, so starting the activity
      // happens outside the ad callback.
      flFeed.post(new Runnable() {
         @Override public void run() {
            String path;
            String title;
            // Indexes 0 to 6 map one-to-one to files t1.txt to t7.txt and their titles. Any other
            // value returns before an activity is started.
            switch (selectedIndex) {
               case 0:
                  path = "t1.txt";
                  title = "姓名起源、名字的重要性以及如何起名";
                  break;
               case 1:
                  path = "t2.txt";
                  title = "古代姓氏和名字的起源及发展";
                  break;
               case 2:
                  path = "t3.txt";
                  title = "民间起名的10大禁忌，看看你知道几个？";
                  break;
               case 3:
                  path = "t4.txt";
                  title = "孩子起名有何禁忌和注意事项？给孩子起名字，不是件简单的事";
                  break;
               case 4:
                  path = "t5.txt";
                  title = "取名有哪些讲究和禁忌";
                  break;
               case 5:
                  path = "t6.txt";
                  title = "宝宝起名禁忌";
                  break;
               case 6:
                  path = "t7.txt";
                  title = "取名最忌讳的36个字";
                  break;
               default:
                  return;
            }
            // Only reached after path and title are both set. The article body is whatever
            // readAsset returns for that file name.
            ArticleDetailActivity.start(activity, title, NameGenerator.readAsset(path));
         }
      });
   }

   @OnClick({ R.id.bg1, R.id.bg2, R.id.bg3, R.id.bg4, R.id.bg5, R.id.bg6, R.id.bg7 })
   public void onClick(View view) {
      // Each bgN id stores N - 1. Unknown ids return early, so they show no ad and leave the
      // earlier index in place.
      switch (view.getId()) {
         case R.id.bg1:
            selectedIndex = 0;
            break;
         case R.id.bg2:
            selectedIndex = 1;
            break;
         case R.id.bg3:
            selectedIndex = 2;
            break;
         case R.id.bg4:
            selectedIndex = 3;
            break;
         case R.id.bg5:
            selectedIndex = 4;
            break;
         case R.id.bg6:
            selectedIndex = 5;
            break;
         case R.id.bg7:
            selectedIndex = 6;
            break;
         default:
            return;
      }
      // Reached only after a valid index is stored, so the ad always precedes opening an article.
      showFullScreenAd();
   }
}
