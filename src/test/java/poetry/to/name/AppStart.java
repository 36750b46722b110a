/*
 * Walks the app's startup by hand: with the config server running it builds the launcher activity,
 * presses 同意 in the privacy dialog, then for each screen waits for it to start the next, pressing
 * 跳过 when shown, until MainActivity appears. The path and the tab titles are printed, and the
 * server is stopped in finally even when a step throws.
 */
package poetry.to.name;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import named.the.chinese.culturals.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import configserver.ConfigServer;
import poetry.to.name.activity.StartActivity;

/**
 * The README's start command (not part of the test suite): starts the app from its launcher
 * activity on the Robolectric host with the config server stand-in running, agrees to the privacy
 * dialog, skips the splash ad and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ConfigServer server = TestSupport.startServer();
        try {
            Activity screen = Robolectric.buildActivity(StartActivity.class).setup().get();
            StringBuilder path = new StringBuilder(screen.getClass().getSimpleName());
            TestSupport.clickText(TestSupport.latestDialog(), "同意");
            while (!(screen instanceof MainActivity)) {
                // screen is reassigned each round, so the lambda captures this effectively final
                // copy instead.
                Activity current = screen;
                TestSupport.waitUntil(() -> {
                    // peekNextStartedActivity leaves the intent queued, so 跳过 is pressed only
                    // while nothing has started yet, and getNextStartedActivity below can still
                    // take the intent.
                    if (shadowOf(current).peekNextStartedActivity() == null
                            && TestSupport.findText(current.getWindow().getDecorView(), "跳过") != null) {
                        TestSupport.clickText(current.getWindow().getDecorView(), "跳过");
                    }
                    return shadowOf(current).peekNextStartedActivity() != null;
                });
                Intent next = shadowOf(current).getNextStartedActivity();
                // The started intent is handed to the new activity so its extras reach it;
                // asSubclass throws if the named class is not an Activity.
                screen = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                path.append(" -> ").append(screen.getClass().getSimpleName());
            }
            QMUITabSegment tabs = screen.findViewById(R.id.tabs);
            path.append(" (tabs:");
            // Example output when the launcher goes straight to the main screen: Screens reached:
            // StartActivity -> MainActivity (tabs: 取名 指南 灵感 我的).
            for (int i = 0; i < tabs.getTabCount(); i++) {
                path.append(' ').append(tabs.getTab(i).getText());
            }
            System.out.println("Screens reached: " + path + ")");
        } finally {
            server.stop();
        }
    }
}
