package poetry.to.name.activity;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import i.i_2;
import i.m;
import i.w.d.g_2;
import i.w.d.j_2;
import i.w.d.s;

import named.the.chinese.culturals.R;

import org.litepal.LitePal;

import poetry.to.name.ViewIds;
import poetry.to.name.ads.AdActivity;
import poetry.to.name.adapter.PoemContentAdapter;
import poetry.to.name.entity.GushiModel;

public final class ScActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sc;
    }

    private static final void onBackClicked(ScActivity this$0, View it) {
        j_2.e(this$0, "this$0");
        this$0.finish();
    }

    private static final void onItemClick(ScActivity this$0, s<PoemContentAdapter> $madapter, g.a.a.a.a.a adapter, View view, int i) {
        j_2.e(this$0, "this$0");
        j_2.e($madapter, "$madapter");
        j_2.e(adapter, "adapter");
        j_2.e(view, "view");
        ArticleDetailActivity.start(this$0.activityInstance, ((GushiModel) ((PoemContentAdapter) $madapter.a).w(i)).title, ((GushiModel) ((PoemContentAdapter) $madapter.a).w(i)).content);
    }

    @Override
    protected void initData() {
        final ScActivity activity = this;
        ((QMUITopBarLayout) this.findViewById(ViewIds.topBar)).o().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onBackClicked(activity, it);
            }
        });
        int type = getIntent().getIntExtra("Type", 0);
        String name = getIntent().getStringExtra("title");
        ((QMUITopBarLayout) this.findViewById(ViewIds.topBar)).u(name);
        final s madapter = new s();
        madapter.a = new PoemContentAdapter();
        ((RecyclerView) this.findViewById(ViewIds.recyclerView)).setLayoutManager(new LinearLayoutManager(this.activityInstance));
        ((RecyclerView) this.findViewById(ViewIds.recyclerView)).setAdapter((PoemContentAdapter) madapter.a);
        switch (type) {
            case 0:
                ((PoemContentAdapter) madapter.a).J(LitePal.where("type = ?", "古诗三百").limit(30).offset(30).find(GushiModel.class));
                break;
            case 1:
                ((PoemContentAdapter) madapter.a).J(LitePal.where("type = ?", "宋词三百").limit(30).offset(30).find(GushiModel.class));
                break;
            case 2:
                ((PoemContentAdapter) madapter.a).J(LitePal.where("type = ?", "宋词精选").limit(30).offset(30).find(GushiModel.class));
                break;
        }
        ((PoemContentAdapter) madapter.a).N((adapter, view, i) -> onItemClick(activity, madapter, adapter, view, i));
    }

    public static final Starter starter = new Starter((g_2) null);

    public static final class Starter {
        private Starter() {}

        public Starter(g_2 $constructor_marker) {
            this();
        }

        public final void start(Context context, String title, int type) {
            j_2.e(title, "title");
            if (context != null) {
                org.jetbrains.anko.b.a.c(context, ScActivity.class, new i_2[]{m.a("Type", type), m.a("title", title)});
            }
        }
    }
}
