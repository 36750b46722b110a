/*
 * Shows a feedback form with three text fields. Submit reports success and closes the screen if
 * any field holds non-blank text; otherwise it shows a notice and stays open.
 */
package poetry.to.name.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import named.the.chinese.culturals.R;

import poetry.to.name.ads.AdActivity;

public class FeedbackActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etContent1)
    EditText etContent1;
    @BindView(R.id.etContent2)
    EditText etContent2;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        topBar.setTitle("问题反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v->onBackClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // trim makes text that is only spaces count as empty. A single non-blank field is
                // enough: for example, only etContent2 holding "ok" reaches the success branch.
                if (etContent1.getText().toString().trim().isEmpty() && etContent.getText().toString().trim().isEmpty()
                && etContent2.getText().toString().trim().isEmpty()
                ) {
                    Toast.makeText(activityInstance, "未输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activityInstance, "提交成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
        }

    }
}
