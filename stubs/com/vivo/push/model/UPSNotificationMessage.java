package com.vivo.push.model;

import java.io.Serializable;

/**
 * Stand-in for the vivo push SDK's notification message (no registry serves that SDK).
 */
public class UPSNotificationMessage implements Serializable {
    private String skipContent = "";
    private String title = "";
    private String content = "";

    public String getSkipContent() { return skipContent; }
    public void setSkipContent(String skipContent) { this.skipContent = skipContent; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
