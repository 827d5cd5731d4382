// Backend stand-in: small JSON helpers (lenient reads, since the app sends numbers as strings or ints).
package com.melvotec.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class Json {

    private Json() {
    }

    /** String value of a field, "" when absent or null; objects and arrays come back as JSON text. */
    public static String s(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int i(JsonObject o, String key, int def) {
        String v = s(o, key).trim();
        if (v.isEmpty()) {
            return def;
        }
        try {
            return new BigDecimal(v).intValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static BigDecimal d(JsonObject o, String key) {
        String v = s(o, key).trim();
        if (v.isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(v);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A field sent either as a JSON array/object or as JSON text inside a string. */
    public static JsonElement parsed(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        JsonElement e = o.get(key);
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String t = e.getAsString().trim();
            if (t.startsWith("[") || t.startsWith("{")) {
                return JsonParser.parseString(t);
            }
        }
        return e;
    }

    public static JsonArray arr(JsonObject o, String key) {
        JsonElement e = parsed(o, key);
        if (e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        JsonArray a = new JsonArray();
        String v = s(o, key);
        if (!v.isEmpty()) {
            for (String part : v.split(",")) {
                if (!part.trim().isEmpty()) {
                    a.add(part.trim());
                }
            }
        }
        return a;
    }

    /** Builds an object from key/value pairs; values may be JsonElement, String, Number, Boolean or null. */
    public static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            o.add((String) kv[k], el(kv[k + 1]));
        }
        return o;
    }

    public static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** Copies the named fields that are present in src onto dst. */
    public static void copy(JsonObject src, JsonObject dst, String... keys) {
        for (String k : keys) {
            if (src.has(k)) {
                dst.add(k, src.get(k));
            }
        }
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }
}
