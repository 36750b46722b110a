/*
 * Shared activity base. onCreate sets the status-bar mode, the enter animation, the layout and the
 * ButterKnife bindings in a fixed order, then hands off to initData. Subclasses supply getLayoutId
 * and initData, and can override isLightStatusBar, beforeSetContentView and
 * onSystemPermissionReturned. A loading dialog can be shown and dismissed. onDestroy unregisters
 * the activity from the default EventBus and cancels any dialogs it still holds.
 */
package poetry.to.name.base;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import named.the.chinese.culturals.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends com.qmuiteam.qmui.arch.QMUIActivity {
    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    
    /**
     * Layout resource id that onCreate inflates once, before ButterKnife binds.
     */
    protected abstract int getLayoutId();

    
    /**
     * Dismisses the dialog last created by showLoadingDialog; does nothing if none was ever shown.
     */
    protected void dismissLoadingDialog() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    
    /**
     * Runs at the end of onCreate, after views are bound, so subclasses can use their bound fields
     * here.
     */
    protected abstract void initData();

    /**
     * Set to this in onCreate, before the layout is set.
     */
    protected BaseActivity activityInstance;

    /**
     * Default true selects the light status-bar mode; override it to return false for the dark
     * mode.
     */
    protected boolean isLightStatusBar() {
        return true;
    }

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isLightStatusBar()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        activityInstance = this;
        // Plays the push-left pair as this activity enters; finish plays the back pair instead.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // Hook for window setup that has to happen before the layout exists.
        beforeSetContentView();
        setContentView(getLayoutId());
        // Binding has to follow setContentView, because ButterKnife looks up views in the content
        // that is already set.
        ButterKnife.bind(this);
        initData();
    }

    protected void beforeSetContentView() {}

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    
    /**
     * Builds a new loading dialog with message on each call and keeps it as the one that
     * dismissLoadingDialog and onDestroy act on.
     */
    protected void showLoadingDialog(String message) {
        loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);

        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);//设置图标
        builder.setTipWord(message);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

	
    /**
     * Hook that runs when a result with request code 1025 comes back; by default it only prints a
     * line.
     */
    protected void onSystemPermissionReturned() {
        System.out.println("BaseActivity-turnSystemPermissionBack");

    }

    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1025 triggers onSystemPermissionReturned; any other code just reaches
        // the superclass.
        if (requestCode == 1025) {
            onSystemPermissionReturned();
        }
    }

    
    @Override
    protected void onDestroy() {
        // The isRegistered check lets subclasses that never registered with EventBus pass through.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Held dialogs are cancelled and their references dropped so they do not outlive the
        // activity.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
