package poetry.to.name.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickMediaContract;
import com.quexin.pickmedialib.PickMediaOptions;
import com.quexin.pickmedialib.PickMediaResult;

import named.the.chinese.culturals.R;

import poetry.to.name.ViewIds;
import poetry.to.name.base.BaseFragment;

/**
 * Four buttons each launch the picker with a different requestCode() value, 1 to 4. onPickResult
 * has one case for each value of it.getRequestCode() from 1 to 4.
 */
public final class TestFragment extends BaseFragment {
  private ActivityResultLauncher<PickMediaOptions> pickLauncher;

  /**
   * pickLauncher stays null until onAttach has run, and a click is then ignored.
   */
  private static final void onPickSingleClick(final TestFragment fragment, View it) {
      ActivityResultLauncher<PickMediaOptions> pickLauncher = fragment.pickLauncher;
    if (pickLauncher != null) {
        PickMediaOptions options = new PickMediaOptions();
        options.images();
        options.requestCode(1);
      pickLauncher.launch(options);
    }
  }

  private static final void onPickImagesClick(final TestFragment fragment, View it) {
      ActivityResultLauncher<PickMediaOptions> pickLauncher = fragment.pickLauncher;
    if (pickLauncher != null) {
        PickMediaOptions options = new PickMediaOptions();
        options.images();
        options.maxCount(9);
        options.requestCode(2);
      pickLauncher.launch(options);
    }
  }

  private static final void onPickVideosClick(final TestFragment fragment, View it) {
      ActivityResultLauncher<PickMediaOptions> pickLauncher = fragment.pickLauncher;
    if (pickLauncher != null) {
        PickMediaOptions options = new PickMediaOptions();
        options.videos();
        options.maxCount(9);
        options.requestCode(3);
      pickLauncher.launch(options);
    }
  }

  private static final void onPickAudioClick(final TestFragment fragment, View it) {
      ActivityResultLauncher<PickMediaOptions> pickLauncher = fragment.pickLauncher;
    if (pickLauncher != null) {
        PickMediaOptions options = new PickMediaOptions();
        options.audio();
        options.maxCount(9);
        options.requestCode(4);
      pickLauncher.launch(options);
    }
  }

  private static final void onPickResult(final TestFragment fragment, PickMediaResult it) {
    if (it.isPicked()) {
        View view;
      int i = 0;
      String str = null;
      switch (it.getRequestCode()) {
        case 1: {
            View view2 = fragment.getView();
          if (view2 != null) {
            // The tip is anchored on the top bar. Without a fragment view the anchor is null.
            view = view2.findViewById(ViewIds.topbar);
          }
          else {
              view = null;
          }

          // i is always 0, so this reads the first entry of it.getItems(). An empty list throws
          // here.
          str = it.getItems().get(i).getPath();

          fragment.showTipDialog(view, str);
          break;
        }
        case 2: {
            View view2 = fragment.getView();
          if (view2 != null) {
            view = view2.findViewById(ViewIds.topbar);
          }
          else {
              view = null;
          }
          // With 3 entries in it.getItems(), the message reads "选择了3张图片".
          str = "选择了" + it.getItems().size() + "张图片";

          fragment.showTipDialog(view, str);
          break;
        }
        case 3: {
            View view2 = fragment.getView();
          if (view2 != null) {
            view = view2.findViewById(ViewIds.topbar);
          }
          else {
              view = null;
          }
          str = "选择了" + it.getItems().size() + "个视频";

          fragment.showTipDialog(view, str);
          break;
        }
        case 4: {
            View view2 = fragment.getView();
          if (view2 != null) {
            view = view2.findViewById(ViewIds.topbar);
          }
          else {
              view = null;
          }
          str = "选择了" + it.getItems().size() + "个音频";

          fragment.showTipDialog(view, str);
          break;
        }

      }


    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_test;
  }

  @Override
  protected void initViews() {

  }

  @Override
  protected void loadData() {
      // Each lookup is cast and dereferenced at once, so loadData must run while getView() is
      // non-null or it throws NullPointerException.
      View view = this.getView();
      View view2 = null;
      ((QMUITopBarLayout)(view == null?null:view.findViewById(ViewIds.topbar))).setTitle(R.string.app_name);

      View view3 = this.getView();
      ((Button)(view3 == null?null:view3.findViewById(ViewIds.button1))).setOnClickListener((clicked) -> {
      TestFragment.onPickSingleClick(TestFragment.this, clicked);
   });
      View view4 = this.getView();
      ((Button)(view4 == null?null:view4.findViewById(ViewIds.button2))).setOnClickListener((clicked) -> {
      TestFragment.onPickImagesClick(TestFragment.this, clicked);
   });
      View view5 = this.getView();
      ((Button)(view5 == null?null:view5.findViewById(ViewIds.button3))).setOnClickListener((clicked) -> {
      TestFragment.onPickVideosClick(TestFragment.this, clicked);
   });
      View view6 = this.getView();
      if(view6 != null) {
         view2 = view6.findViewById(ViewIds.button4);
      }

      ((Button)view2).setOnClickListener((clicked) -> {
      TestFragment.onPickAudioClick(TestFragment.this, clicked);
   });
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
      // Registering in onAttach meets the AndroidX rule of registering before STARTED. It also
      // sets pickLauncher before loadData wires the buttons.
      this.pickLauncher = this
              .registerForActivityResult(
                new PickMediaContract(),
                    (result) -> {
                        TestFragment.onPickResult(TestFragment.this, result);
                    }
            );
  }
}
