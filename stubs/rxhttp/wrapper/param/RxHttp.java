package rxhttp.wrapper.param;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import rxhttp.RxHttpPlugins;

/**
 * Stand-in for RxHttp's RxHttp: a GET request made of a path and params, sent with OkHttp.
 * With the REQUEST_NETWORK_FAILED_READ_CACHE mode, a successful body is saved and answers the
 * same request when it later fails.
 */
public class RxHttp extends BaseRxHttp {
    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;

    private final String path;
    private final Map<String, Object> params = new LinkedHashMap<>();

    private RxHttp(String path) {
        this.path = path;
    }

    /** Sets the OkHttp client that sends every request. */
    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** Turns logging of requests and answers on or off; segmentPrint is not used here. */
    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
    }

    /** A GET request; a relative path is resolved against the default domain. */
    public static RxHttp get(String path) {
        return new RxHttp(path);
    }

    /** Adds a query parameter. */
    public RxHttp add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    @Override
    protected String execute() throws IOException {
        HttpUrl base = HttpUrl.get(RxHttpPlugins.getDefaultDomain()).resolve(path);
        HttpUrl.Builder url = base.newBuilder();
        StringBuilder cacheKey = new StringBuilder(base.encodedPath());
        for (Map.Entry<String, Object> param : params.entrySet()) {
            url.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            if (!RxHttpPlugins.getExcludeCacheKeys().contains(param.getKey())) {
                cacheKey.append('&').append(param.getKey()).append('=').append(param.getValue());
            }
        }
        Request request = new Request.Builder().url(url.build()).build();
        File cache = RxHttpPlugins.getCacheFile(cacheKey.toString());
        String body;
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + request.url());
            }
            body = response.body().string();
        } catch (IOException e) {
            if (cache == null || !cache.isFile()) throw e;
            if (debug) Log.d("RxHttp", request.url() + " failed (" + e + "), answered from cache");
            try (BufferedSource source = Okio.buffer(Okio.source(cache))) {
                return source.readUtf8();
            }
        }
        if (debug) Log.d("RxHttp", request.url() + "\n" + body);
        if (cache != null) {
            cache.getParentFile().mkdirs();
            try (BufferedSink sink = Okio.buffer(Okio.sink(cache))) {
                sink.writeUtf8(body);
            }
        }
        return body;
    }
}
