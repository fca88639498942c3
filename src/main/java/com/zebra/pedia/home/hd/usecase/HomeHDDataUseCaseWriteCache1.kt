/*
 * Serializes the list to JSON with the shared Gson setup and stores it under a fixed key in the
 * current user's key-value storage.
 */
package com.zebra.pedia.home.hd.usecase

import com.vallenix.android.zebraenglish.sale.data.TemplateWrapper
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineScope
import unnamed.JsonTypes
import unnamed.KvStorage
import unnamed.toJsonList

class HomeHDDataUseCaseWriteCache1(
    private val data: List<TemplateWrapper>
): suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // runCatching absorbs any failure from reading the user ID, serializing or writing, so a
        // failed write keeps the previous cache and never reaches the refresh flow.
        runCatching {
            val userId = AccountServiceApi.userLogic.userId
            KvStorage.getStorage(null, userId).putString(
                "key_home_hd_card_data_new",
                data.toJsonList(JsonTypes.gson)
            )
        }
    }
}
