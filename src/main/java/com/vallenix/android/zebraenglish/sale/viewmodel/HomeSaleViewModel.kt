/*
 * Holds the sale home screen's tab list and each tab's template list as LiveData. At construction
 * it fills them from a stored key-value entry and from cardHelper, then refreshes them from
 * SaleApi on demand. Each refresh sets its request LiveData to a loading state, which also blocks
 * overlapping runs, and then publishes Success or Fail. Observers attached forever in init write
 * successful responses back to storage, which seeds the next construction, and onCleared detaches
 * them.
 */
package com.vallenix.android.zebraenglish.sale.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.errorreport.ErrorLevel
import com.vallenix.android.zebraenglish.errorreport.ErrorType
import com.vallenix.android.zebraenglish.errorreport.Scene
import com.vallenix.android.zebraenglish.sale.api.SaleApi
import com.vallenix.android.zebraenglish.sale.data.SaleTab
import com.vallenix.android.zebraenglish.sale.data.TabContent
import com.vallenix.android.zebraenglish.sale.data.TemplateWrapper
import com.zebra.android.common.util.observeEvent
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.android.network.retrofit.flow.onError
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.error.report.ErrorReportServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.BufferedBodyConverter
import unnamed.CardHelper
import unnamed.Fail
import unnamed.GsonUtils
import unnamed.Idle
import unnamed.KvStorage
import unnamed.LoadingState2
import unnamed.Logger
import unnamed.Logger4
import unnamed.OptionalValue
import unnamed.SaleTabListType
import unnamed.Success
import unnamed.TabContentListType

