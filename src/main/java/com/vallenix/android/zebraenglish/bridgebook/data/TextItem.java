/*
 * Mutable holder pairing a text string with a list of Range targets and an optional indent.
 */
package com.vallenix.android.zebraenglish.bridgebook.data;

import com.vallenix.android.zebraenglish.episode.data.Range;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class TextItem extends BaseData {
    /**
     * Boxed Integer, so null stays distinct from an indent of 0; this class offers only a getter
     * for it.
     */
    @Nullable
    private Integer indent;
    /**
     * getTargets casts this wildcard list to List<Range> unchecked, without copying.
     */
    @Nullable
    private List<? extends Range> targets;
    @Nullable
    private String text;

    @Nullable
    public final Integer getIndent() {
        return indent;
    }

    @Nullable
    public final List<Range> getTargets() {
        return (List<Range>) targets;
    }

    @Nullable
    public final String getText() {
        return text;
    }

    public final void setTargets(@Nullable List<? extends Range> value) {
        targets = value;
    }

    public final void setText(@Nullable String value) {
        text = value;
    }
}
