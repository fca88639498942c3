/*
 * Pairs an integer status with a nested voice response configuration.
 */
package org.cocos2dx.cpp.data;

import com.zensazo.android.common.data.BaseData;

public class VoiceMonitorResponse extends BaseData {
    private int status;

    private VoiceResponseConfig voiceResponseConfig;

    /**
     * Leaves voiceResponseConfig null, so a caller that reads it after this constructor must
     * handle null.
     */
    public VoiceMonitorResponse() {
    }

    public int getStatus() {
        return status;
    }
    public VoiceResponseConfig getVoiceResponseConfig() {
        return voiceResponseConfig;
    }
    public void setStatus(int status) {
        this.status = status;
    }

    public void setVoiceResponseConfig(VoiceResponseConfig voiceResponseConfig) {
        this.voiceResponseConfig = voiceResponseConfig;
    }

    /**
     * Attaches a fresh, empty VoiceResponseConfig, so getVoiceResponseConfig returns non-null
     * right after construction; its ints start at 0 and its strings at null.
     */
    public VoiceMonitorResponse(int status) {
        this.status = status;
        this.voiceResponseConfig = new VoiceResponseConfig();
    }
}
