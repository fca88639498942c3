/*
 * Maps episode categories to and from an int code and a string value, using two lookup maps filled
 * once from values() when the enum class initialises.
 */
package com.vallenix.zebra.live.common.data.course;

import java.util.HashMap;
import java.util.Map;

public enum EpisodeCategory {
    canonlarge(10, "conanLarge", ""),
    unknown(-1, "unknown", "");

    private static final Map<Integer, EpisodeCategory> INT2VALUE = new HashMap<Integer, EpisodeCategory>();
    private static final Map<String, EpisodeCategory> VALUE2ENUM = new HashMap<String, EpisodeCategory>();

    static {
        EpisodeCategory[] members = EpisodeCategory.values();
        for (EpisodeCategory member : members) {
            INT2VALUE.put(member.toInt(), member);
            VALUE2ENUM.put(member.getValue(), member);
        }
    }

    private final int num;
    private final String value;
    private final String desc;

    private EpisodeCategory(int num, String value, String desc) {
        this.num = num;
        this.value = value;
        this.desc = desc;
    }

    /**
     * HashMap.get gives null for a code with no member, while fromValue falls back to unknown;
     * fromInt(-1) returns unknown.
     */
    public static EpisodeCategory fromInt(int num) {
        return INT2VALUE.get(num);
    }

    public static EpisodeCategory fromValue(String value) {
        EpisodeCategory member = VALUE2ENUM.get(value);
        return member == null ? EpisodeCategory.unknown : member;
    }

    public String getDesc() {
        return desc;
    }

    public String getValue() {
        return value;
    }

    public int toInt() {
        return num;
    }
}
