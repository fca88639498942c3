/*
 * Holds the template list for one sale tab and refreshes it from the tab-content endpoint.
 * refreshTemplates moves requestState from Idle to loading, then to Fail or Success, and on
 * success also replaces templates with this tab's data. An observer registered on requestState at
 * construction reacts to each Success by merging the fetched contents into the stored card list
 * and saving the result to key-value storage. onCleared unregisters that observer.
 */
package com.vallenix.android.zebraenglish.sale.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.sale.api.SaleApi
import com.vallenix.android.zebraenglish.sale.data.SaleTab
import com.vallenix.android.zebraenglish.sale.data.TabContent
import com.vallenix.android.zebraenglish.sale.data.TemplateWrapper
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ZResponse
import unnamed.BufferedBodyConverter
import unnamed.CardHelper
import unnamed.Fail
import unnamed.GsonUtils
import unnamed.Idle
import unnamed.KvStorage
import unnamed.LoadingState2
import unnamed.Logger
import unnamed.OptionalValue
import unnamed.Success
import unnamed.TabContentListType

class SalePagerViewModel(
    val tab: SaleTab,
    initialData: List<TemplateWrapper>
) : ViewModel(), IViewModel {

    val contentRepository = CardHelper.INSTANCE

    val templates: LiveData<List<TemplateWrapper>> = MutableLiveData(initialData)

    val requestState: LiveData<OptionalValue<List<TabContent>>> =
        MutableLiveData<OptionalValue<List<TabContent>>>(Idle as OptionalValue<List<TabContent>>)
    /**
     * Merging keeps the stored order, swaps each stored entry for the fetched one with the same
     * tabId, then appends fetched entries with no stored match; stored [A, B] and fetched [B', C]
     * give [A, B', C].
     */
    val requestObserver = Observer<OptionalValue<List<TabContent>>> { request ->
        if (request is Success) {
            val fetched = request.value
            val contents = contentRepository.loadCardList()
            val sorted = contents.map {
                fetched.find { fetchedContent -> fetchedContent.tabId == it.tabId } ?: it
            }
            val others = fetched.filter { t -> sorted.none { it.tabId == t.tabId } }
            val combined = sorted.plus(others)
            KvStorage.defaultStore.putString(
                "SaleStoreNew.tab.content.list",
                GsonUtils.toJsonList(combined, TabContentListType())
            )
        }
    }

    init {
        // observeForever has no lifecycle owner, so this observer stays registered until onCleared
        // removes it.
        requestState.observeForever(requestObserver)
    }

    // Tag is "<bizTag>-<containerTag>-<funcTag>", with no function tag given
    fun toLogger(): Logger.Tree {
        val bizTag = BizTag.HomeSale
        val containerTag = ContainerTag.NativeContainer
        val funcTag: String? = null
        // A null funcTag is interpolated as the text "null", so the tag ends in "-null".
        return Logger.tag("${bizTag.tag}-${containerTag.tag}-$funcTag")
    }

    fun refreshTemplates(): Job = viewModelScope.launch(Dispatchers.Main.immediate) {
        // Nothing suspends between this check and setting the loading state, so a call made while
        // a request is in flight returns at once.
        if (requestState.value is LoadingState2) {
            return@launch
        }
        requestState.setLiveData(LoadingState2())
        with(FlowExtension) {
            SaleApi.instance.service.getTabContent(listOf(tab.tabId), true).autoRetry().onEach {
                // On an error response the state becomes Fail and templates keep their previous
                // value.
                if (it is ZResponse.ErrorBase) {
                    toLogger().error(it.exception, "refreshTemplates failed")
                    requestState.setLiveData(Fail(it.exception))
                }
            }.collectOnSuccess {
                toLogger().i("refreshTemplates success")
                BufferedBodyConverter.processTemplates(it)
                // If the response has no entry for this tab, templates becomes an empty list.
                templates.setLiveData(it.find { t -> t.tabId == tab.tabId }?.data.orEmpty().toList())
                // Setting Success is what triggers the storage merge in requestObserver.
                requestState.setLiveData(Success(it))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        requestState.removeObserver(requestObserver)
    }
}
