/*
 * Shows a back button and a four-column grid of names supplied by a NameListAdapter, and the back
 * button closes the screen.
 */
package poetry.to.name.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import kotlin.jvm.internal.Intrinsics;

import named.the.chinese.culturals.R;

import poetry.to.name.ViewIds;
import poetry.to.name.ads.AdActivity;
import poetry.to.name.adapter.NameListAdapter;

/**
 * 名字大全
 */
public final class NamelistActivity extends AdActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_namelist;
    }

    @Override
    protected void initData() {
        final NamelistActivity activity = this;
        ((QMUIAlphaImageButton) this.findViewById(ViewIds.backButton)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onBackClicked(activity, it);
            }
        });
        ((RecyclerView) this.findViewById(ViewIds.recyclerView)).setLayoutManager(new GridLayoutManager(this.activityInstance, 4));
        NameListAdapter adapter = new NameListAdapter();
        ((RecyclerView) this.findViewById(ViewIds.recyclerView)).setAdapter(adapter);
    }

    /**
     * The click listener calls this static helper with the captured activity. The helper checks
     * the activity for null and then finishes it.
     */
    private static final void onBackClicked(NamelistActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.finish();
    }
}
