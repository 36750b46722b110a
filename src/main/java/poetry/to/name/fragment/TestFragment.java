/*
 * Registers a media-picker launcher when the fragment attaches, wires four buttons to it in
 * loadData, and reports each pick in a tip dialog anchored to the top bar. The click helpers and
 * the result handler are static and take the fragment explicitly; the only state they share is
 * pickLauncher. Because the launcher is created in onAttach, it exists before any button can be
 * tapped, and the null checks only cover the case where attach has not yet happened.
 */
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
  /**
   * Written once in onAttach and read by the four click helpers, which do nothing while it is
   * null.
   */
  private ActivityResultLauncher<PickMediaOptions> pickLauncher;

  /**
   * Sets no maxCount, so the picker's own default limit applies; case 1 reads the result as a
   * single path.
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

  /**
   * Allows up to 9 images; case 2 of onPickResult reports only how many came back.
   */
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

  /**
   * Same as the image helper but for videos, reported under case 3.
   */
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

  /**
   * Same again for audio, reported under case 4.
   */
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

  /**
   * When isPicked is false nothing is shown; a request code outside 1 to 4 matches no case and
   * also shows nothing.
   */
  private static final void onPickResult(final TestFragment fragment, PickMediaResult result) {
    if (result.isPicked()) {
        View anchor;
      String message = null;
      switch (result.getRequestCode()) {
        case 1: {
            // getView is null once the fragment's view is gone, and the dialog then gets a null
            // anchor instead of the top bar.
            View root = fragment.getView();
          if (root != null) {
            anchor = root.findViewById(ViewIds.topbar);
          }
          else {
              anchor = null;
          }

          // This reads the first entry of result.getItems(). An empty list throws here.
          message = result.getItems().get(0).getPath();

          fragment.showTipDialog(anchor, message);
          break;
        }
        case 2: {
            View root = fragment.getView();
          if (root != null) {
            anchor = root.findViewById(ViewIds.topbar);
          }
          else {
              anchor = null;
          }
          // With 3 entries in result.getItems(), the message reads "选择了3张图片".
          message = "选择了" + result.getItems().size() + "张图片";

          fragment.showTipDialog(anchor, message);
          break;
        }
        case 3: {
            View root = fragment.getView();
          if (root != null) {
            anchor = root.findViewById(ViewIds.topbar);
          }
          else {
              anchor = null;
          }
          // With 2 videos the message reads 选择了2个视频, built the same way as case 2 but with a
          // different suffix.
          message = "选择了" + result.getItems().size() + "个视频";

          fragment.showTipDialog(anchor, message);
          break;
        }
        case 4: {
            View root = fragment.getView();
          if (root != null) {
            anchor = root.findViewById(ViewIds.topbar);
          }
          else {
              anchor = null;
          }
          message = "选择了" + result.getItems().size() + "个音频";

          fragment.showTipDialog(anchor, message);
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
      // The buttons are wired here rather than in initViews; this assumes getView is non-null, and
      // each lambda passes the fragment and the clicked view to its static helper.
      View view = this.getView();
      ((QMUITopBarLayout) view.findViewById(ViewIds.topbar)).setTitle(R.string.app_name);

      ((Button) view.findViewById(ViewIds.button1)).setOnClickListener((clicked) -> {
      TestFragment.onPickSingleClick(TestFragment.this, clicked);
   });
      ((Button) view.findViewById(ViewIds.button2)).setOnClickListener((clicked) -> {
      TestFragment.onPickImagesClick(TestFragment.this, clicked);
   });
      ((Button) view.findViewById(ViewIds.button3)).setOnClickListener((clicked) -> {
      TestFragment.onPickVideosClick(TestFragment.this, clicked);
   });
      ((Button) view.findViewById(ViewIds.button4)).setOnClickListener((clicked) -> {
      TestFragment.onPickAudioClick(TestFragment.this, clicked);
   });
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
      // Registering in onAttach happens before the fragment is created, as the Activity Result API
      // requires; registering after the fragment is created throws.
      this.pickLauncher = this
              .registerForActivityResult(
                new PickMediaContract(),
                    (result) -> {
                        TestFragment.onPickResult(TestFragment.this, result);
                    }
            );
  }
}
