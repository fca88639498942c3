/*
 * Base type holding a nullable keyword list and a voice game type. Its accessors are final, so
 * subclasses such as the common response and common config reuse them unchanged.
 */
package org.cocos2dx.cpp.recognize;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class VoiceMonitorKeywordsConfig extends BaseData {
    @Nullable
    private List<String> keywords;
    private int voiceGameType;

    @Nullable
    public final List<String> getKeywords() {
        return this.keywords;
    }

    public final void setKeywords(@Nullable List<String> keywords) {
        this.keywords = keywords;
    }

    public final int getVoiceGameType() {
        return this.voiceGameType;
    }

    public final void setVoiceGameType(int voiceGameType) {
        this.voiceGameType = voiceGameType;
    }
}
