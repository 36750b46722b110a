package poetry.to.name.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import named.the.chinese.culturals.R;

import poetry.to.name.view.ProgressWebView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Layout web_ui must contain the ids topbar, webView and bannerView with these view types.
   */
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
      target.topBar = c.c(source, R.id.topbar,
          "field 'topBar'", QMUITopBarLayout.class);
      target.webView = c.c(source, R.id.webView,
          "field 'webView'", ProgressWebView.class);
      target.bannerView = c.c(source, R.id.bannerView,
          "field 'bannerView'", ViewGroup.class);
  }
}
