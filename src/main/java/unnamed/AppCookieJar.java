package unnamed;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp cookie jar over SharedCookieStore: response cookies are stored, and the stored cookies
 * matching a request URL are sent with it.
 */
public class AppCookieJar implements CookieJar {
    private final SharedCookieStore store;

    public AppCookieJar(SharedCookieStore store) {
        this.store = store;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            store.add(url, cookie);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return store.get(url);
    }
}
