/*
 * Oral episode whose JSON object specialWebAppData is turned into a string before postGot copies
 * the result into an OralEpisode.
 */
package com.vallenix.zebra.live.common.data.course;

import com.vallenix.engine.common.helper.GsonHelper;
import com.google.gson.JsonObject;

import org.jetbrains.annotations.Nullable;

public final class OralEpisodeResponse extends OralEpisode {
    @Nullable
    public JsonObject specialWebAppData;

    public OralEpisodeResponse() {
    }

    private final void changeWebAppData() {
        if (specialWebAppData != null) {
            specialWebAppDataString = String.valueOf(specialWebAppData);
        }
    }

    /**
     * Both changes must run before toJson so the copy holds the resized URLs and the string form;
     * the JSON is then parsed back with OralEpisode.class.
     */
    @Override
    @Nullable
    public Episode postGot() {
        this.changeAvatarUrl();
        this.changeWebAppData();
        return GsonHelper.fromJson(GsonHelper.toJson(this), OralEpisode.class);
    }
}
