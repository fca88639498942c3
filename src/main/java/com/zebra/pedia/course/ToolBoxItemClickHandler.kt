/*
 * Handles a toolbox item tap. It posts the new-tag click in the activity's lifecycle scope without
 * waiting for it. Then it either opens the recommend web app or routes by item type.
 */
package com.zebra.pedia.course

import com.vallenix.android.encyclopedia.data.ToolBoxItem
import com.vallenix.android.encyclopedia.data.ToolBoxType
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import kotlinx.coroutines.launch
import unnamed.appendParams

class ToolBoxItemClickHandler(private val activity: CoursePackDetailListActivity) : (ToolBoxItem) -> Unit {
    override fun invoke(item: ToolBoxItem) {
        activity.lifecycleScope.launch { activity.viewModel.postNewTagClick(item.itemType, item.itemId) }
        // Medal hall and consecutive learning items always take their own route. Any other item
        // goes to the recommend web app while isRecommendAutoShow is true.
        if (item.itemType != ToolBoxType.MEDAL_HALL.value &&
            item.itemType != ToolBoxType.CONSECUTIVE_LEARNING.value &&
            activity.viewModel.isRecommendAutoShow()) {
            activity.openRecommendWebApp()
        } else {
            when (item.itemType) {
                ToolBoxType.CARD.value -> activity.onExploreClick(item.jumpUrl)
                // Gift items open on the in-page web app stack, while unmatched types go through
                // the router with a null URL turned empty.
                ToolBoxType.GIFT.value -> activity.webAppStack.loadWebApp(
                    item.jumpUrl.appendParams(
                        "fullyTransparent" to "true",
                        "buttonType" to "2"
                    )
                )
                else -> ZebraActivityRouter.handleWebUrl(item.jumpUrl.orEmpty())
            }
        }
    }
}
