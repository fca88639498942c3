/*
 * Holds the data of one video story: its id and name, a cover image, single and list resource
 * links, a standard and an HD video link, a subtitle link, and page text through context and
 * pageContents. Each field is set and read through a plain accessor pair, with no checks, defaults
 * or derived values; every reference field may be null and id starts at 0. getContext and
 * getPageContents are the two accessors marked as implementing interface methods, so code typed by
 * that interface reads these same fields.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.android.zebraenglish.picbook.data.IPageContents;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import unnamed.HeaderSet;

public final class Vidstory extends BaseData implements IPageContents, HeaderSet {

    private int id;

    @Nullable
    private String name;

    @Nullable
    private String imageUrl;

    @Nullable
    private String resourceUrl;

    /**
     * Kept beside resourceUrl as a separate field; setting one leaves the other unchanged.
     */
    @Nullable
    private List<String> resourceUrls;

    @Nullable
    private String videoUrl;

    /**
     * Separate from videoUrl and neither falls back to the other, so a caller choosing the HD link
     * must handle null here itself.
     */
    @Nullable
    private String videoUrlHd;

    @Nullable
    private String context;

    @Nullable
    private List<com.vallenix.android.zebraenglish.picbook.data.PageContent> pageContents;

    @Nullable
    private String subtitleUrl;

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final String getImageUrl() {
        return imageUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Nullable
    public final String getResourceUrl() {
        return resourceUrl;
    }

    public final void setResourceUrl(@Nullable String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    @Nullable
    public final List<String> getResourceUrls() {
        return this.resourceUrls;
    }

    public final void setResourceUrls(@Nullable List<String> resourceUrls) {
        this.resourceUrls = resourceUrls;
    }

    @Nullable
    public final String getVideoUrl() {
        return videoUrl;
    }

    public final void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Nullable
    public final String getVideoUrlHd() {
        return videoUrlHd;
    }

    public final void setVideoUrlHd(@Nullable String videoUrlHd) {
        this.videoUrlHd = videoUrlHd;
    }

    @Override
    @Nullable
    public String getContext() {
        return context;
    }

    public void setContext(@Nullable String context) {
        this.context = context;
    }

    /**
     * Returns the stored list object itself, not a copy, so changes made through it reach this
     * story.
     */
    @Override
    @Nullable
    public List<com.vallenix.android.zebraenglish.picbook.data.PageContent> getPageContents() {
        return this.pageContents;
    }

    public void setPageContents(@Nullable List<com.vallenix.android.zebraenglish.picbook.data.PageContent> pageContents) {
        this.pageContents = pageContents;
    }

    @Nullable
    public final String getSubtitleUrl() {
        return subtitleUrl;
    }

    public final void setSubtitleUrl(@Nullable String subtitleUrl) {
        this.subtitleUrl = subtitleUrl;
    }

}
