/*
 * Pairs each HTTP verb with a name and an integer code, and maps codes back to names through a
 * static table filled from values() when the enum loads.
 */
package com.vallenix.zebra.live.engine.client;

import java.util.HashMap;
import java.util.Map;

public enum HttpMethod {
    UNKNOWN("UNKNOWN", -1),
    GET("GET", 0),
    POST("POST", 1),
    PUT("PUT", 2),
    DELETE("DELETE", 3),
    HEAD("HEAD", 4);

    static private final Map<Integer, HttpMethod> map = new HashMap<>(values().length);
    static {
        for (HttpMethod type : values()) {
            map.put(type.value, type);
        }
    }

    private String methodName;
    private int value;

    HttpMethod(String methodName, int value) {
        this.methodName = methodName;
        this.value = value;
    }

    public String getMethodName() {
        return methodName;
    }

    public int getValue() {
        return value;
    }

    /**
     * Only code 0 matches, so any other code gives false.
     */
    public static boolean isGet(int intMethod) {
        return GET.value == intMethod;
    }

    /**
     * Example: 2 gives "PUT", while an unlisted 9 gives UNKNOWN's name, as does -1 through the
     * table.
     */
    public static String nameFromValue(int value) {
        if (map.containsKey(value)) {
            return map.get(value).getMethodName();
        } else {
            return UNKNOWN.getMethodName();
        }
    }
}
