// Backend stand-in: in-memory store of JSON objects per collection, loaded from the seed file.
package com.melvotec.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Collections of JSON objects keyed by name, plus a "config" object of single values. Ids are
 * numbers kept as strings; new ids continue after the highest id seen in the seed.
 */
public class Store {

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, String> idFields = new LinkedHashMap<>();
    private long nextId = 1000;
    public JsonObject config = new JsonObject();

    /** Seed shape: {"config":{…}, "collections":{"name":{"id":"idField","items":[…]}}}. */
    public synchronized void load(String seedJson) {
        JsonObject root = JsonParser.parseString(seedJson).getAsJsonObject();
        if (root.has("config")) {
            config = root.getAsJsonObject("config");
        }
        JsonObject cols = root.getAsJsonObject("collections");
        for (Map.Entry<String, JsonElement> e : cols.entrySet()) {
            JsonObject col = e.getValue().getAsJsonObject();
            String idField = col.get("id").getAsString();
            idFields.put(e.getKey(), idField);
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement item : col.getAsJsonArray("items")) {
                JsonObject o = item.getAsJsonObject();
                items.add(o);
                noteId(o, idField);
            }
            collections.put(e.getKey(), items);
        }
    }

    private void noteId(JsonObject o, String idField) {
        if (o.has(idField)) {
            try {
                nextId = Math.max(nextId, Long.parseLong(o.get(idField).getAsString()) + 1);
            } catch (NumberFormatException ignored) {
            }
        }
    }

    public synchronized List<JsonObject> all(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** Adds the object, giving it a fresh id when it has none. Returns the id. */
    public synchronized String add(String name, JsonObject o) {
        String idField = idField(name);
        if (!o.has(idField) || o.get(idField).getAsString().isEmpty()) {
            o.addProperty(idField, newId());
        } else {
            noteId(o, idField);
        }
        all(name).add(o);
        return o.get(idField).getAsString();
    }

    public synchronized String idField(String name) {
        return idFields.computeIfAbsent(name, k -> "id");
    }

    public synchronized JsonObject get(String name, String id) {
        if (id == null) {
            return null;
        }
        return first(name, o -> id.equals(Json.s(o, idField(name))));
    }

    public synchronized JsonObject first(String name, Predicate<JsonObject> p) {
        for (JsonObject o : all(name)) {
            if (p.test(o)) {
                return o;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(name)) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    public synchronized boolean remove(String name, Predicate<JsonObject> p) {
        return all(name).removeIf(p);
    }

    public static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(o.deepCopy());
        }
        return a;
    }
}
