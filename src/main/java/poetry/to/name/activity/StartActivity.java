/*
 * Entry screen that either shows the privacy dialog or goes straight on to LauncherActivity, and
 * finishes itself on agree, on refuse and when no dialog is shown.
 */
package poetry.to.name.activity;

import android.content.Intent;

import named.the.chinese.culturals.R;

import poetry.to.name.base.BaseActivity;
import poetry.to.name.view.PrivacyDialogHelper;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initData() {
        boolean dialogShown = PrivacyDialogHelper.showIfNeeded(this, new PrivacyDialogHelper.PrivacyDialogListener() {
            @Override
            public void onAgree() {
                startActivity(new Intent(activityInstance, LauncherActivity.class));
                finish();
            }

            @Override
            public void onRefuse() {
                finish();
            }
        });

        // The dialog path moves on from its callbacks, so this branch handles the case where
        // showIfNeeded reports that no dialog was shown.
        if (!dialogShown) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
