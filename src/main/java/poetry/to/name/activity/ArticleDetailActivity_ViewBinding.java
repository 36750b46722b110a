/*
 * Assigns ArticleDetailActivity's top bar, progress web view and banner container from the layout
 * by id, checking each against its declared type. The banner is bound as a plain ViewGroup. unbind
 * is empty, so nothing is released when the activity goes away.
 */
package poetry.to.name.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import named.the.chinese.culturals.R;

import poetry.to.name.view.ProgressWebView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
      target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar,
          "field 'topBar'", QMUITopBarLayout.class);
      target.webView = Utils.findRequiredViewAsType(source, R.id.webView,
          "field 'webView'", ProgressWebView.class);
      target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView,
          "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
  }
}
