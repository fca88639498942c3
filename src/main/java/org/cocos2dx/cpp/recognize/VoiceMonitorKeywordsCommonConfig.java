/*
 * Extends the keyword config with an optional Gson JsonObject payload and an integer timeout
 * duration. The inherited keyword and game-type accessors are final, so this subclass adds fields
 * without changing them.
 */
package org.cocos2dx.cpp.recognize;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.Nullable;

public final class VoiceMonitorKeywordsCommonConfig extends VoiceMonitorKeywordsConfig {
    @Nullable
    private JsonObject jsonData;
    private int timeoutDuration;

    @Nullable
    public final JsonObject getJsonData() {
        return this.jsonData;
    }

    public final void setJsonData(@Nullable JsonObject jsonData) {
        this.jsonData = jsonData;
    }

    public final int getTimeoutDuration() {
        return this.timeoutDuration;
    }

    public final void setTimeoutDuration(int timeoutDuration) {
        this.timeoutDuration = timeoutDuration;
    }

}
