package poetry.to.name.data;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import k.e_2;
import k.f.i.p;

import okhttp3.OkHttpClient;

public class NetworkInit {

    private static OkHttpClient okhttpClient = new  OkHttpClient.Builder().build();

    public static void initNetwork(Application application) {
        // Cookies are kept in a RxHttpCookie folder inside the external cache directory.
        final File CookieDir = new File(application.getExternalCacheDir(), "RxHttpCookie");
        // This client uses the cookie jar on CookieDir and 10-second connect, read and write
        // timeouts.
        p.m(
                new OkHttpClient.Builder()
                        .cookieJar(new k.f.e.a(CookieDir))
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .build()
        );
        p.p(true, true);
        // The cache folder is RxHttpCache. The size argument is 100 * 1000 = 100,000.
        e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), 100 * 1000, k.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);
        e_2.j("time");
    }
}
