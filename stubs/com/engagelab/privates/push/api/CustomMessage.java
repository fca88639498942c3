package com.engagelab.privates.push.api;

import android.os.Bundle;

/**
 * Stand-in for the EngageLab MTPush SDK's CustomMessage (no registry serves that SDK): title, content and
 * the extras the message carries.
 */
public class CustomMessage {
    private final String title;
    private final String content;
    private final Bundle extras;

    public CustomMessage(String title, String content, Bundle extras) {
        this.title = title;
        this.content = content;
        this.extras = extras == null ? new Bundle() : extras;
    }

    public String getTitle() { return title; }
    public String getContent() { return content; }
    public Bundle getExtras() { return extras; }

    @Override
    public String toString() {
        return "CustomMessage{title=" + title + ", content=" + content + "}";
    }
}
