package rxhttp;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okio.ByteString;
import rxhttp.wrapper.cahce.CacheMode;

/**
 * Stand-in for RxHttp's RxHttpPlugins: the default domain and the response cache settings.
 */
public final class RxHttpPlugins {
    private static String defaultDomain;
    private static File cacheDir;
    private static CacheMode cacheMode = CacheMode.ONLY_NETWORK;
    private static Set<String> excludeCacheKeys = new HashSet<>();

    private RxHttpPlugins() {
    }

    /** Sets the base URL that relative request paths are resolved against. */
    public static void setDefaultDomain(String domain) {
        defaultDomain = domain;
    }

    public static String getDefaultDomain() {
        return defaultDomain;
    }

    /** Sets the cache folder and mode; maxSize is not enforced by this stand-in. */
    public static void setCache(File dir, long maxSize, CacheMode mode) {
        cacheDir = dir;
        cacheMode = mode;
    }

    /** Names the params that are left out of cache keys. */
    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = new HashSet<>(Arrays.asList(keys));
    }

    public static Set<String> getExcludeCacheKeys() {
        return excludeCacheKeys;
    }

    /**
     * The file that keeps the body saved under {@code key}, or null when the cache mode does not
     * answer failed requests from the cache.
     */
    public static File getCacheFile(String key) {
        if (cacheMode != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE) return null;
        return new File(cacheDir, ByteString.encodeUtf8(key).md5().hex());
    }
}
