/*
 * Keeps a single Gson built with default settings; every method here reads or writes through that
 * same instance.
 */
package com.vallenix.engine.common.helper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * The engine's one Gson instance, for reading and writing its json.
 */
public final class GsonHelper {
    /**
     * Gson instances keep no per-call state, so this one serves calls from any thread.
     */
    private static final Gson GSON = new Gson();

    private GsonHelper() {
    }

    public static Gson getDeserializer() {
        return GSON;
    }

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }

    public static <T> T fromJson(JsonElement json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }
}
