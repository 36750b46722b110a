/*
 * Shows a native feed ad and poem lists read from the LitePal GushiModel table, and sends every
 * tap through a full-screen ad. Each click handler first stores what to open in pendingAction,
 * plus pendingTitle for a poem, and then calls showFullScreenAd. onAdFinished later reads those
 * two fields and starts the matching activity. The fields must be written before the ad is shown,
 * because they are the only link between the click and the navigation that follows.
 */
package poetry.to.name.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import named.the.chinese.culturals.R;

import org.litepal.LitePal;

import poetry.to.name.activity.ArticleDetailActivity;
import poetry.to.name.activity.NamelistActivity;
import poetry.to.name.activity.ScActivity;
import poetry.to.name.ads.AdFragment;
import poetry.to.name.adapter.PoemImageAdapter;
import poetry.to.name.adapter.PoemImageContentAdapter;
import poetry.to.name.adapter.PoemListAdapter;
import poetry.to.name.entity.GushiModel;

public class Tab3Frament extends AdFragment {
    int pendingAction = -1; // -1 none, 0 name list, 1-3 inspiration lists, 4 open article
    /**
     * Read only when pendingAction is 4; each of the three item-click handlers overwrites it with
     * the tapped poem's title.
     */
    String pendingTitle = "";
    @BindView(R.id.rv1) RecyclerView rv1;
    @BindView(R.id.rv2) RecyclerView rv2;
    @BindView(R.id.rv3) RecyclerView rv3;
    @BindView(R.id.fl_feed) FrameLayout flFeed;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        showNativeAd(flFeed);
        rv1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        PoemImageAdapter adapter1 = new PoemImageAdapter();
        rv1.setAdapter(adapter1);
        // The lambda passes adapter1 itself so the handler can read the clicked item by position
        // i.
        adapter1.setOnItemClickListener((baseAdapter, view, i) -> onTopItemClick(adapter1, baseAdapter, view, i));
        // offset(20) skips the first 20 rows with this type and limit(7) keeps at most the next 7,
        // so a table with 24 matching rows yields 4 items and one with 20 or fewer yields an empty
        // list.
        List<GushiModel> sc = LitePal.where("type = ?", "宋词三百").limit(7).offset(20).find(GushiModel.class);
        PoemListAdapter adapter2 = new PoemListAdapter();
        rv2.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rv2.setAdapter(adapter2);
        adapter2.setList(sc);
        adapter2.setOnItemClickListener((baseAdapter, view, i) -> onSangciItemClick(adapter2, baseAdapter, view, i));
        rv3.setLayoutManager(new LinearLayoutManager(activity));
        PoemImageContentAdapter adapter3 = new PoemImageContentAdapter();
        List<GushiModel> jingxuan = LitePal.where("type = ?", "宋词精选").limit(7).offset(20).find(GushiModel.class);

        // Fills each selected poem's yiwen from getlist2() by the same index, so entry 0 goes to
        // the first row; getlist2() needs at least as many entries as jingxuan has.
        for (int j = 0; j < jingxuan.size(); j++) {
            jingxuan.get(j).yiwen = GushiModel.getlist2().get(j);
        }
        adapter3.setList(jingxuan);
        rv3.setAdapter(adapter3);
        adapter3.setOnItemClickListener((baseAdapter, view, i) -> onJingxuanItemClick(adapter3, baseAdapter, view, i));
    }

    // Runs the action chosen before the full-screen ad was shown.
    @Override
    protected void onAdFinished() {
        // Posting to the feed view queues the navigation on the main thread, so it runs after the
        // ad callback returns rather than inside it.
        flFeed.post(new Runnable() {
            @Override
            public void run() {
                // A value of -1, or anything above 4, matches no case, so nothing is opened.
                switch (pendingAction) {
                    case 0:
                        startActivity(new Intent(activity, NamelistActivity.class));
                        break;
                    case 1:
                        ScActivity.starter.start(activity, "古典灵感", 0);
                        break;
                    case 2:
                        ScActivity.starter.start(activity, "华历灵感", 1);
                        break;
                    case 3:
                        ScActivity.starter.start(activity, "词牌灵感", 2);
                        break;
                    case 4:
                        // findFirst returns the first row whose title matches, so if two poems
                        // share a title the content shown may come from a different row than the
                        // one tapped.
                        GushiModel matched = LitePal.where("title = ?", pendingTitle).findFirst(GushiModel.class);
                        ArticleDetailActivity.start(activity, pendingTitle, matched.content);
                        break;
                }
            }
        });

    }

    @OnClick({R.id.bg1, R.id.more1, R.id.more2, R.id.more3})
    public void onClick(View view) {
        // Only the four bound ids reach this method; each sets its action code before the ad
        // starts.
        switch (view.getId()) {
            case R.id.bg1:
                pendingAction = 0;
                showFullScreenAd();
                break;
            case R.id.more1:
                pendingAction = 1;
                showFullScreenAd();
                break;
            case R.id.more2:
                pendingAction = 2;
                showFullScreenAd();
                break;
            case R.id.more3:
                pendingAction = 3;
                showFullScreenAd();
                break;
        }
    }

    /**
     * Stores the title from adapter.getItem(i) for case 4, which looks the content up again by title.
     */
    private void onJingxuanItemClick(PoemImageContentAdapter adapter, BaseQuickAdapter baseAdapter, View view, int i) {
        pendingAction = 4;
        pendingTitle = adapter.getItem(i).title;
        showFullScreenAd();
    }

    private void onSangciItemClick(PoemListAdapter adapter, BaseQuickAdapter baseAdapter, View view, int i) {
        pendingAction = 4;
        pendingTitle = adapter.getItem(i).title;
        showFullScreenAd();
    }

    private void onTopItemClick(PoemImageAdapter adapter, BaseQuickAdapter baseAdapter, View view, int i) {
        pendingAction = 4;
        pendingTitle = adapter.getItem(i).title;
        showFullScreenAd();
    }
}
