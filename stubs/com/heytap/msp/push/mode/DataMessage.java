package com.heytap.msp.push.mode;

/**
 * Stand-in for the OPPO HeyTap push SDK's data message (no registry serves that SDK).
 */
public class DataMessage {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "DataMessage{content=" + content + "}";
    }
}
