/*
 * A home screen that records which naming feature the user tapped, shows a full-screen ad, and
 * acts on that choice only once the ad finishes. onClick stores the choice in selectedType, or
 * flips the gender and single/double flags and swaps their tab backgrounds without showing an ad.
 * onAdFinished overrides an AdFragment hook and reads selectedType. It then starts one of three
 * activities, or shows a dialog built from the surname in input and a generated given name. Both
 * methods share these fields, so the values they hold when the ad ends decide the result.
 */
package poetry.to.name.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import named.the.chinese.culturals.R;

import poetry.to.name.activity.BBqmActivity;
import poetry.to.name.activity.GsActivity;
import poetry.to.name.activity.YwActivity;
import poetry.to.name.ads.AdFragment;
import poetry.to.name.data.NameGenerator;

public class HomeFrament extends AdFragment {
   @BindView(R.id.qib_bbqm) QMUIAlphaImageButton qibBbqm;
   @BindView(R.id.qib_gsqm) QMUIAlphaImageButton qibGsqm;
   @BindView(R.id.qib_ywqm) QMUIAlphaImageButton qibYwqm;
   @BindView(R.id.input) EditText input;
   @BindView(R.id.tv_d) TextView tvD;
   @BindView(R.id.tv_s) TextView tvS;
   @BindView(R.id.tv_n) TextView tvN;
   @BindView(R.id.tv_nan) TextView tvNan;
   @BindView(R.id.input2) TextView input2;
   @BindView(R.id.input3) EditText input3;
   @BindView(R.id.topBar) QMUITopBarLayout topBar;
   @BindView(R.id.fl_feed) FrameLayout flFeed;

   /**
    * Starts at -1, which matches no case in onAdFinished, so an ad that finishes before any choice
    * is made does nothing.
    */
   int selectedType = -1;// 0: BBqmActivity, 1: GsActivity, 2: YwActivity, 3: combined-name dialog

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_home_ui;
   }

   @Override
   protected void initViews() {
      showNativeAd(flFeed);
   }

   @Override
   protected void onAdFinished() {
      // Posting through a view's queue runs the switch on the UI thread after the current callback
      // returns, which activity starts and dialogs need.
      qibBbqm.post(new Runnable() {
         @Override public void run() {
            Intent intent;
            switch (selectedType) {
               case 0:
                  intent = new Intent(activity, BBqmActivity.class);
                  startActivity(intent);
                  break;
               case 1:
                  intent = new Intent(activity, GsActivity.class);
                  startActivity(intent);
                  break;
               case 2:
                  intent = new Intent(activity, YwActivity.class);
                  startActivity(intent);
                  break;
               case 3:
                  // input is read here rather than at click time, so text edited while the ad
                  // shows is what the dialog uses. The given name is drawn with the isMaleName and
                  // isSingleName values current at this moment.
                  new QMUIDialog.MessageDialogBuilder(activity)
                        .setTitle("综合取名")
                        .setMessage(input.getText() + NameGenerator.randomGivenName(isMaleName, isSingleName))
                        .addAction("关闭", new QMUIDialogAction.ActionListener() {
                           @Override public void onClick(QMUIDialog dialog, int index) {
                              dialog.dismiss();
                           }
                        })
                        .show();
                  break;
            }
         }
      });
   }

   // name options: gender and single/double given name
   boolean isMaleName = true;
   /**
    * Both default to true, meaning male and single until the user taps a tab. They persist, so
    * each later dialog reuses the last tab chosen.
    */
   boolean isSingleName = true;

   @OnClick({ R.id.qib_bbqm, R.id.qib_gsqm, R.id.qib_ywqm, R.id.tv_d, R.id.tv_s, R.id.tv_n,
         R.id.tv_nan, R.id.qibljqm }) public void onClick(View view) {
      // Cases that end in break fall through to the ad below. Cases that end in return, which are
      // the four option tabs, the empty-surname check and unknown ids, never show an ad.
      switch (view.getId()) {
         case R.id.qib_bbqm:
            selectedType = 0;
            break;
         case R.id.qib_gsqm:
            selectedType = 1;
            break;
         case R.id.qib_ywqm:
            selectedType = 2;
            break;
         case R.id.tv_d:
            isSingleName = true;
            // Each pair of tabs acts as a two-way toggle: the tapped one gets the selected
            // background and its partner is reset, so exactly one of each pair looks selected.
            tvD.setBackgroundResource(R.mipmap.tab1_select);
            tvS.setBackgroundResource(R.mipmap.tab1_unselect);
            return;
         case R.id.tv_s:
            isSingleName = false;
            tvS.setBackgroundResource(R.mipmap.tab1_select);
            tvD.setBackgroundResource(R.mipmap.tab1_unselect);
            return;
         case R.id.tv_n:
            isMaleName = false;
            tvN.setBackgroundResource(R.mipmap.tab1_select);
            tvNan.setBackgroundResource(R.mipmap.tab1_unselect);
            return;
         case R.id.tv_nan:
            isMaleName = true;
            tvNan.setBackgroundResource(R.mipmap.tab1_select);
            tvN.setBackgroundResource(R.mipmap.tab1_unselect);
            return;
         case R.id.qibljqm:
            // The surname is checked only here. On empty text the toast shows and selectedType
            // keeps its earlier value, because the return skips both the assignment and the ad.
            if (TextUtils.isEmpty(input.getText())) {
               Toast.makeText(activity, "姓氏不能为空", Toast.LENGTH_SHORT).show();
               return;
            }
            selectedType = 3;
            break;
         default:
            return;
      }
      // Reached only after selectedType is set, so onAdFinished can act on the new choice once the
      // ad ends.
      showFullScreenAd();
   }
}
