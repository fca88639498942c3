/*
 * Stores recommended items as JSON in the default key-value store and marks single items as
 * exposed or clicked. Marking runs on the IO dispatcher under a mutex: it reloads the list,
 * updates the matching item and writes the whole list back. A separate store, keyed by the current
 * user id, holds the recommend id.
 */
package com.vallenix.android.encyclopedia.newhome.viewmodel

import com.google.gson.reflect.TypeToken
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.GsonUtils
import unnamed.KvStorage
import unnamed.RecommendListTypeToken

object RecommendReportData {

    private const val KEY_RECOMMEND_LIST = "KEY_RECOMMEND_LIST"
    private const val KEY_RECOMMEND_ID = "KEY_RECOMMEND_ID"

    /**
     * Makes the read-modify-write in changeListItemStateByType run one call at a time, so two
     * marks cannot each save a list missing the other's change.
     */
    private val mutex = Mutex()

    fun changeListItemStateByType(packId: Int?, type: String): Job {
        return MainScope().launch(Dispatchers.IO) {
            mutex.withLock {
                // If no stored item has this packId, nothing is written.
                val item = loadRecommendList().firstOrNull { it.packId == packId }
                item?.let {
                    val list = loadRecommendList().map {
                        if (it.packId != packId) {
                            it
                        } else {
                            // "click" sets both flags, so a clicked item also counts as exposed;
                            // any other type sets only expose.
                            if (type == "click") {
                                item.setClick(1)
                                item.setExpose(1)
                            } else {
                                item.setExpose(1)
                            }
                            item
                        }
                    }
                    KvStorage.defaultStore.putString(KEY_RECOMMEND_LIST, GsonUtils.toJsonList(list, RecommendListTypeToken()))
                }
            }
        }
    }

    fun loadRecommendList(): List<RecommendItem> {
        // A read or parse failure, or a null result, gives an empty list instead of an exception.
        return kotlin.runCatching {
            GsonUtils.fromJsonList(KvStorage.defaultStore.getString(KEY_RECOMMEND_LIST), object : TypeToken<List<RecommendItem>>() {})
        }.getOrNull() ?: emptyList()
    }

    fun saveRecommendList(list: List<RecommendItem>) {
        KvStorage.defaultStore.putString(KEY_RECOMMEND_LIST, GsonUtils.toJsonList(list, RecommendListTypeToken()))
    }

    fun saveRecommendId(recommendId: String) {
        // Scoped by user id, so each account keeps its own recommend id.
        KvStorage.getStorage("store_recommend_report", AccountServiceApi.userLogic.userId)
            .put(KEY_RECOMMEND_ID, recommendId)
    }

    fun getRecommendId(): String {
        return KvStorage.getStorage("store_recommend_report", AccountServiceApi.userLogic.userId)
            .get(KEY_RECOMMEND_ID, "")
    }
}
