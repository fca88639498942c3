/*
 * Holds one sentence of a dialog page: its text, speaking role, audio and image URLs, an avatar
 * image URL, a list of Range entries and a list of special indices. Only audioUrl and
 * namedAvatarImageUrl can be changed through methods; the other fields are read through getters
 * only. The class also implements Parcelable so it can be passed in an Android Parcel, with
 * CREATOR and the nested Creator class supplying the reading side.
 */
package com.vallenix.android.zebraenglish.episode.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogMaterialSentence extends BaseData implements Parcelable {

    @Nullable
    private String audioUrl;

    @Nullable
    private String imageUrl;

    @Nullable
    private String namedAvatarImageUrl;

    @Nullable
    private List<Range> ranges;

    @Nullable
    private String roleName;

    /**
     * A list of boxed Integer values, so individual entries can be null as well as the list
     * itself.
     */
    @Nullable
    private List<Integer> specialIndices;

    @Nullable
    private String text;

    /**
     * Android looks up this static field by name when reading the type back from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    @NotNull
    public static final Parcelable.Creator<DialogMaterialSentence> CREATOR = new DialogMaterialSentence.Creator();

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final String getNamedAvatarImageUrl() {
        return this.namedAvatarImageUrl;
    }

    @Nullable
    public final List<Range> getRanges() {
        return this.ranges;
    }

    @Nullable
    public final String getRoleName() {
        return this.roleName;
    }

    @Nullable
    public final List<Integer> getSpecialIndices() {
        return this.specialIndices;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setAudioUrl(@Nullable final String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setNamedAvatarImageUrl(@Nullable final String namedAvatarImageUrl) {
        this.namedAvatarImageUrl = namedAvatarImageUrl;
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull final Parcel out, final int flags) {
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<DialogMaterialSentence> {
        @Override
        @NotNull
        public final DialogMaterialSentence createFromParcel(@NotNull final Parcel parcel) {
            parcel.readInt();
            return new DialogMaterialSentence();
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * requires for typed array creation.
         */
        @Override
        @NotNull
        public final DialogMaterialSentence[] newArray(final int size) {
            return new DialogMaterialSentence[size];
        }
    }
}
