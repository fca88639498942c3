// Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served by any registry): the mini-app card
// a share carries.
package com.bytedance.sdk.open.aweme.base;

public class MicroAppInfo {
    private String appId;
    private String appTitle;
    private String appUrl;
    private String description;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
