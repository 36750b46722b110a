/*
 * Displays an article whose HTML markup arrives in the "path" extra, cleaned up on a background
 * thread. start builds the intent. initData reads the title and markup and calls loadContent.
 * loadContent shows a loading dialog, rewrites images, links and reply blocks with Jsoup off the
 * main thread, then posts back to dismiss the dialog and load the result into the web view.
 */
package poetry.to.name.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import named.the.chinese.culturals.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import poetry.to.name.ads.AdActivity;
import poetry.to.name.view.ProgressWebView;

public class ArticleDetailActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;


    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initData() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        String title = getIntent().getStringExtra("title");
        String path = getIntent().getStringExtra("path");
        topBar.setTitle(title);
        // The "path" value is handed to Jsoup.parse as markup, not opened as a file or URL.
        loadContent(path);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void loadContent(final String content) {
        showLoadingDialog("加载中...");
        new Thread() {
            public void run() {
                super.run();
                final Element doc = Jsoup.parse(content);
                doc.getElementsByClass("single-content");
                Elements imgs = doc.getElementsByTag("img");
                for (Element img : imgs) {
                    // Inline styles are dropped and images are stretched to full width with
                    // automatic height, so they fit the screen.
                    img.removeAttr("style");
                    img.attr("width", "100%").attr("height", "auto");
                }

                Elements as = doc.getElementsByTag("a");
                for (Element a : as) {
                    // Removing href leaves the link text but makes the links do nothing in the web
                    // view.
                    a.removeAttr("href");
                }
                Elements read = doc.getElementsByClass("reply-read");
                // Drops every element with the reply-read class from the page.
                if (read != null)
                    read.remove();
                final String html = doc.html();
                // Posting through the top bar moves the dialog and web view work onto the UI
                // thread, since views may only be touched there.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        // With no base URL, relative paths in the markup are not resolved against
                        // any site.
                        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    }
                });

            }
        }.start();

    }

    /**
     * Callers pass the article title and its HTML markup; the markup becomes the "path" extra.
     */
    public static void start(Context context,String title,String path){
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("path",path);
        context.startActivity(intent);

    }
}
