/*
 * Pairs a subject number with an optional filter name, as a mutable bean extending BaseData.
 */
package com.vallenix.android.zebraenglish.exhibit.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class ShowSubject extends BaseData {
    /**
     * Starts at 1, the same value ShowMeta's constructor gives its subject.
     */
    private int subject = 1;
    @Nullable
    private String subjectFilterName;

    public final int getSubject() {
        return subject;
    }

    @Nullable
    public final String getSubjectFilterName() {
        return subjectFilterName;
    }

    public final void setSubject(int subject) {
        this.subject = subject;
    }

    public final void setSubjectFilterName(@Nullable String subjectFilterName) {
        this.subjectFilterName = subjectFilterName;
    }
}
