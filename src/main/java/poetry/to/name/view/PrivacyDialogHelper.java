package poetry.to.name.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * Shows the privacy consent dialog until the user has agreed once; the choice is kept across starts.
 */
public class PrivacyDialogHelper {

    public interface PrivacyDialogListener {
        void onAgree();

        void onRefuse();
    }

    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    /**
     * Returns whether the dialog was shown; false means the user agreed before.
     */
    public static boolean showIfNeeded(Activity activity, PrivacyDialogListener listener) {
        final SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("隐私政策")
                .setMessage("欢迎使用本应用。请您阅读《隐私政策》和《用户协议》，同意后开始使用我们的服务。")
                .addAction("不同意", (d, index) -> {
                    d.dismiss();
                    listener.onRefuse();
                })
                .addAction("同意", (d, index) -> {
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    d.dismiss();
                    listener.onAgree();
                })
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
        return true;
    }
}
