/*
 * Holds a main script name, a path and a list of resource URLs, each null until set; the class has
 * no logic beyond its getters and setters.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class CocosConfig extends BaseData {
    @Nullable
    private String mainScript;
    @Nullable
    private String path;
    @Nullable
    private List<String> resourceUrls;

    @Nullable
    public final String getMainScript() {
        return this.mainScript;
    }

    @Nullable
    public final String getPath() {
        return this.path;
    }

    @Nullable
    public final List<String> getResourceUrls() {
        return this.resourceUrls;
    }

    public final void setMainScript(@Nullable String mainScript) {
        this.mainScript = mainScript;
    }

    public final void setPath(@Nullable String path) {
        this.path = path;
    }

    /**
     * The list reference is stored as given, so later changes made through the caller's list show
     * through getResourceUrls.
     */
    public final void setResourceUrls(@Nullable List<String> resourceUrls) {
        this.resourceUrls = resourceUrls;
    }
}
