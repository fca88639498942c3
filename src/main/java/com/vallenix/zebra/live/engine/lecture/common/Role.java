/*
 * Maps integer role codes 0 to 6 to roles, each with a lowercase name and a title. Lookup by code
 * falls back to UNKNOWN, and toVO returns the lowercase name. Every title declared here is an
 * empty string.
 */
package com.vallenix.zebra.live.engine.lecture.common;

import com.vallenix.zebra.live.LiveEngineModule;

import java.util.HashMap;
import java.util.Map;

public enum Role {
    UNKNOWN(0, "unknown", ""), TEACHER(1, "teacher", ""), STUDENT(2, "student",""),
    ADMIN(3, "admin", ""), ASSISTANT(4, "assistant", ""), LDAP(5, "ldap", ""), MENTOR(6, "mentor", "");

    private final int num;
    private final String value;
    private final String title;
    private static final Map<Integer, Role> INT2VALUE = new HashMap<>();
    static {
        for (Role role : Role.values()) {
            INT2VALUE.put(role.toInt(), role);
        }
    }

    private Role(int num, String value, String title) {
        this.num = num;
        this.value = value;
        this.title = title;
    }

    public static Role fromInt(int v) {
        if (INT2VALUE.containsKey(v)) {
            return INT2VALUE.get(v);
        } else {
            return UNKNOWN;
        }
    }

    public String getTitle() {
        // MENTOR ignores its stored empty title and asks LiveEngineModule.supports() for the name
        // on each call, so the result can change at runtime.
        if (this == MENTOR) {
            return LiveEngineModule.supports().getMentorRoleName();
        } else {
            return title;
        }
    }

    public int toInt() {
        return num;
    }

    /**
     * Returns the lowercase name, for example TEACHER gives "teacher".
     */
    public String toVO() {
        return value;
    }
}
