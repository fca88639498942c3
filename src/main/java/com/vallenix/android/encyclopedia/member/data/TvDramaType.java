/*
 * Maps three drama item kinds to fixed int codes 1, 2 and 3, which are read through getType.
 */
package com.vallenix.android.encyclopedia.member.data;

public enum TvDramaType {
    DRAMA(1), // 剧集
    ADVERTISE(2), // 广告
    UPDATEHINT(3);  // 敬请期待

    private final int type;

    TvDramaType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
