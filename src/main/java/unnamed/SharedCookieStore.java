/*
 * Persists OkHttp cookies in a private SharedPreferences file, saving each cookie's string form
 * under a key built from request host, name, domain and path. add and get are synchronized on the
 * instance, and both commit through apply, which writes asynchronously. get re-parses every stored
 * cookie against its saved host, drops entries that fail to parse or have expired, and returns the
 * rest that match the url.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies kept in SharedPreferences, one entry per cookie keyed by host, name, domain and path. A
 * cookie with the same key replaces the stored one; expired cookies are dropped.
 */
public class SharedCookieStore {
    private static final String PREFS_NAME = "http_cookies";
    private final SharedPreferences prefs;

    public SharedCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String key(HttpUrl url, Cookie cookie) {
        // get takes the host as the text before the first '|', so this part must stay first.
        return url.host() + "|" + cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
    }

    public synchronized void add(HttpUrl url, Cookie cookie) {
        SharedPreferences.Editor editor = prefs.edit();
        // Storing an already-expired cookie deletes any entry under the same key.
        if (cookie.expiresAt() < System.currentTimeMillis()) {
            editor.remove(key(url, cookie));
        } else {
            editor.putString(key(url, cookie), cookie.toString());
        }
        editor.apply();
    }

    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        SharedPreferences.Editor editor = prefs.edit();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String host = entry.getKey().substring(0, entry.getKey().indexOf('|'));
            // The rebuilt url uses the request's scheme with the stored host; Cookie.parse returns
            // null when the string no longer parses, and that entry is removed.
            Cookie cookie = Cookie.parse(new HttpUrl.Builder().scheme(url.scheme()).host(host).build(),
                    String.valueOf(entry.getValue()));
            if (cookie == null || cookie.expiresAt() < now) {
                editor.remove(entry.getKey());
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        editor.apply();
        return result;
    }
}
