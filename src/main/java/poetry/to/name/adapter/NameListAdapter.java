/*
 * Binds each full-name string from NameGenerator.getFullNames() into the name text view of an
 * item_nam row, one row per string.
 */
package poetry.to.name.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import named.the.chinese.culturals.R;

import poetry.to.name.data.NameGenerator;

public class NameListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NameListAdapter() {
        // The name list is read once here, when the adapter is built.
        super(R.layout.item_nam, NameGenerator.getFullNames());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.name, s);
    }
}
