package poetry.to.name.entity;

import i.m;
import i.r.z;

import java.util.HashMap;

import named.the.chinese.culturals.R;

import poetry.to.name.App;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE;
    private static final HashMap<String, Integer> values;

    private ChannelIdConfig() {
    }

    /**
     * This looks up the channel string resource. It returns null when that string is not a key.
     */
    public static final Integer getValue() {
        return values.get(App.getInstance().getString(R.string.channel));
    }

    static {
        INSTANCE = new ChannelIdConfig();
        // Keys must match the resource string exactly, including case.
        values = z.e(m.a("huawei", 8), m.a("vivo", 9), m.a("xiaomi", 11), m.a("oppo", 12), m.a("tecent", 13), m.a("wandoujia", 14), m.a("three", 15), m.a("baidu", 16), m.a("meizu", 17));
    }
}
