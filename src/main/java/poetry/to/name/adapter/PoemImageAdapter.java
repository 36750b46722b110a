/*
 * Shows the fixed poems of GushiModel.getlist1() as item_sj cells, each with its title in
 * book-title brackets and an image that Glide loads.
 */
package poetry.to.name.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import named.the.chinese.culturals.R;

import poetry.to.name.entity.GushiModel;

public class PoemImageAdapter extends BaseQuickAdapter<GushiModel, BaseViewHolder> {
    public PoemImageAdapter() {
        super(R.layout.item_sj, GushiModel.getlist1());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GushiModel model) {
        // Example: the title 关雎 is shown as 《关雎》.
        baseViewHolder.setText(R.id.tv, "《" + model.title + "》");
        // In the static lists yiwen holds an image URL, so Glide loads it into iv using the
        // adapter's context.
        Glide.with(getContext()).load(model.yiwen).into((ImageView) baseViewHolder.getView(R.id.iv));

    }
}
