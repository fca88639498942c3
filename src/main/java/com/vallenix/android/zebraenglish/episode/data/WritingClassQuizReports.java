/*
 * Wraps a nullable list of quiz reports for a writing class. The getter returns the stored list
 * itself, and the setter replaces it without copying.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class WritingClassQuizReports extends BaseData {
    @Nullable
    private List<QuizReport> reports;

    @Nullable
    public final List<QuizReport> getReports() {
        return this.reports;
    }

    public final void setReports(@Nullable List<QuizReport> reports) {
        this.reports = reports;
    }
}
