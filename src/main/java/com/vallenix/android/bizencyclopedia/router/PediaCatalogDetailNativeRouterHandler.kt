/*
 * Handles the "pediaCatalogDetail" native route. It parses the card set id, set type, card id,
 * source and a comma list of card ids from the parameters. It then reads the stored card list for
 * that set and marks matching cards as lit. If the requested card is in that list, the updated
 * list is written back and the detail screen opens at once. Otherwise a coroutine in the current
 * activity's lifecycle scope shows a loading dialog, requests and saves the list, looks the card
 * up again, and opens the screen or shows a network-failure toast.
 */
package com.vallenix.android.bizencyclopedia.router

import androidx.lifecycle.lifecycleScope
import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.bizencyclopedia.catalog.unity.PediaCatalogApi
import com.vallenix.android.bizencyclopedia.handbook.api.PediaHandbookServiceApi
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardList
import com.vallenix.android.bizencyclopedia.handbook.model.RelatedCardsParam
import com.vallenix.android.zebraenglish.dialog.ProgressDialog
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.ui.ZToast
import com.zebra.curry.resources.LangUtils
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.ActivityManager2
import unnamed.ArrayUtils
import unnamed.BizTagProvider
import unnamed.GsonUtils
import unnamed.PlaybackListener2
import unnamed.RouteHandler
import unnamed.ScaleFactory
import unnamed.StringUtils

/**
 * 百科图鉴详情
 */
class PediaCatalogDetailNativeRouterHandler : RouteHandler, BizTagProvider {

    /**
     * A new RouterTagProvider is built on every read of bizTag.
     */
    override val bizTag: PlaybackListener2 get() = RouterTagProvider()

    private val validNativePatterns = arrayOf("pediaCatalogDetail")

    override fun getValidNativePatterns(): Array<String> = validNativePatterns

    override fun route(path: String, parameters: MutableMap<String, String>, fromView: Any?): Boolean {
        val cardSetIdParam = parameters["cardSetId"]
        // A missing, empty or non-numeric cardSetId becomes -1, so "12a" gives -1 rather than an
        // exception; cardId below follows the same rule.
        val cardSetId = if (!StringUtils.isEmpty(cardSetIdParam)) {
            try {
                java.lang.Long.parseLong(cardSetIdParam)
            } catch (e: Exception) {
                -1L
            }
        } else {
            -1L
        }
        val cardSetType = StringUtils.parseInt(parameters["cardSetType"], 0)
        val cardIdParam = parameters["cardId"]
        val cardId = if (!StringUtils.isEmpty(cardIdParam)) {
            try {
                java.lang.Long.parseLong(cardIdParam)
            } catch (e: Exception) {
                -1L
            }
        } else {
            -1L
        }
        val source = StringUtils.parseInt(parameters["source"], 0)

        //获取亮图卡片id
        val cardsParam = if (parameters.containsKey("cards")) ArrayUtils.urlDecode(parameters["cards"]) else ""
        // Empty entries are dropped, so an absent "cards" gives an empty list and "3,,5" gives
        // ["3", "5"].
        val cardIdList = cardsParam.split(",").mapNotNull {
            if (it.isNotEmpty()) {
                it
            } else {
                null
            }
        }

        logTree.i("route cardSetId = $cardSetId, cardSetType = $cardSetType ,cardId = $cardId")
        // Any failure while reading or parsing the stored list leaves cardList null, which sends
        // route down the network branch.
        var cardList: EncyclopediaCardList? = try {
            GsonUtils.fromJson2(PediaHandbookServiceApi.INSTANCE.pediaHandbookStorageUtils.read(cardSetId, cardSetType), EncyclopediaCardList::class.java)
        } catch (e: Throwable) {
            null
        }
        var card: EncyclopediaCard? = null
        var relatedCardsParam: RelatedCardsParam? = null
        // Only the first card whose id equals cardId is lit and chosen, and its related-cards data
        // is computed from the same list.
        cardList?.cards?.find { it?.id == cardId }?.let {
            it.light = true //设置亮图卡片
            card = it
            relatedCardsParam = ScaleFactory.getRelatedCardsParam(cardList, it.id)
        }

        //设置亮图卡片
        cardIdList.forEach { id ->
            cardList?.cards?.find { it?.id.toString() == id }?.let {
                it.light = true
            }
        }

        // This local function reads card, cardList and relatedCardsParam when it is called, not
        // when it is declared, so later reassignments are seen; it does nothing while card is
        // null.
        fun toPediaCatalogDetail() {
            card?.let {
                logTree.i("route startCatalogDetailActivity")
                val activity = ActivityManager2.getInstance().getCurrentActivity()
                // The click is posted only when a current activity exists; the detail activity is
                // started either way.
                activity?.lifecycleScope?.launch {
                    (PediaCatalogApi.INSTANCE.service as PediaCatalogApi.PediaCatalogService).postCardClick(it.id, AccountServiceApi.userLogic.userId.toLong(), cardSetType).collect()
                }
                ScaleFactory.startCatalogDetailActivity(it, relatedCardsParam,
                    cardList?.encyclopediaCardUnityConfig,
                    cardList?.backgroundImageUrl,
                    if (ProductConfigManager.isSpecialDevice()) {
                        // Special devices get the hd variant of the locked-card masked background.
                        cardList?.hdLockCardMaskedBgImageUrl
                    } else {
                        cardList?.lockCardMaskedBgImageUrl
                    },
                    cardList?.oldDevice ?: false,
                    cardList?.bgStartColor, cardList?.bgEndColor, cardList?.useLightBgColor ?: false,
                    source,
                    cardList?.encyCardSetType ?: 0, cardList?.albumType)
            }
        }

        if (card != null) { //数据中有读书卡片
            // Writing the list back stores the light flags set above.
            cardList?.let { PediaHandbookServiceApi.INSTANCE.pediaHandbookStorageUtils.write(cardSetId, cardSetType, GsonUtils.toJson3(it)) }
            toPediaCatalogDetail()
        } else { //数据中没有读书卡片
            logTree.i("route pediaCatalogCards store null")
            val currentActivity = ActivityManager2.getInstance().getCurrentActivity()
            // With no current activity nothing is requested or opened, yet route still returns
            // true.
            currentActivity?.lifecycleScope?.launch {
                currentActivity.showLoadingDialog(ProgressDialog::class.java)
                // Reassigning the shared cardList lets toPediaCatalogDetail use the fetched data.
                cardList = PediaHandbookServiceApi.INSTANCE.requestAndSavePediaCardListData(cardSetId, cardSetType, source, cardId)
                currentActivity.dismissLoadingDialog(ProgressDialog::class.java)

                cardList?.cards?.find { it?.id == cardId }?.let {
                    it.light = true
                    card = it
                    relatedCardsParam = ScaleFactory.getRelatedCardsParam(cardList, it.id)
                }

                if (card == null) {
                    // After this toast, the toPediaCatalogDetail call below returns without
                    // opening anything, because card is still null.
                    ZToast.showToast(LangUtils.getString(R.string.zebra_common_network_failed))
                }
                toPediaCatalogDetail()
            }
        }

        // Returns true whether or not the detail screen was opened.
        return true
    }
}
