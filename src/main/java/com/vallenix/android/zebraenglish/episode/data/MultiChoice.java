/*
 * Serializable holder for two index lists, choice indices and option indices, kept side by side.
 * Both start as empty ArrayLists, so the getters return null only if a setter was handed null.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MultiChoice extends BaseData implements Serializable {
    @NotNull
    private List<Integer> choiceIndices;
    @NotNull
    private List<Integer> optionIndices;

    public MultiChoice() {
        this.choiceIndices = new ArrayList<>();
        this.optionIndices = new ArrayList<>();
    }

    @NotNull
    public final List<Integer> getChoiceIndices() {
        return this.choiceIndices;
    }

    @NotNull
    public final List<Integer> getOptionIndices() {
        return this.optionIndices;
    }

    /**
     * Stores the caller's list reference without copying, so later changes made through either
     * reference show in both.
     */
    public final void setChoiceIndices(@NotNull List<Integer> choiceIndices) {
        this.choiceIndices = choiceIndices;
    }

    public final void setOptionIndices(@NotNull List<Integer> optionIndices) {
        this.optionIndices = optionIndices;
    }

}
