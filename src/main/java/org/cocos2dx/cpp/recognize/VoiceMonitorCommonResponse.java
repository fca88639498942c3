/*
 * Extends the keyword config with an integer status and an optional Gson JsonObject payload.
 */
package org.cocos2dx.cpp.recognize;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class VoiceMonitorCommonResponse extends VoiceMonitorKeywordsConfig {
    private int status;

    @Nullable
    private JsonObject jsonData;

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    @Nullable
    public final JsonObject getJsonData() {
        return this.jsonData;
    }

    public final void setJsonData(@Nullable JsonObject jsonData) {
        this.jsonData = jsonData;
    }

    /**
     * Runs the no-argument constructor first, then sets status and game type and an empty, mutable
     * keyword list, so getKeywords is non-null on this path while jsonData stays null.
     */
    public VoiceMonitorCommonResponse(int status, int voiceGameType) {
        this();
        this.status = status;
        this.setVoiceGameType(voiceGameType);
        this.setKeywords(new ArrayList<>());
    }

    public VoiceMonitorCommonResponse() {
    }
}
