/*
 * Looks up a cached file for the state's background image URL. Only when that file exists on disk
 * is it logged and loaded into the given ImageView.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import android.widget.ImageView
import com.vallenix.android.zebraenglish.util.image.loadFile
import unnamed.CardListBgState

private suspend fun PediaCatalogCardListFragment.setBackgroundImage11(
    info: CardListBgState, mIvBg1: ImageView
) {
    val file = cardListViewModel.cardListBackgroundUseCase.getCachedFile(info.bgImageUrl)
    if (file != null && file.exists()) {
        createPageLogConfig().log("bgImage File exists ")
        mIvBg1.loadFile(file) {
            // Runs in the load callback and clears the view's background resource.
            mIvBg1.setBackgroundResource(0)
        }
    }
}
