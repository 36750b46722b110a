/*
 * Sets up process-wide services when the application starts, and keeps the running instance in a
 * static field for code that has no Context at hand. Multidex is installed in attachBaseContext,
 * which runs before onCreate. onCreate records the instance first, then initialises the ORM,
 * swipe-back tracking, networking, the database and analytics pre-init.
 */
package poetry.to.name;

import android.app.Application;
import android.content.Context;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import named.the.chinese.culturals.R;

import org.litepal.LitePal;

import poetry.to.name.ads.AdConfig;
import poetry.to.name.data.DatabaseHelper;
import poetry.to.name.data.NetworkInit;

public class App extends Application {
    public static App getInstance() {
        return instance;
    }

    private static App instance;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        androidx.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the calls below, so openDatabase(instance) and preInit(instance, ...) receive
        // a non-null application.
        instance = this;
        g.c.a.a.a(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        NetworkInit.initNetwork(this);
        new DatabaseHelper().openDatabase(instance);
        UMConfigure.preInit(instance, AdConfig.defaultAppId, getString(R.string.channel));
    }
}
