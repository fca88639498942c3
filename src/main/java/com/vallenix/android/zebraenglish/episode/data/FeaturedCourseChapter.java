/*
 * Chapter subclass holding a featured course's content list, an integer display type, a list of
 * resource URLs and a transition animation URL. The fields are plain nullable storage: getters
 * return the stored references, and setters replace them by reference with no copying or checks.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class FeaturedCourseChapter extends Chapter {
    @Nullable
    private List<FeaturedCourseContent> contents;
    /**
     * Stays 0 until setDisplayType is called, and no range is enforced on it.
     */
    private int displayType;
    @Nullable
    private List<String> resourceUrls;
    @Nullable
    private String transitionsAnimationUrl;

    @Nullable
    public final List<FeaturedCourseContent> getContents() {
        return this.contents;
    }

    public final int getDisplayType() {
        return this.displayType;
    }

    @Nullable
    public final List<String> getResourceUrls() {
        return this.resourceUrls;
    }

    @Nullable
    public final String getTransitionsAnimationUrl() {
        return this.transitionsAnimationUrl;
    }

    public final void setContents(@Nullable List<FeaturedCourseContent> contents) {
        this.contents = contents;
    }

    public final void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public final void setResourceUrls(@Nullable List<String> resourceUrls) {
        this.resourceUrls = resourceUrls;
    }
}
