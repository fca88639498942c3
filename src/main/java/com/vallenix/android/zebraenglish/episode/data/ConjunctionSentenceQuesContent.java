/*
 * Conjunction question content that adds sentence text and target ranges to the shared base
 * fields.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ConjunctionSentenceQuesContent extends ConjunctionQuesContent {
    @Nullable
    private List<? extends Range> targets;
    @Nullable
    private String text;

    public ConjunctionSentenceQuesContent() {
        super(null);
    }

    /**
     * Casts the stored wildcard list without a check; the same list object comes back, not a copy.
     */
    @Nullable
    public final List<Range> getTargets() {
        return (List<Range>) targets;
    }

    @Nullable
    public final String getText() {
        return text;
    }

    public final void setTargets(@Nullable List<? extends Range> targets) {
        this.targets = targets;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
