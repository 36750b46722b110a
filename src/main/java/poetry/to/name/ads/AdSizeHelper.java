/*
 * Reads the display's real metrics, which include system bar areas, and turns pixel sizes into dp
 * by dividing by density; each getter fetches fresh metrics, so 1080 px wide at density 3.0 gives
 * 360 dp.
 */
package poetry.to.name.ads;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen sizes for the splash ad: the screen in pixels, the express view in dp.
 */
public class AdSizeHelper {

    private static DisplayMetrics realMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    public static int getScreenWidth(Activity activity) {
        return realMetrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return realMetrics(activity).heightPixels;
    }

    public static float getExpressWidth(Activity activity) {
        return getScreenWidth(activity) / realMetrics(activity).density;
    }

    /**
     * Divides the pixel height the caller passes, not the screen's own, so a reduced height can be
     * converted.
     */
    public static float getExpressHeight(Activity activity, int screenHeight) {
        return screenHeight / realMetrics(activity).density;
    }
}
