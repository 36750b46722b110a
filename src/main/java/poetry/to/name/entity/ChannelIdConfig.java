/*
 * Maps the app's channel string resource to a numeric channel id through a fixed table of nine
 * keys.
 */
package poetry.to.name.entity;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

import named.the.chinese.culturals.R;

import poetry.to.name.App;

public final class ChannelIdConfig {
    /**
     * Singleton instance; the class keeps no per-instance state.
     */
    public static final ChannelIdConfig INSTANCE;
    private static final HashMap<String, Integer> values;

    private ChannelIdConfig() {
    }

    public static final Integer getValue() {
        // Looks up R.string.channel in values; a string that is not in the table gives null, so
        // callers get an Integer that may be null.
        return values.get(App.getInstance().getString(R.string.channel));
    }

    static {
        INSTANCE = new ChannelIdConfig();
        // Filled once in the static initializer; keys are lowercase and must match exactly.
        values = MapsKt.hashMapOf(TuplesKt.to("huawei", 8), TuplesKt.to("vivo", 9), TuplesKt.to("xiaomi", 11), TuplesKt.to("oppo", 12), TuplesKt.to("tecent", 13), TuplesKt.to("wandoujia", 14), TuplesKt.to("three", 15), TuplesKt.to("baidu", 16), TuplesKt.to("meizu", 17));
    }
}
