/*
 * Groups an exercise's passer entries, questions and resource URLs as three nullable lists, each
 * null until its setter runs.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class Exercise extends BaseData {
    @Nullable
    private List<PasserInfo> passerInfos;
    @Nullable
    private List<Question> questions;
    @Nullable
    private List<String> resourceUrls;

    @Nullable
    public final List<PasserInfo> getPasserInfos() {
        return this.passerInfos;
    }

    @Nullable
    public final List<Question> getQuestions() {
        return this.questions;
    }

    @Nullable
    public final List<String> getResourceUrls() {
        return this.resourceUrls;
    }

    /**
     * Each setter keeps the list reference it receives, so a caller that shares that list sees
     * later edits; null is accepted and returned unchanged by the matching getter.
     */
    public final void setPasserInfos(@Nullable List<PasserInfo> passerInfos) {
        this.passerInfos = passerInfos;
    }

    public final void setQuestions(@Nullable List<Question> questions) {
        this.questions = questions;
    }

    public final void setResourceUrls(@Nullable List<String> resourceUrls) {
        this.resourceUrls = resourceUrls;
    }
}
