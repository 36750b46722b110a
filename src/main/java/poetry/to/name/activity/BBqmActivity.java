/*
 * Builds a baby name from a typed surname, a typed fixed character and a random given name, and
 * shows it in a dialog after an ad. Three flags (two-character name, fixed character first, male)
 * start as true and are changed by onViewClick, which also swaps the highlighted background within
 * each option pair. The generate button checks the surname and calls showLaunchAd. When the base
 * class later calls onAdFinished, showResult is posted and builds the name from the flags and
 * fields as they are at that moment.
 */
package poetry.to.name.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import named.the.chinese.culturals.R;

import poetry.to.name.ViewIds;
import poetry.to.name.ads.AdActivity;
import poetry.to.name.data.NameGenerator;

public final class BBqmActivity extends AdActivity {
    /**
     * Passed to NameGenerator inverted, as its second argument.
     */
    private boolean doubleName = true;
    private boolean headPosition = true;
    private boolean male = true;

    /**
     * The order of the parts depends on the head flag. With surname 李, fixed character 子 and a
     * random part X, head gives 李子X and tail gives 李X子.
     */
    private static final void showResult(final BBqmActivity activity) {
        StringBuilder builder;
        Object suffix;
        // The fixed character follows the surname directly, or ends the name
        if (activity.isHeadPosition()) {
            builder = new StringBuilder();
            builder.append(((EditText) activity.findViewById(ViewIds.etSurname)).getText()).append(((EditText) activity.findViewById(ViewIds.etFixedChar)).getText());
            // Both branches pass the same arguments; only where the random part lands differs.
            suffix = NameGenerator.randomGivenName(activity.isMale(), !activity.isDoubleName());
        } else {
            builder = new StringBuilder();
            builder.append(((EditText) activity.findViewById(ViewIds.etSurname)).getText());
            builder.append(NameGenerator.randomGivenName(activity.isMale(), !activity.isDoubleName()));
            suffix = ((EditText) activity.findViewById(ViewIds.etFixedChar)).getText();
        }

        // suffix is declared as Object so it can hold either the generated String or the field's
        // text; append(Object) adds its string form.
        String name = builder.append(suffix).toString();
        QMUIDialog.MessageDialogBuilder dialogBuilder = new QMUIDialog.MessageDialogBuilder(activity.activityInstance);
        dialogBuilder.setTitle("宝宝名字");
        dialogBuilder.setMessage(name);
        dialogBuilder.addAction("确定", (dialog, which) -> dismissDialog(dialog, which));
        dialogBuilder.show();
    }

    private static final void dismissDialog(QMUIDialog dialog, int which) {
        dialog.dismiss();
    }

    private static final void onBackClick(final BBqmActivity activity, View v) {
        activity.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbqm;
    }

    @Override
    protected void initData() {
        ((QMUITopBarLayout)this.findViewById(ViewIds.topBar)).setTitle("宝宝取名");
        ((QMUITopBarLayout)this.findViewById(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                onBackClick(BBqmActivity.this, v);
            }
        });
    }

    @Override
    protected void onAdFinished() {
        // The base handling runs first; the name dialog is queued only after it.
        super.onAdFinished();
        ((TextView)this.findViewById(ViewIds.tvDouble)).post(new Runnable() {
            public final void run() {
                showResult(BBqmActivity.this);
            }
        });
    }

    public final boolean isDoubleName() {
        return this.doubleName;
    }

    public final boolean isHeadPosition() {
        return this.headPosition;
    }

    public final boolean isMale() {
        return this.male;
    }

    /**
     * Each option sets its flag, highlights the tapped view and stores the other view of its pair
     * in deselectId, so the shared line after the switch un-highlights it. The generate id and
     * unknown ids return early and skip that line.
     */
    public final void onViewClick(View v) {
        int deselectId;
        switch(v.getId()) {
            case R.id.tv_d:
                this.doubleName = true;
                ((TextView)this.findViewById(ViewIds.tvDouble)).setBackgroundResource(R.mipmap.tab1_select);
                deselectId = ViewIds.tvSingle;
                break;
            case R.id.tv_s:
                this.doubleName = false;
                ((TextView)this.findViewById(ViewIds.tvSingle)).setBackgroundResource(R.mipmap.tab1_select);
                deselectId = ViewIds.tvDouble;
                break;
            // tv_n selects female and tv_nan selects male.
            case R.id.tv_n:
                this.male = false;
                ((TextView)this.findViewById(ViewIds.tvFemale)).setBackgroundResource(R.mipmap.tab1_select);
                deselectId = ViewIds.tvMale;
                break;
            case R.id.tv_nan:
                this.male = true;
                ((TextView)this.findViewById(ViewIds.tvMale)).setBackgroundResource(R.mipmap.tab1_select);
                deselectId = ViewIds.tvFemale;
                break;
            case R.id.tv_shou:
                this.headPosition = true;
                ((TextView)this.findViewById(ViewIds.tvHead)).setBackgroundResource(R.mipmap.tab1_select);
                deselectId = ViewIds.tvTail;
                break;
            case R.id.tv_wei:
                this.headPosition = false;
                ((TextView)this.findViewById(ViewIds.tvTail)).setBackgroundResource(R.mipmap.tab1_select);
                deselectId = ViewIds.tvHead;
                break;
            case R.id.qibljqm:
                CharSequence surname = ((EditText)this.findViewById(ViewIds.etSurname)).getText();
                boolean isEmpty;
                // Only null or zero length counts as empty, so a surname of a single space (length
                // 1) passes the check.
                if (surname != null && surname.length() != 0) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }

                if (isEmpty) {
                    Toast toast = Toast.makeText(this, "姓氏不能为空", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    // The name is not shown here; it appears once onAdFinished runs.
                    this.showLaunchAd();
                }
                return;
            default:
                return;
        }

        ((TextView)this.findViewById(deselectId)).setBackgroundResource(R.mipmap.tab1_unselect);
    }
}
