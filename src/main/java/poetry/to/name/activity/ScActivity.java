package poetry.to.name.activity;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import named.the.chinese.culturals.R;

import org.jetbrains.anko.internals.AnkoInternals;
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
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    private static final void onItemClick(ScActivity this$0, Ref.ObjectRef<PoemContentAdapter> $madapter, com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($madapter, "$madapter");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        ArticleDetailActivity.start(this$0.activityInstance, ((GushiModel) ((PoemContentAdapter) $madapter.element).getItem(i)).title, ((GushiModel) ((PoemContentAdapter) $madapter.element).getItem(i)).content);
    }

    @Override
    protected void initData() {
        final ScActivity activity = this;
        ((QMUITopBarLayout) this.findViewById(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onBackClicked(activity, it);
            }
        });
        int type = getIntent().getIntExtra("Type", 0);
        String name = getIntent().getStringExtra("title");
        ((QMUITopBarLayout) this.findViewById(ViewIds.topBar)).setTitle(name);
        final Ref.ObjectRef madapter = new Ref.ObjectRef();
        madapter.element = new PoemContentAdapter();
        ((RecyclerView) this.findViewById(ViewIds.recyclerView)).setLayoutManager(new LinearLayoutManager(this.activityInstance));
        ((RecyclerView) this.findViewById(ViewIds.recyclerView)).setAdapter((PoemContentAdapter) madapter.element);
        switch (type) {
            case 0:
                ((PoemContentAdapter) madapter.element).setList(LitePal.where("type = ?", "古诗三百").limit(30).offset(30).find(GushiModel.class));
                break;
            case 1:
                ((PoemContentAdapter) madapter.element).setList(LitePal.where("type = ?", "宋词三百").limit(30).offset(30).find(GushiModel.class));
                break;
            case 2:
                ((PoemContentAdapter) madapter.element).setList(LitePal.where("type = ?", "宋词精选").limit(30).offset(30).find(GushiModel.class));
                break;
        }
        ((PoemContentAdapter) madapter.element).setOnItemClickListener((adapter, view, i) -> onItemClick(activity, madapter, adapter, view, i));
    }

    public static final Starter starter = new Starter((DefaultConstructorMarker) null);

    public static final class Starter {
        private Starter() {}

        public Starter(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final void start(Context context, String title, int type) {
            Intrinsics.checkNotNullParameter(title, "title");
            if (context != null) {
                AnkoInternals.internalStartActivity(context, ScActivity.class, new Pair[]{TuplesKt.to("Type", type), TuplesKt.to("title", title)});
            }
        }
    }
}
