/*
 * Describes one quiz: its id and type, its questions and question groups, time limits, resource
 * URLs, a total size and a per-question config map. getUrlsToDownload walks the questions, asks
 * each one's QuestionContent for its URLs and merges the non-null ones into one new list. The
 * other members are plain accessors, and only totalSize has a setter.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.android.livecast.data.QuestionConfig;
import com.zensazo.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Quiz extends BaseData {
    private long id;

    private int type;

    @Nullable
    private List<QuestionGroup> questionGroups;

    @Nullable
    private List<Question> questions;

    @Nullable
    private List<Long> timeLimits;

    @Nullable
    private String resourceUrl;

    @Nullable
    private List<String> resourceUrls;

    /**
     * Starts at 0L rather than null, so it reads as null only after setTotalSize(null).
     */
    @Nullable
    private Long totalSize = 0L;

    /**
     * Maps Integer keys to QuestionConfig from the livecast package. This class only holds and
     * returns the map.
     */
    @Nullable
    private Map<Integer, QuestionConfig> questionId2Config;

    public final long getId() {
        return this.id;
    }

    @Nullable
    public final List<QuestionGroup> getQuestionGroups() {
        return this.questionGroups;
    }

    @Nullable
    public final Map<Integer, QuestionConfig> getQuestionId2Config() {
        return this.questionId2Config;
    }

    @Nullable
    public final List<Question> getQuestions() {
        return this.questions;
    }

    @Nullable
    public final String getResourceUrl() {
        return this.resourceUrl;
    }

    @Nullable
    public final List<String> getResourceUrls() {
        return this.resourceUrls;
    }

    @Nullable
    public final List<Long> getTimeLimits() {
        return this.timeLimits;
    }

    @Nullable
    public final Long getTotalSize() {
        return this.totalSize;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Only questions are walked; questionGroups, resourceUrl and resourceUrls add nothing to the
     * result. A null questions list yields an empty list.
     */
    @NotNull
    public final List<String> getUrlsToDownload() {
        QuestionContent content;
        List<String> list;
        ArrayList urls = new ArrayList<String>();

        List<Question> questions = this.questions;
        if (questions != null) {
            for (Question question : questions) {
                content = question.getContent();

                // A question with no content is skipped, with no exception.
                if (content == null) {
                    list = null;
                } else {
                    // Calls the runtime subclass's override, for example
                    // ReadDialogQuestionContent's three URLs.
                    list = content.getUrlsToDownload();
                }
                if (list != null) {
                    // filterNotNull drops null entries, so subclasses may return lists with nulls.
                    // Example: [img, null, audio] adds img and audio. Duplicates across questions
                    // are kept.
                    urls.addAll(CollectionsKt.filterNotNull(list));
                }
            }
        }
        return urls;
    }

    public final void setTotalSize(@Nullable Long totalSize) {
        this.totalSize = totalSize;
    }
}
