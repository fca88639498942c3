/*
 * Lets different content types expose their pages as one nullable PageContent list.
 */
package com.vallenix.android.zebraenglish.picbook.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface IPageContents {
    @Nullable
    List<PageContent> getPageContents();
}
