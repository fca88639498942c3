/*
 * Supplies page contents through the IPageContents interface by returning a stored list of picbook
 * PageContent items. The list is null until setPageContents is called, and the setter keeps the
 * given list itself rather than a copy.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.android.zebraenglish.picbook.data.IPageContents;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PreSpeak extends BaseData implements IPageContents {

    @Nullable
    private List<com.vallenix.android.zebraenglish.picbook.data.PageContent> pageContents;

    @Override
    @Nullable
    public List<com.vallenix.android.zebraenglish.picbook.data.PageContent> getPageContents() {
        return this.pageContents;
    }

    public void setPageContents(@Nullable List<com.vallenix.android.zebraenglish.picbook.data.PageContent> pageContents) {
        this.pageContents = pageContents;
    }

}
