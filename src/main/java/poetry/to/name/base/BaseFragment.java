/*
 * Shared fragment base on QMUIFragment. onCreateView inflates getLayoutId, binds ButterKnife to
 * the root and calls initViews; onViewCreated then runs loadData once per fragment instance. A
 * short info tip can be shown and closes itself after about a second. Request code 1025 routes to
 * onSystemPermissionReturned, and onDestroy unregisters from EventBus and cancels held dialogs.
 */
package poetry.to.name.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {
    /**
     * This flag is cleared after the first loadData call, so later calls to onViewCreated do not load again.
     */
    private boolean firstShowPending = true;
    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;
    /**
     * Captured in onCreateView; null until the view is first created.
     */
    protected FragmentActivity activity;

    /**
     * The isShowing check skips a dialog that is already closed when the delayed dismiss runs.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    
    /**
     * Layout resource id inflated in onCreateView.
     */
    protected abstract int getLayoutId();

    
    @Override
    protected View onCreateView() {
        activity = getActivity();
        // Inflated with a null parent, so the root gets no layout params from a container.
        View root = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        // Binds annotated fields to views inside root, before initViews uses them.
        ButterKnife.bind(this, root);


        initViews();
        return root;

    }

    
    /**
     * Hook for setting up views after binding; it runs each time the view is created.
     */
    protected void initViews() {

    }

    
    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        // Every new view still runs initViews, but only the first view of this instance triggers
        // loadData.
        if (firstShowPending) {
            loadData();
            firstShowPending = false;
        }
    }

    
    /**
     * Empty by default; subclasses load their data here.
     */
    protected void loadData() {

    }


    
    /**
     * Shows an info tip with message and closes it about 1000 ms later; v only supplies the queue
     * for the delayed call.
     */
    protected void showTipDialog(final View v, String message) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());

        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);//设置图标
        builder.setTipWord(message);
        loadingDialog = builder.create();
        loadingDialog.show();

        // postDelayed on v runs the dismiss on v's thread after 1000 ms.
        v.postDelayed(BaseFragment.this::dismissLoadingDialog, 1000);
    }


    
    protected void onSystemPermissionReturned() {
        System.out.println("BaseFragment-turnSystemPermissionBack");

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
    public void onDestroy() {
        // The isRegistered check lets subclasses that never registered with EventBus pass through.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
    }
}
