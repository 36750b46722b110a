/*
 * Shows GushiModel poems as item_sc rows, with the title as plain text and the content parsed as
 * HTML. It starts with no data, so the caller has to supply the list later.
 */
package poetry.to.name.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import named.the.chinese.culturals.R;

import poetry.to.name.entity.GushiModel;

public class PoemContentAdapter extends BaseQuickAdapter<GushiModel, BaseViewHolder> {

    public PoemContentAdapter() {
        super(R.layout.item_sc);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GushiModel gushiModel) {
        baseViewHolder.setText(R.id.title, gushiModel.title);
        // content is read as HTML, so tags in it become styling rather than visible text.
        baseViewHolder.setText(R.id.content, Html.fromHtml(gushiModel.content));
    }
}
