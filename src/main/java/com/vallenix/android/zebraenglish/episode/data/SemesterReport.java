/*
 * Holds a per-semester summary for one user: the semester id and name, word, sentence and
 * speakTimes counts, plus avatar and share links and a user name. Every member is a plain getter
 * or setter with no checks, so values are kept exactly as set.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class SemesterReport extends BaseData {
    /**
     * The string fields stay null until they are set, so code that shows the avatar, names or
     * share link must handle null.
     */
    @Nullable
    private String avatarUrl;
    private int semesterId;
    @Nullable
    private String semesterName;
    /**
     * The int counts default to 0 when never set. A report with no data therefore reads as zero
     * words and sentences rather than as missing.
     */
    private int sentenceCount;
    @Nullable
    private String shareUrl;
    private int speakTimes;
    @Nullable
    private String userName;
    private int wordCount;

    @Nullable
    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final int getSemesterId() {
        return this.semesterId;
    }

    @Nullable
    public final String getSemesterName() {
        return this.semesterName;
    }

    public final int getSentenceCount() {
        return this.sentenceCount;
    }

    @Nullable
    public final String getShareUrl() {
        return this.shareUrl;
    }

    public final int getSpeakTimes() {
        return this.speakTimes;
    }

    @Nullable
    public final String getUserName() {
        return this.userName;
    }

    public final int getWordCount() {
        return this.wordCount;
    }

    public final void setAvatarUrl(@Nullable String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public final void setSemesterId(int semesterId) {
        this.semesterId = semesterId;
    }

    public final void setSemesterName(@Nullable String semesterName) {
        this.semesterName = semesterName;
    }

    public final void setSentenceCount(int sentenceCount) {
        this.sentenceCount = sentenceCount;
    }

    public final void setShareUrl(@Nullable String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public final void setSpeakTimes(int speakTimes) {
        this.speakTimes = speakTimes;
    }

    public final void setUserName(@Nullable String userName) {
        this.userName = userName;
    }

    public final void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }
}
