/*
 * Mission subclass that the Mission Deserializer creates for type 15. It adds a nullable content
 * block and a settable high-definition image URL.
 */
package com.vallenix.android.zebraenglish.lesson.data;

import org.jetbrains.annotations.Nullable;

public final class UnitExamMission extends Mission {
    @Nullable
    private UnitExamMissionContent content;
    @Nullable
    private String hdImageUrl;

    @Nullable
    public final UnitExamMissionContent getContent() {
        return this.content;
    }

    @Nullable
    public final String getHdImageUrl() {
        return this.hdImageUrl;
    }

    public final void setHdImageUrl(@Nullable String hdImageUrl) {
        this.hdImageUrl = hdImageUrl;
    }
}
