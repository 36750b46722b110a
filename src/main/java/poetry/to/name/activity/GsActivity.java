/*
 * Offers a company-naming screen. The generate button shows a dialog with a random name part from
 * NameGenerator. The two option views swap their highlighted backgrounds when tapped, but nothing
 * is stored, so the choice does not change the generated name. Unlike BBqmActivity, the result is
 * shown straight away with no ad first.
 */
package poetry.to.name.activity;

import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import named.the.chinese.culturals.R;

import poetry.to.name.ViewIds;
import poetry.to.name.ads.AdActivity;
import poetry.to.name.data.NameGenerator;

public final class GsActivity extends AdActivity {
    private static final void onBackClick(final GsActivity activity, View v) {
        activity.finish();
    }

    private static final void dismissDialog(QMUIDialog dialog, int which) {
        dialog.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gs;
    }

    @Override
    protected void initData() {
        ((QMUITopBarLayout)this.findViewById(ViewIds.topBar)).setTitle("公司取名");
        ((QMUITopBarLayout)this.findViewById(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                onBackClick(GsActivity.this, v);
            }
        });
    }

    /**
     * Follows the same pattern as BBqmActivity: it highlights the tapped option, records the other
     * one in deselectId and resets it after the switch. The generate branch returns early, so that
     * reset is skipped.
     */
    public final void onViewClick(View v) {
        int deselectId;
        switch(v.getId()) {
            case R.id.tv_n:
                ((TextView)this.findViewById(ViewIds.tvFemale)).setBackgroundResource(R.mipmap.tab1_select);
                deselectId = ViewIds.tvMale;
                break;
            case R.id.tv_nan:
                ((TextView)this.findViewById(ViewIds.tvMale)).setBackgroundResource(R.mipmap.tab1_select);
                deselectId = ViewIds.tvFemale;
                break;
            case R.id.qibljqm:
                // Called with no input; no typed text or selection on this screen is read.
                String names = NameGenerator.randomGivenNamePart();
                QMUIDialog.MessageDialogBuilder dialogBuilder = new QMUIDialog.MessageDialogBuilder(this.activityInstance);
                dialogBuilder.setTitle("公司名字");
                dialogBuilder.setMessage(names);
                // The only action closes the dialog.
                dialogBuilder.addAction("确定", (dialog, which) -> dismissDialog(dialog, which));
                dialogBuilder.show();
                return;
            default:
                return;
        }

        ((TextView)this.findViewById(deselectId)).setBackgroundResource(R.mipmap.tab1_unselect);
    }
}