class HomeSaleViewModel() :
    ViewModel(),
    IViewModel {
    val cardHelper = CardHelper.INSTANCE

    /**
     * Declared as LiveData but created as MutableLiveData, so this class can write it through
     * setLiveData while callers only read it.
     */
    val tabList: LiveData<List<SaleTab>> = MutableLiveData<List<SaleTab>>()

    /**
     * Starts as Idle so the first refresh passes the loading-state guard.
     */
    val tabListRequest: LiveData<OptionalValue<List<SaleTab>>> = MutableLiveData<OptionalValue<List<SaleTab>>>(Idle as OptionalValue<List<SaleTab>>)

    val tabContentRequest: LiveData<OptionalValue<List<TabContent>>> = MutableLiveData<OptionalValue<List<TabContent>>>(Idle as OptionalValue<List<TabContent>>)

    /**
     * One LiveData per tab id, created on first request by getTemplateLiveData and reused
     * afterwards.
     */
    val tabContentMap: MutableMap<Int, LiveData<List<TemplateWrapper>>> = HashMap()

    val tabListObserver = Observer<OptionalValue<List<SaleTab>>> {
        when (it) {
            is Success -> {
                // An empty successful list is not stored, so the cached tab list from an earlier
                // run is kept.
                if (it.value.isNotEmpty()) {
                    KvStorage.defaultStore.putString("SaleStoreNew.tab.list", GsonUtils.toJsonList(it.value, SaleTabListType()))
                }
            }

            else -> {}
        }
    }

    val tabContentObserver = Observer<OptionalValue<List<TabContent>>> {
        when (it) {
            is Success -> {
                // Unlike the tab list, content is stored even when the list is empty.
                KvStorage.defaultStore.putString("SaleStoreNew.tab.content.list", GsonUtils.toJsonList(it.value, TabContentListType()))
            }

            else -> {}
        }
    }

    fun getTemplateLiveData(tabId: Int): LiveData<List<TemplateWrapper>> {
        // getOrPut returns the same instance for a repeated id, so an observer attached before
        // content arrives still gets later updates.
        return tabContentMap.getOrPut(tabId) {
            MutableLiveData()
        }
    }

    init {
        // Any failure while reading or parsing the stored JSON falls back to an empty tab list.
        val cacheTabList: List<SaleTab> = try {
            GsonUtils.fromJsonList(KvStorage.defaultStore.getString("SaleStoreNew.tab.list"), SaleTabListType())
        } catch (e: Throwable) {
            emptyList()
        }
        tabList.setLiveData(cacheTabList)

        val cardContentList = cardHelper.loadCardList()
        // If two entries share a tabId, the later one overwrites the earlier one in the same
        // LiveData.
        cardContentList.forEach { content ->
            getTemplateLiveData(content.tabId).setLiveData(content.data.orEmpty().toList())
        }
        // observeForever has no lifecycle owner to detach it, so onCleared must remove both
        // observers.
        tabListRequest.observeForever(tabListObserver)
        tabContentRequest.observeForever(tabContentObserver)
    }

    // Tag is "<bizTag>-<containerTag>-<funcTag>", with no function tag here
    // typed as the Kotlin base: resolving Logger4.Tree's Java members inside the flow lambdas below
    // makes kotlinc see info/error twice in the whole module
    private val logger: Logger.Tree
        get() = Logger4.tag("${BizTag.HomeSale.tag}-${ContainerTag.NativeContainer.tag}-${null}")

    fun initLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.observeEvent(Lifecycle.Event.ON_RESUME) {
            // Fires on every resume, with islogin sent as 1 when logged in and 0 otherwise.
            Analytics.track(
                "/expose/LessonList/enter",
                17390L,
                "islogin" to (if (AccountServiceApi.userLogic.isLogin()) 1 else 0) // 是否登录
            )
        }
    }

    fun refreshTabsList() = viewModelScope.launch(Dispatchers.Main.immediate) {
        // There is no suspension point between this check and setting the loading state. A second
        // call made while a request is running therefore returns here.
        if (tabListRequest.value is LoadingState2) {
            return@launch
        }

        tabListRequest.setLiveData(LoadingState2())

        with(FlowExtension) {
            SaleApi.instance.service.getTabList(true)
                .autoRetry()
                .onError {
                    logger.error(it.exception, "refreshTabsList failed")
                    tabListRequest.setLiveData(Fail(it.exception))
                }.collectOnSuccess {
                    logger.info("refreshTabsList success, list size: ${it.size}")
                    // An empty response leaves the current tabList (the cached one, if any) in
                    // place and is reported as invalid server data.
                    if (it.isNotEmpty()) {
                        tabList.setLiveData(it)
                    } else {
                        logger.warn("receive empty tab config data")
                        ErrorReportServiceApi.errorReporter.report(
                            Scene.SaleTabConfig,
                            ErrorType.InvalidServerData,
                            ErrorLevel.LEVEL_0,
                            "response" to "emptyArray"
                        )
                    }
                    // Success is published even for an empty list, which clears the loading state.
                    // The storage observer skips empty lists.
                    tabListRequest.setLiveData(Success(it))
                }
        }
    }

    fun getAllTabContent() = viewModelScope.launch(Dispatchers.Main.immediate) {
        // Same reentrancy guard as refreshTabsList, keyed on the content request's own state.
        if (tabContentRequest.value is LoadingState2) {
            return@launch
        }

        tabContentRequest.setLiveData(LoadingState2())

        with(FlowExtension) {
            SaleApi.instance.service.getTabContent(emptyList(), true)
                .autoRetry()
                .onError {
                    logger.error(it.exception, "getAllTabContent failed")
                    tabContentRequest.setLiveData(Fail(it.exception))
                }.collectOnSuccess { tabContentList ->
                    logger.info("getAllTabContent success")

                    // Runs on the whole response before any tab's template list is copied and
                    // published.
                    BufferedBodyConverter.processTemplates(tabContentList)

                    tabContentList.forEach { tabContent ->
                        val tabId = tabContent.tabId
                        // Null data becomes an empty list, so a tab's earlier templates are
                        // cleared rather than kept.
                        val tempList = tabContent.data.orEmpty().toList()
                        getTemplateLiveData(tabId).setLiveData(tempList)
                    }

                    tabContentRequest.setLiveData(Success(tabContentList))
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches the observers attached in init, which would otherwise keep this ViewModel
        // referenced after it is cleared.
        tabListRequest.removeObserver(tabListObserver)
        tabContentRequest.removeObserver(tabContentObserver)
    }
}
