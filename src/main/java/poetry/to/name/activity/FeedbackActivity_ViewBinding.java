/*
 * Binds FeedbackActivity's top bar and three input fields by id and expected type, and wires the
 * submit button to onViewClick. The click goes through ButterKnife's DebouncingOnClickListener,
 * which drops taps that arrive while an earlier one is still being handled. unbind does nothing.
 */
package poetry.to.name.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import named.the.chinese.culturals.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
      target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar,
          "field 'topBar'", QMUITopBarLayout.class);
      target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent,
          "field 'etContent'", EditText.class);
      target.etContent1 = Utils.findRequiredViewAsType(source, R.id.etContent1,
          "field 'etContent1'", EditText.class);
      target.etContent2 = Utils.findRequiredViewAsType(source, R.id.etContent2,
          "field 'etContent2'", EditText.class);
    // The quoted text names the target method in the error raised if btnSubmit is missing from the
    // layout.
    Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'")
          .setOnClickListener(
              new DebouncingOnClickListener() {
                  @Override
                  public void doClick(View p0) {
                      target.onViewClick(p0);
                  }
              });
  }

  @Override
  public void unbind() {
  }
}
