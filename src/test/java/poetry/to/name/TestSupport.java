package poetry.to.name;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import named.the.chinese.culturals.R;

import configserver.ConfigServer;
import poetry.to.name.ads.AdActivity;
import poetry.to.name.ads.AdConfig;
import poetry.to.name.ads.AdManager;

/** Shared steps of the app's tests: views by text, waiting on the main looper, ad state, the config server. */
final class TestSupport {
    /** The port of api.baseUrl, set in the pom for the tests. */
    static final int SERVER_PORT = 18080;

    /** Screens started through launch, destroyed by closeAll so that none stays subscribed to EventBus. */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private TestSupport() {
    }

    static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent());
    }

    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        STARTED.add(controller);
        return controller.get();
    }

    static void closeAll() {
        for (ActivityController<?> controller : STARTED) {
            controller.pause().stop().destroy();
        }
        STARTED.clear();
    }

    static ConfigServer startServer() throws IOException {
        return ConfigServer.start(SERVER_PORT, new File("stubs/configserver/config.json"));
    }

    /** Ad state as a fresh process has it (no ad cached by AdManager), with ads on or off. */
    static void resetAds(boolean disabled, String codeId) {
        AdConfig.setAppId("1");
        AdConfig.setRewardCodeId(codeId);
        AdConfig.setPreloadCodeId(codeId);
        AdConfig.setFullScreenCodeId(codeId);
        AdConfig.setBannerCodeId(codeId);
        AdConfig.setNativeCodeId(codeId);
        AdConfig.adDisabled = disabled;
        AdConfig.splashEnabled = true;
        AdConfig.adMode = 1;
        AdActivity.fullScreenAdAllowed = true;
        AdActivity.lastIntervalAdTime = 0;
        AdActivity.adIntervalMillis = 60 * 60 * 1000;
        AdActivity.pendingAdClassName = null;
        try {
            java.lang.reflect.Field manager = AdManager.class.getDeclaredField("instance");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper (delayed tasks too) until the condition holds, for at most ten seconds. */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The first view under root, in depth order, that is a TextView showing text (QMUI's zero-width spaces aside) (or whose content description is text). */
    static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().replace("\u200b", ""))
                || text.contentEquals(String.valueOf(root.getContentDescription()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static int countText(View root, String text) {
        int count = findText(root, text) == root ? 1 : 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                count += countText(((ViewGroup) root).getChildAt(i), text);
            }
        }
        return count;
    }

    /** The page of MainActivity's tab at index, picked through the tab segment. */
    static Fragment tabPage(MainActivity main, int index) {
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(index);
        idle();
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + index);
    }

    /** The root view of the dialog shown last. */
    static View latestDialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Clicks the view with that id under root, then lets the main looper run (ButterKnife's click debounce resets there). */
    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view with text " + text);
        }
        view.performClick();
        idle();
    }
}
