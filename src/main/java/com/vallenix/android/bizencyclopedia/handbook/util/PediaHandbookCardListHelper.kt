/*
 * Fetches a card list for one card set from the encyclopedia service and caches it as JSON in
 * key-value storage. The caller's catalog source code is first mapped to a source type, which also
 * decides whether an encoded userId payload is sent as cardIds. The request flow is retried and
 * awaited as one nullable result. A non-null result is serialized and stored under a key built
 * from the account user id, card set id and catalog type, and the result is returned either way.
 */
package com.vallenix.android.bizencyclopedia.handbook.util

import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardList
import com.vallenix.android.bizencyclopedia.handbook.net.EncyclopediaHandBookApi
import com.vallenix.android.bizencyclopedia.handbook.vm.PediaCatalogSource
import com.vallenix.android.bizencyclopedia.handbook.vm.PediaCatalogSourceType
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.account.AccountServiceApi
import unnamed.ApkSignatureUtils
import unnamed.BizTag2
import unnamed.BizTagProvider
import unnamed.GsonUtils
import unnamed.ZResponse
import kotlinx.coroutines.flow.Flow
import unnamed.KvStorage
import unnamed.Logger

object PediaHandbookCardListHelper: BizTagProvider {


    suspend fun requestAndSavePediaCardListData(cardSetId :Long, catalogType:Int, originCatalogSource:Int?, userId:Long?):EncyclopediaCardList?{
        logTree.i("requestAndSavePediaCardsData cardSetId = $cardSetId")
        // Any originCatalogSource other than the derivative or AI chat codes, including null,
        // stays COMMON.
        var catalogSourceType = PediaCatalogSourceType.COMMON
        if(originCatalogSource == PediaCatalogSource.PEDIA_DERIVATIVE.value){
            catalogSourceType = PediaCatalogSourceType.DERIVATIVE
        }else if(originCatalogSource == PediaCatalogSource.PEDIA_AICHAT.value){
            catalogSourceType = PediaCatalogSourceType.AICHAT
        }
        // Card ids are only sent for derivative catalogs, or AI chat catalogs with a positive id
        val cardIds = if(catalogSourceType == PediaCatalogSourceType.DERIVATIVE || (catalogSourceType == PediaCatalogSourceType.AICHAT && (userId?:0L) > 0)){
            // The payload is a one-element JSON array of userId, passed through
            // ApkSignatureUtils.runOrNull, which logs failures through its callback; a null from
            // either step leaves cardIds null.
            GsonUtils.toJsonArray(arrayOf(userId))?.let {
                ApkSignatureUtils.runOrNull(it) { e ->
                    Logger.create(BizTag.Encyclopedia, ContainerTag.NativeContainer)
                        .f(e as? Throwable, "[PediaHandbookCardListHelper]:loadData cardIds encrypt failed")
                }
            }
        }else null

        // autoRetry followed by await collapses the flow into a single nullable response.
        val res = with(FlowExtension){
            (EncyclopediaHandBookApi.EncyclopediaCardService.DefaultImpls.`getCardSetList$default`(
                EncyclopediaHandBookApi.INSTANCE.service,
                cardSetId,
                AccountServiceApi.userLogic.userId.toLong(),
                catalogType,
                catalogSourceType.value,
                cardIds,
                "", "", 0, 0, "", "", "", 4064, null
            ) as Flow<ZResponse<EncyclopediaCardList>>).autoRetry().await()
        }
        // Only a non-null response is cached; runCatching swallows any serialization or storage
        // exception, so res is still returned.
        res?.let {
            runCatching {
                val json = GsonUtils.getGson().toJson(it)
                // The key uses the account's userId, not the userId parameter. For example,
                // account userId 42, cardSetId 7 and catalogType 1 give the key
                // encyclopedia_card_list_v3_userId_42_cardSetId_7_cardType_1.
                KvStorage.getStorage("encyclopedia_card", null).putString(
                    "encyclopedia_card_list_v3_userId_${AccountServiceApi.userLogic.userId}_cardSetId_${cardSetId}_cardType_${catalogType}",
                    json
                )
                logTree.i("requestAndSavePediaCardsData success")
            }
        }?:run {
            logTree.d("requestAndSavePediaCardsData response null")
        }
        logTree.i("requestAndSavePediaCardsData finish")
        return res

    }

    /**
     * A new tag object is built on every access.
     */
    override val bizTag: BizTag2
        get() = PediaHandbookCardListHelperBizTag()


}
