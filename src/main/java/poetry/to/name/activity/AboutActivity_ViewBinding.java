package poetry.to.name.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import named.the.chinese.culturals.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Layout about_ui must contain the ids topbar and version with these view types.
   */
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
      target.topBar = c.c(source, R.id.topbar,
          "field 'topBar'", QMUITopBarLayout.class);
      target.version = c.c(source, R.id.version,
          "field 'version'", TextView.class);
  }
}
