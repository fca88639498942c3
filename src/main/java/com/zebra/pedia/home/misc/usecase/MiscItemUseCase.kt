/*
 * Keeps a StateFlow of the miscellaneous item groups for the current user and refreshes it from
 * the network. The constructor fills the flow from the user's key-value cache under
 * "MiscInfoJSON", or from built-in default items when there is no usable cache. After
 * bindLifecycle is called, each resume of the owner fetches the config, emits it into the same
 * flow and writes it back to that cache key. Before bindLifecycle runs, collectors only ever see
 * the cached or default value.
 */
package com.zebra.pedia.home.misc.usecase

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.zebra.viewmodel.FlowEmitter
import com.zebra.pedia.home.misc.api.MiscApi
import com.zebra.pedia.home.misc.data.MiscInfo
import com.zebra.pedia.home.misc.data.MiscItem
import com.zebra.pedia.home.misc.data.MiscItemGroup
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import unnamed.Analytics
import unnamed.GsonUtils
import unnamed.KvStorage
import unnamed.Logger
import unnamed.MiscInfoController
import unnamed.StringResources
import unnamed.TagProvider
import unnamed.AppContextProvider
import com.zebra.android.network.retrofit.flow.onError
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessResult

/**
 * Reads go through getMiscInfoFlow. Writes happen only inside the resume observer, through
 * emitState.
 */
class MiscItemUseCase : MiscInfoController, FlowEmitter {

    private val commonTag: TagProvider = object : TagProvider {
        override fun getTag(): String = "MiscItemUseCase"
    }

    /**
     * Typed as a read-only StateFlow but holding a MutableStateFlow, so callers of getMiscInfoFlow
     * can observe it but cannot set it.
     */
    private val miscInfoFlow: StateFlow<MiscInfo>

    override fun getMiscInfoFlow(): StateFlow<MiscInfo> = miscInfoFlow

    init {
        // Cached config of the current user, or the built-in default items
        val miscInfo = try {
            // The storage is opened for the user id current at construction, and the cache is read
            // only here. A later account change does not reload it in this instance.
            val miscCache = KvStorage
                .instance
                .openStorage(null, AccountServiceApi.userLogic.userId)
                .getString("MiscInfoJSON")

            // If parsing gives null, the elvis below uses the defaults. Any exception, from
            // storage or malformed JSON, is logged and also ends in the defaults.
            GsonUtils.fromJson2(miscCache, MiscInfo::class.java)
        } catch (ex: Exception) {
            Logger.tag(commonTag.tag).error(ex, "readCache failed")
            null
        } ?: MiscInfo(
            miscItemGroup = listOf(
                MiscItemGroup(
                    itemList = listOf(
                        MiscItem(
                            id = "settings",
                            icon = "https://cdn.example/oss-resource/mxt313s54.png",
                            title = AppContextProvider.getAppContext().getString(StringResources.home_misc_settings),
                            url = "native://settings",
                            isSystemApp = true,
                        )
                    )
                ),
                MiscItemGroup(
                    itemList = listOf(
                        MiscItem(
                            id = "qualification",
                            icon = "https://cdn.example/oss-resource/m8p5qq031.png",
                            title = AppContextProvider.getAppContext().getString(StringResources.home_misc_qualification),
                            url = "https://web.example/pages/ct/ct965.html",
                        ),
                        MiscItem(
                            id = "service_protocol",
                            icon = "https://cdn.example/oss-resource/95dhxm9rb.png",
                            title = AppContextProvider.getAppContext().getString(StringResources.home_misc_service_protocol),
                            url = "https://web.example/webapp/user-agreement/latest/index.html?isFullScreen=1&hideNavigation=1&disableHdFeature=1&isWebApp=true",
                        )
                    )
                )
            )
        )
        // The flow is never empty, so the first collection gets the cached or default items at
        // once.
        miscInfoFlow = MutableStateFlow(miscInfo)
    }

    /**
     * Each call adds another observer, and each resume starts a new request in the given scope.
     * Repeated resumes therefore issue repeated requests.
     */
    override fun bindLifecycle(
        owner: LifecycleOwner,
        coroutineScope: CoroutineScope,
    ) {
        owner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    MiscApi
                        .service
                        .getMiscConfig()
                        .onSuccessResult { miscInfo ->
                            Logger.tag(commonTag.tag).info("refreshMiscGroup onSuccessBody: item size = ${miscInfo?.miscItemGroup?.size} --vipMessage ${miscInfo?.vipMessage?.userVipStatus}")
                            // A null body is only logged. The flow and the cache keep their
                            // previous value.
                            if (miscInfo != null) {
                                // The exposure event fires on each successful non-null refresh,
                                // and memberState may be null.
                                Analytics.reportEvent(
                                    "/expose/PersonalHomepage/enter",
                                    "memberstate" to miscInfo.vipMessage?.memberState,
                                    "ifparents" to 1,
                                )
                                // Emitting before the disk write lets collectors update without
                                // waiting on storage.
                                emitState(miscInfoFlow, miscInfo)

                                // The write runs on the IO dispatcher. It reads the user id again
                                // at write time, which may differ from the id read in init.
                                coroutineScope.launch(Dispatchers.IO) {
                                    try {
                                        KvStorage
                                            .instance
                                            .openStorage(null, AccountServiceApi.userLogic.userId)
                                            .putString("MiscInfoJSON", miscInfo.writeJson())
                                    } catch (ex: Exception) {
                                        // A failed save is only logged. The next construction then
                                        // reads the older cache, or falls back to the defaults.
                                        Logger.tag(commonTag.tag).error(ex, "saveCache failed")
                                    }
                                }
                            }
                        }
                        .onError { ex ->
                            Logger.tag(commonTag.tag).error(ex.exception, "refreshMiscGroup failed")
                        }
                        .launchIn(coroutineScope)
                }
            }
        )
    }

}
