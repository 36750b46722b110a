/*
 * Lists the poems from GushiModel.getlist1() as item_c rows, showing the title and the content
 * parsed as HTML.
 */
package poetry.to.name.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import named.the.chinese.culturals.R;

import poetry.to.name.entity.GushiModel;

public class PoemListAdapter extends BaseQuickAdapter<GushiModel, BaseViewHolder> {
    public PoemListAdapter() {
        super(R.layout.item_c, GushiModel.getlist1());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GushiModel gushiModel) {
        baseViewHolder.setText(R.id.tv1, gushiModel.title);
        // Only the title and content are bound here; the yiwen image URL is not used in this row.
        baseViewHolder.setText(R.id.tv2, Html.fromHtml(gushiModel.content));
    }
}
