// Stand-in for QMUI arch QMUIActivity: an AppCompatActivity whose back press goes through doOnBackPressed.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /** Back-press hook; by default the normal back. */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
