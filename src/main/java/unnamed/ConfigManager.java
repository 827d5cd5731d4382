package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melvotec.base.utils.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Persistent key/value store for the session and the server configuration. Values are kept in
 * SharedPreferences as JSON and in memory, so an object put in this process comes back with its
 * own type. A missing key gives the registered default, else null (getString gives "").
 */
public class ConfigManager {
    private static final String PREFS_NAME = "app_config";
    private static final Gson GSON = new Gson();
    private static final Map<String, Object> VALUES = new ConcurrentHashMap<>();
    private static final Map<String, Object> DEFAULTS = new ConcurrentHashMap<>();
    private static Context appContext;

    public static Builder init(Context context) {
        // The in-memory copy belongs to the context's stored values, read anew from them.
        VALUES.clear();
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new Builder();
    }

    public static class Builder {
        /**
         * The public fields of the given object are the default values, keyed by field name.
         */
        public Builder register(Object defaults) {
            for (Field field : defaults.getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    Object value = field.get(defaults);
                    if (value != null) {
                        DEFAULTS.put(field.getName(), value);
                    }
                } catch (IllegalAccessException ignored) {
                }
            }
            return this;
        }

        public void apply() {
            prefs();
        }
    }

    private static SharedPreferences prefs() {
        Context context = appContext != null ? appContext : Utils.getContext();
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        Object value = VALUES.get(key);
        if (value == null) {
            String json = prefs().getString(key, null);
            if (json != null) {
                value = GSON.fromJson(json, Object.class);
                if (value != null) {
                    VALUES.put(key, value);
                }
            }
        }
        if (value == null) {
            value = DEFAULTS.get(key);
        }
        return (T) value;
    }

    public static <T> T getData(String key) {
        return get(key);
    }

    public static String getString(String key) {
        Object value = get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        Object value = get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return Boolean.parseBoolean((String) value);
        }
        return defValue;
    }

    public static void put(String key, Object value) {
        if (value == null) {
            remove(key);
            return;
        }
        VALUES.put(key, value);
        prefs().edit().putString(key, GSON.toJson(value)).apply();
    }

    public static void remove(String key) {
        VALUES.remove(key);
        prefs().edit().remove(key).apply();
    }
}
