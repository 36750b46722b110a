/*
 * Custom dislike dialog for the ad SDK's express ads. It flattens the ad's filter words into one
 * list and shows each as a centered text row in the list view whose id it reports to the base
 * class. On a tap it dismisses itself and passes the chosen word to the listener set through
 * setFilterWordListener. AdManager attaches it to native and banner ads, and their listeners
 * remove the ad from its container.
 */
package poetry.to.name.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import java.util.ArrayList;
import java.util.List;

import named.the.chinese.culturals.R;

/**
 * 自定义样式的Dislike弹窗
 */
public class FilterDislikeDialog extends TTDislikeDialogAbstract {
    /**
     * Optional; with no listener set, a tap only dismisses the dialog.
     */
    private OnFilterWordSelectedListener listener;

    /**
     * 个性化提示
     */
    final PersonalizationPrompt personalizationPrompt;

    /**
     * 过滤词条
     */
    final List<FilterWord> filterWords;

    /**
     * Dislike信息
     */
    final DislikeInfo dislikeInfo;



    public FilterDislikeDialog(Context context, DislikeInfo dislike) {
        super(context);
        this.dislikeInfo = dislike;
        // dislike must be non-null. Words are flattened once here, and the adapter's positions
        // index this list.
        this.filterWords = flattenFilterWords(dislike.getFilterWords());
        this.personalizationPrompt = dislike.getPersonalizationPrompt();
    }

    /**
     * Recursive: a word with second-level options is replaced by its options, expanded to any
     * depth, and leaf words keep their order. For example [A, B{B1, B2}, C] becomes [A, B1, B2,
     * C]; a null list yields an empty list.
     */
    private List<FilterWord> flattenFilterWords(List<FilterWord> originWords) {
        List<FilterWord> words = new ArrayList<>();
        if (originWords != null) {
            for (FilterWord filterWord : originWords) {
                if (filterWord.hasSecondOptions()) {
                    words.addAll(flattenFilterWords(filterWord.getOptions()));
                } else {
                    words.add(filterWord);
                }
            }
        }
        return words;
    }

    public void setFilterWordListener(OnFilterWordSelectedListener listener) {
        this.listener = listener;
    }

    public void setOnDismissListener(OnDislikeDismissListener onDismissListener) {
    }


    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // The single id here is the list view that onCreate fills with FilterWordAdapter.
        return new int[]{R.id.lv_dislike_custom};
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TTDislikeListView listView = findViewById(R.id.lv_dislike_custom);
        listView.setAdapter(new FilterWordAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses before notifying, so the listener runs while the dialog is already
                // closing.
                dismiss();
                if (listener != null) {
                    FilterWord filterWord = null;
                    // A failed lookup or cast is swallowed and the listener then receives null, so
                    // a listener must accept a null word.
                    try {
                        filterWord = (FilterWord) parent.getAdapter().getItem(position);
                    } catch (Throwable ignored) {
                    }
                    listener.onFilterWordSelected(filterWord);
                }
            }
        });
    }

    class FilterWordAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The constructor always assigns a list from flattenFilterWords, which never returns
            // null, so these null branches are not reached from the shown code.
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int id) {
            // The position doubles as the item id.
            return id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final FilterWord filterWord = (FilterWord) getItem(position);
            // A new TextView is made for every row and convertView is not reused; the padding is
            // 40 px on each side.
            TextView view = new TextView(getContext());
            view.setPadding(40, 40, 40, 40);
            view.setTextColor(Color.BLACK);
            view.setGravity(Gravity.CENTER);
            view.setText(filterWord.getName());
            return view;
        }
    }

    public interface OnFilterWordSelectedListener {
        void onFilterWordSelected(FilterWord filterWord);
    }

    /**
     * Declares no methods, so an anonymous implementation carries no behavior.
     */
    public interface OnDislikeDismissListener {
    }
}
