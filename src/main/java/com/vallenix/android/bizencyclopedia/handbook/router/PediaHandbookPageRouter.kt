/*
 * Opens the encyclopedia card list screen through a route that carries the card set's details. If
 * any tracked activity is a PlayerCallbackRegistry, navigation waits until each such page has
 * fired its retry callback; otherwise it happens at once.
 */
package com.vallenix.android.bizencyclopedia.handbook.router

import android.content.Context
import android.content.Intent
import unnamed.ActivityStack
import unnamed.PlayerCallbackRegistry
import unnamed.RouterUtils

class PediaHandbookPageRouter {
    companion object {
        @JvmField
        val instance = PediaHandbookPageRouter()
    }

    fun startEncyclopediaListActivity(
        context: Context?,
        cardSetId: Long,
        cardSetType: Int,
        cardSetName: String,
        source: Int,
        reportCardSetClick: Boolean,
        cardId: Long? = null,
        openDetail: Boolean = false
    ) {
        val toCardList = {
            val route = RouterUtils.buildRoute("/EncyclopediaRouterGroup/EncyclopediaRouterGroup/EncyclopediaListActivity")
            route.putLong("card_set_id", cardSetId)
            route.putInt("card_set_type", cardSetType)
            route.putString("card_set_name", cardSetName)
            route.putInt("source", source)
            route.putBoolean("reportCardSetClick", reportCardSetClick)
            route.putBoolean("openDetail", openDetail)
            route.putLong("card_id", cardId ?: -1L)
            route.postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            route.navigate(context)
        }

        // open the card list only after every registered page has run its callback
        val mainPageCallbacks = ActivityStack.activityRefs.filter { it.get() is PlayerCallbackRegistry }
        if (mainPageCallbacks.isNotEmpty()) {
            // A shared countdown captured by every callback. For example, two registry pages start
            // it at 2; the first callback leaves 1, and the second reaches 0 and navigates.
            var pagesCount = mainPageCallbacks.size
            mainPageCallbacks.forEach { pageRef ->
                (pageRef.get() as? PlayerCallbackRegistry)?.setOnRetryCallback {
                    pagesCount--
                    if (pagesCount <= 0) {
                        toCardList()
                    }
                }
            }
        } else {
            toCardList()
        }
    }
}
