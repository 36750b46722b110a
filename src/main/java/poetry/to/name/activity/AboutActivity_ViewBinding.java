/*
 * Binds AboutActivity's top bar and version text by id and expected type. A missing view fails
 * with the quoted field name, and unbind releases nothing.
 */
package poetry.to.name.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import named.the.chinese.culturals.R;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
      target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar,
          "field 'topBar'", QMUITopBarLayout.class);
      target.version = Utils.findRequiredViewAsType(source, R.id.version,
          "field 'version'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
