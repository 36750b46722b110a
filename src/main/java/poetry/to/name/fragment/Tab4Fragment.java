/*
 * Sets the top bar title and adds a right-hand text button that opens the media picker for images
 * with request code 1, using a launcher registered in initViews. The picker result arrives in the
 * registered callback.
 */
package poetry.to.name.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickMediaContract;
import com.quexin.pickmedialib.PickMediaOptions;
import com.quexin.pickmedialib.PickMediaResult;

import named.the.chinese.culturals.R;

import poetry.to.name.ads.AdFragment;

public class Tab4Fragment extends AdFragment {

    @BindView(R.id.list) RecyclerView list;
    @BindView(R.id.topbar) QMUITopBarLayout topbar;
    private ActivityResultLauncher<PickMediaOptions> pickLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("语录");
        // The listener reads pickLauncher when clicked, not when created, so it works even though
        // the launcher is assigned a few lines later.
        topbar.addRightTextButton("选择", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PickMediaOptions options = new PickMediaOptions();
                options.images();
                options.requestCode(1);
                pickLauncher.launch(options);
            }
        });

        pickLauncher = registerForActivityResult(new PickMediaContract(), new ActivityResultCallback<PickMediaResult>() {
            @Override
            public void onActivityResult(PickMediaResult result) {
                result.isPicked();
            }
        });

    }

    /**
     * No action is deferred behind a full-screen ad here, so there is nothing to run when one
     * finishes.
     */
    @Override
    protected void onAdFinished() {

    }
}
