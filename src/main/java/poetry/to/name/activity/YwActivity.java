package poetry.to.name.activity;

import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import named.the.chinese.culturals.R;

import poetry.to.name.ViewIds;
import poetry.to.name.ads.AdActivity;
import poetry.to.name.data.NameGenerator;

public final class YwActivity extends AdActivity {

    private boolean male = true;//true 男宝宝, false 女宝宝


    @Override
    protected int getLayoutId() {
        return R.layout.activity_yw;
    }

    @Override
    protected void initData() {
        ((QMUITopBarLayout) findViewById(ViewIds.topBar)).setTitle("英文取名");
        ((QMUITopBarLayout) findViewById(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(v -> finish());
    }


    /**
     * Two tabs set the male flag and swap the selected background between them; the third button
     * generates a name for the current flag and passes it to the builder chain below.
     */
    public final void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_n:
                male = false;
                ((TextView) findViewById(ViewIds.tvFemale)).setBackgroundResource(R.mipmap.tab1_select);
                ((TextView) findViewById(ViewIds.tvMale)).setBackgroundResource(R.mipmap.tab1_unselect);
                break;
            case R.id.tv_nan:
                male = true;
                ((TextView) findViewById(ViewIds.tvMale)).setBackgroundResource(R.mipmap.tab1_select);
                ((TextView) findViewById(ViewIds.tvFemale)).setBackgroundResource(R.mipmap.tab1_unselect);
                break;
            case R.id.qibljqm:
                // male starts true, so before either tab is tapped randomEnglishName receives true.
                String name = NameGenerator.randomEnglishName(male);
                new QMUIDialog.MessageDialogBuilder(this.activityInstance)
                    .setTitle("英文名字")
                    .setMessage(name)
                    .addAction("确定", (dialog, index) -> dialog.dismiss())
                    .show();
                break;
        }
    }
}
