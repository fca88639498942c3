/*
 * Describes a keynote download or render milestone and posts it on the default EventBus. Each
 * event carries a resource id and one of four event codes. Download events also carry the URL, and
 * end events carry a result code. The shot methods build the matching event through the static
 * factories and post it.
 */
package com.vallenix.zebra.live.module.keynote.mvp;

import org.greenrobot.eventbus.EventBus;

public class KeynoteEvent {

    /**
     * Download codes are 0 and 1 and render codes are 2 and 3, so all four values are distinct and
     * getEvent alone tells which kind of event was built.
     */
    public static final int EVENT_BEGIN_RENDER = 2;
    public static final int EVENT_END_RENDER = 3;

    public static final int EVENT_BEGIN_DOWNLOAD = 0;
    public static final int EVENT_END_DOWNLOAD = 1;

    private String resourceId;
    private String url;
    private int event;
    /**
     * Result code, which stays 0 for begin events because they never set it.
     */
    private int code;

    /**
     * Leaves url null and code 0, and the factories fill them in where they apply.
     */
    public KeynoteEvent(String resourceId, int event) {
        this.resourceId = resourceId;
        this.event = event;
    }

    public static KeynoteEvent beginDownload(String resourceId, String url) {
        KeynoteEvent event = new KeynoteEvent(resourceId, EVENT_BEGIN_DOWNLOAD);
        event.setUrl(url);
        return event;
    }

    public static KeynoteEvent endDownload(String resourceId, String url, int code) {
        KeynoteEvent event = new KeynoteEvent(resourceId, EVENT_END_DOWNLOAD);
        event.setUrl(url);
        event.setCode(code);
        return event;
    }

    public static KeynoteEvent beginRender(String resourceId) {
        KeynoteEvent event = new KeynoteEvent(resourceId, EVENT_BEGIN_RENDER);
        return event;
    }

    public static KeynoteEvent endRender(String resourceId, int code) {
        KeynoteEvent event = new KeynoteEvent(resourceId, EVENT_END_RENDER);
        event.setCode(code);
        return event;
    }

    public int getCode() {
        return code;
    }

    public int getEvent() {
        return event;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static void shotBeginDownloadEvent(String resourceId, String url) {
        // Begin events pass code 0, which the begin factory ignores.
        shotKeynoteDownloadEvent(resourceId, KeynoteEvent.EVENT_BEGIN_DOWNLOAD, url, 0);
    }

    public static void shotEndDownloadEvent(String resourceId, String url, int code) {
        shotKeynoteDownloadEvent(resourceId, KeynoteEvent.EVENT_END_DOWNLOAD, url, code);
    }

    /**
     * Any code other than the two download codes posts nothing.
     */
    private static void shotKeynoteDownloadEvent(String resourceId, int event, String url, int code) {
        if (event == KeynoteEvent.EVENT_BEGIN_DOWNLOAD) {
            EventBus.getDefault().post(KeynoteEvent.beginDownload(resourceId, url));
        } else if (event == KeynoteEvent.EVENT_END_DOWNLOAD) {
            EventBus.getDefault().post(KeynoteEvent.endDownload(resourceId, url, code));
        }
    }

    public static void shotBeginRenderEvent(String resourceId) {
        shotKeynoteRenderEvent(resourceId, KeynoteEvent.EVENT_BEGIN_RENDER, 0);
    }

    public static void shotEndRenderEvent(String resourceId, int code) {
        shotKeynoteRenderEvent(resourceId, KeynoteEvent.EVENT_END_RENDER, code);
    }

    /**
     * Any code other than the two render codes posts nothing.
     */
    private static void shotKeynoteRenderEvent(String resourceId, int event, int code) {
        if (event == KeynoteEvent.EVENT_BEGIN_RENDER) {
            EventBus.getDefault().post(KeynoteEvent.beginRender(resourceId));
        } else if (event == KeynoteEvent.EVENT_END_RENDER) {
            EventBus.getDefault().post(KeynoteEvent.endRender(resourceId, code));
        }
    }
}
