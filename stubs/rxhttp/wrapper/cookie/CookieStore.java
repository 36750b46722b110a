/*
 * Keeps OkHttp cookies in a list loaded lazily from cookies.txt; saving replaces any cookie with
 * the same name, domain and path, adds the new one only if unexpired, and rewrites the whole file,
 * while loading returns the unexpired cookies that match the URL.
 */
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * Stand-in for RxHttp's CookieStore: a cookie jar kept in memory and saved to "cookies.txt" in
 * a folder, one cookie a line as "domain TAB Set-Cookie text". The file is read on first use.
 */
public class CookieStore implements CookieJar {
    private final File file;
    private List<Cookie> cookies;

    public CookieStore(File dir) {
        file = new File(dir, "cookies.txt");
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        List<Cookie> all = cookies();
        for (Cookie cookie : received) {
            for (Iterator<Cookie> it = all.iterator(); it.hasNext(); ) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            if (cookie.expiresAt() > System.currentTimeMillis()) all.add(cookie);
        }
        StringBuilder text = new StringBuilder();
        for (Cookie cookie : all) text.append(cookie.domain()).append('\t').append(cookie).append('\n');
        file.getParentFile().mkdirs();
        try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            sink.writeUtf8(text.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : cookies()) {
            if (cookie.matches(url) && cookie.expiresAt() > System.currentTimeMillis()) matching.add(cookie);
        }
        return matching;
    }

    /** The cookies, read from the file the first time. */
    private List<Cookie> cookies() {
        if (cookies == null) {
            cookies = new ArrayList<>();
            if (file.isFile()) {
                try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                    for (String line; (line = source.readUtf8Line()) != null; ) {
                        int tab = line.indexOf('\t');
                        HttpUrl url = HttpUrl.get("http://" + line.substring(0, tab) + "/");
                        Cookie cookie = Cookie.parse(url, line.substring(tab + 1));
                        if (cookie != null) cookies.add(cookie);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return cookies;
    }
}
