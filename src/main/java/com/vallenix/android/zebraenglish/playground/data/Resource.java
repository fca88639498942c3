/*
 * Mutable holder for a path, a main script name, an integer landscape value, a list of resource
 * URLs and a version string; only the int is non-nullable. copy builds a second instance that
 * keeps every scalar field but takes a caller-supplied URL list, leaving this one unchanged.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.vallenix.tutor.common.model.BaseData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Resource extends BaseData {
    @Nullable
    private String path;
    @Nullable
    private String mainScript;
    /**
     * Kept as an int rather than a boolean; isLandscape returns it unchanged, so callers compare
     * the number themselves.
     */
    private int isLandscape;
    @Nullable
    private List<String> resourceUrls;
    @Nullable
    private String version;

    @Nullable
    public final String getPath() {
        return path;
    }

    public final void setPath(@Nullable String path) {
        this.path = path;
    }

    @Nullable
    public final String getMainScript() {
        return mainScript;
    }

    public final void setMainScript(@Nullable String mainScript) {
        this.mainScript = mainScript;
    }

    public final int isLandscape() {
        return isLandscape;
    }

    public final void setLandscape(int isLandscape) {
        this.isLandscape = isLandscape;
    }

    @Nullable
    public final List<String> getResourceUrls() {
        return resourceUrls;
    }

    public final void setResourceUrls(@Nullable List<String> resourceUrls) {
        this.resourceUrls = resourceUrls;
    }

    @Nullable
    public final String getVersion() {
        return version;
    }

    public final void setVersion(@Nullable String version) {
        this.version = version;
    }

    /**
     * Fills a new Resource field by field instead of mutating this one; the given list, which may
     * be null, becomes the copy's resourceUrls as is. Example: copying with an empty list yields
     * the same path, mainScript, landscape value and version but no URLs.
     */
    @NotNull
    public final Resource copy(@Nullable List<String> resourceUrls) {
        Resource resource = new Resource();
        resource.mainScript = mainScript;
        resource.path = path;
        resource.isLandscape = isLandscape;
        resource.version = version;
        resource.resourceUrls = resourceUrls;
        return resource;
    }
}
