/*
 * Configures RxHttp for the application: its OkHttp client with cookies and timeouts, debug
 * logging, the default base URL and a response cache. Cookie and cache files live under the app's
 * external cache directory.
 */
package poetry.to.name.data;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;


import okhttp3.OkHttpClient;

import poetry.to.name.entity.ApiConfig;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class NetworkInit {

    private static OkHttpClient okhttpClient = new  OkHttpClient.Builder().build();

    public static void initNetwork(Application application) {
        final File cookieDir = new File(application.getExternalCacheDir(), "RxHttpCookie");
        // This client uses the cookie jar on cookieDir and 10-second connect, read and write
        // timeouts.
        RxHttp.init(
                new OkHttpClient.Builder()
                        .cookieJar(new CookieStore(cookieDir))
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .build()
        );
        // Turns on RxHttp's debug logging.
        RxHttp.setDebug(true, true);
        // Relative request paths, such as those in ApiConfig, are resolved against
        // ApiConfig.baseUrl.
        RxHttpPlugins.setDefaultDomain(ApiConfig.baseUrl);
        // The cache holds at most 100 * 1000 = 100000 bytes; this mode serves a cached response
        // only when the network request fails.
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 100 * 1000, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // A parameter named time is left out of cache keys, so requests that differ only in time
        // share one cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}
