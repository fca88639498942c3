/*
 * Holds the nullable list of options chosen in one V3 music snippet; the getter and setter read
 * and replace the whole list. MusicCompositionReportDataV3 keeps a list of these snippets.
 */
package com.vallenix.android.zebramusic.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class V3MusicSnippet extends BaseData {

    @Nullable
    private List<SelectedOption> selectedOptions;


    @Nullable
    public final List<SelectedOption> getSelectedOptions() {
        return this.selectedOptions;
    }

    public final void setSelectedOptions(@Nullable List<SelectedOption> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }
}
