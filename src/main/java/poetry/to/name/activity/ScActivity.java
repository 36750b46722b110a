/*
 * Lists poems stored in the local LitePal database, filtered by one of three category strings
 * chosen from the "Type" extra. The screen title comes from the "title" extra. Starter.start puts
 * both extras on the intent and launches the screen. Tapping a row opens ArticleDetailActivity
 * with that poem's title and content.
 */
package poetry.to.name.activity;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

    private static final void onBackClicked(ScActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.finish();
    }

    /**
     * Reads the tapped poem through adapterRef rather than the adapter parameter. Both refer to
     * the same PoemContentAdapter.
     */
    private static final void onItemClick(ScActivity activity, Ref.ObjectRef<PoemContentAdapter> adapterRef, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adapterRef, "adapterRef");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        ArticleDetailActivity.start(activity.activityInstance, adapterRef.element.getItem(position).title, adapterRef.element.getItem(position).content);
    }

    @Override
    protected void initData() {
        final ScActivity activity = this;
        ((QMUITopBarLayout) this.findViewById(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onBackClicked(activity, it);
            }
        });
        // The key "Type" with a capital T must match the one Starter.start writes. Without it the
        // value defaults to 0.
        int type = getIntent().getIntExtra("Type", 0);
        String name = getIntent().getStringExtra("title");
        ((QMUITopBarLayout) this.findViewById(ViewIds.topBar)).setTitle(name);
        // The holder lets the item-click lambda reach the same adapter instance that initData
        // creates.
        final Ref.ObjectRef<PoemContentAdapter> adapterRef = new Ref.ObjectRef<>();
        adapterRef.element = new PoemContentAdapter();
        ((RecyclerView) this.findViewById(ViewIds.recyclerView)).setLayoutManager(new LinearLayoutManager(this.activityInstance));
        ((RecyclerView) this.findViewById(ViewIds.recyclerView)).setAdapter(adapterRef.element);
        // A type other than 0, 1 or 2 sets no list, so the RecyclerView stays empty.
        switch (type) {
            case 0:
                // limit 30 with offset 30 returns the 31st to 60th matching rows. With 100 matches
                // that is rows 31 to 60, and with 30 or fewer matches the list is empty.
                adapterRef.element.setList(LitePal.where("type = ?", "古诗三百").limit(30).offset(30).find(GushiModel.class));
                break;
            case 1:
                adapterRef.element.setList(LitePal.where("type = ?", "宋词三百").limit(30).offset(30).find(GushiModel.class));
                break;
            case 2:
                adapterRef.element.setList(LitePal.where("type = ?", "宋词精选").limit(30).offset(30).find(GushiModel.class));
                break;
        }
        adapterRef.element.setOnItemClickListener((adapter, view, i) -> onItemClick(activity, adapterRef, adapter, view, i));
    }

    /**
     * A shared static entry point, built through the marker constructor.
     */
    public static final Starter starter = new Starter((DefaultConstructorMarker) null);

    public static final class Starter {
        private Starter() {}

        public Starter(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null title throws from the Intrinsics check. A null context does nothing and starts no
         * activity.
         */
        public final void start(Context context, String title, int type) {
            Intrinsics.checkNotNullParameter(title, "title");
            if (context != null) {
                AnkoInternals.internalStartActivity(context, ScActivity.class, new Pair[]{TuplesKt.to("Type", type), TuplesKt.to("title", title)});
            }
        }
    }
}
