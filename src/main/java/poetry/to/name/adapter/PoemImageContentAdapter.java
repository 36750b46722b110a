/*
 * Renders the fixed poems of GushiModel.getlist3() as item_tab3 cards: the title in tv1, the
 * content parsed as HTML in tv2, and the image at the yiwen URL loaded by Glide into iv.
 */
package poetry.to.name.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import named.the.chinese.culturals.R;

import poetry.to.name.entity.GushiModel;

public class PoemImageContentAdapter extends BaseQuickAdapter<GushiModel, BaseViewHolder> {

    public PoemImageContentAdapter() {
        super(R.layout.item_tab3, GushiModel.getlist3());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GushiModel gushiModel) {
        baseViewHolder.setText(R.id.tv1, gushiModel.title);
        baseViewHolder.setText(R.id.tv2, Html.fromHtml(gushiModel.content));
        // In getlist3, yiwen carries an image URL rather than text, so it goes to the image view.
        Glide.with(getContext()).load(gushiModel.yiwen).into((ImageView) baseViewHolder.getView(R.id.iv));
    }
}
