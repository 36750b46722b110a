package poetry.to.name.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {

    /**
     * Screen width in dp, the width that express ads are asked for.
     */
    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }
}
