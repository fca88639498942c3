/*
 * Carries six numeric or boolean values and a nullable session id, and lets them cross process or
 * component boundaries through Android's Parcel mechanism. writeToParcel flattens the fields in a
 * fixed order, and the nested Creator rebuilds an instance by reading them back in that same
 * order. The write order and the read order must change together, or every value after the first
 * mismatch lands in the wrong field. All fields also have plain getters and setters, so an
 * instance stays mutable after it is rebuilt.
 */
package org.cocos2dx.cpp.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class CocosFrogData extends BaseData implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<CocosFrogData> CREATOR = new Creator();
    private int missionId;
    private int episodeId;
    private int chapterType;
    private int subject;
    private int displayType;
    private boolean isFinished;
    @Nullable
    private String sessionId;

    public final int getMissionId() {
        return this.missionId;
    }

    public final void setMissionId(int missionId) {
        this.missionId = missionId;
    }

    public final int getEpisodeId() {
        return this.episodeId;
    }

    public final void setEpisodeId(int episodeId) {
        this.episodeId = episodeId;
    }

    public final int getChapterType() {
        return this.chapterType;
    }

    public final void setChapterType(int chapterType) {
        this.chapterType = chapterType;
    }

    public final int getSubject() {
        return this.subject;
    }

    public final void setSubject(int subject) {
        this.subject = subject;
    }

    public final int getDisplayType() {
        return this.displayType;
    }

    public final void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public final boolean isFinished() {
        return this.isFinished;
    }

    public final void setFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }

    @Nullable
    public final String getSessionId() {
        return this.sessionId;
    }

    public final void setSessionId(@Nullable String sessionId) {
        this.sessionId = sessionId;
    }

    public CocosFrogData(int missionId, int episodeId, int chapterType, int subject, int displayType, boolean isFinished, @Nullable String sessionId) {
        this.missionId = missionId;
        this.episodeId = episodeId;
        this.chapterType = chapterType;
        this.subject = subject;
        this.displayType = displayType;
        this.isFinished = isFinished;
        this.sessionId = sessionId;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors, which is true because only ints
        // and a string are written.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        // Throws a NullPointerException naming "out" if parcel is null, before anything is
        // written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.missionId);
        parcel.writeInt(this.episodeId);
        parcel.writeInt(this.chapterType);
        parcel.writeInt(this.subject);
        parcel.writeInt(this.displayType);
        // A Parcel has no plain boolean write here, so true is stored as 1 and false as 0;
        // createFromParcel turns any nonzero int back into true.
        parcel.writeInt(this.isFinished ? 1 : 0);
        // writeString accepts null, so a missing sessionId survives the round trip and comes back
        // as null from readString.
        parcel.writeString(this.sessionId);
    }

    public static final class Creator implements Parcelable.Creator<CocosFrogData> {
        @Override
        @NotNull
        public final CocosFrogData createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so these reads consume the
            // parcel in the same order writeToParcel wrote it: missionId, episodeId, chapterType,
            // subject, displayType, the finished flag and then sessionId.
            return new CocosFrogData(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readString());
        }

        @Override
        @NotNull
        public final CocosFrogData[] newArray(int size) {
            // Returns an array of nulls of the requested length, which the Parcelable contract
            // uses for typed arrays.
            return new CocosFrogData[size];
        }
    }
}
