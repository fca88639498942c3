/*
 * Describes one playground: its id, type, title, description and background URLs, resource URLs,
 * and two nested configs. The getters return fields unchanged and the setters store references
 * without copying, so this object adds no checks of its own.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class Playground extends BaseData {
    @Nullable
    private String backgroundImageUrl;
    /**
     * Nested CocosConfig with a main script, a path and its own resource URL list, separate from
     * the resourceUrls field below.
     */
    @Nullable
    private CocosConfig cocosConfig;
    /**
     * Nested PlaygroundConfig carrying the award, difficulty, display, score and other setting
     * objects; null when absent.
     */
    @Nullable
    private PlaygroundConfig config;
    @Nullable
    private String descUrl;
    /**
     * id and type are primitives, so an unset value reads 0 rather than null, and callers cannot
     * tell a missing value from an explicit 0.
     */
    private int id;
    @Nullable
    private List<String> resourceUrls;
    @Nullable
    private String title;
    private int type;

    @Nullable
    public final String getBackgroundImageUrl() {
        return this.backgroundImageUrl;
    }

    @Nullable
    public final CocosConfig getCocosConfig() {
        return this.cocosConfig;
    }

    @Nullable
    public final PlaygroundConfig getConfig() {
        return this.config;
    }

    @Nullable
    public final String getDescUrl() {
        return this.descUrl;
    }

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final List<String> getResourceUrls() {
        return this.resourceUrls;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final void setBackgroundImageUrl(@Nullable String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public final void setCocosConfig(@Nullable CocosConfig cocosConfig) {
        this.cocosConfig = cocosConfig;
    }

    public final void setConfig(@Nullable PlaygroundConfig config) {
        this.config = config;
    }

    public final void setDescUrl(@Nullable String descUrl) {
        this.descUrl = descUrl;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setResourceUrls(@Nullable List<String> resourceUrls) {
        this.resourceUrls = resourceUrls;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
