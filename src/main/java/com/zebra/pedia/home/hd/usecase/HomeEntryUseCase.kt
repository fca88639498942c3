/*
 * Supplies the home screen's entry list as a state flow, taken first from a JSON string cache and
 * then from a server request. init starts both. A background read loads the cache. A request made
 * on the lifecycle's ON_RESUME event publishes the server list, writes it back to the cache and
 * logs an exposure for each entry. The cached list is published only while the flow is still
 * empty, so a server result that arrives first is kept. notifyEntryClick reports a click and only
 * logs the outcome.
 */
package com.zebra.pedia.home.hd.usecase

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.zebra.viewmodel.FlowEmitter
import com.zebra.android.common.util.DeviceConstants
import com.zebra.android.common.util.doOnEvent
import com.zebra.pedia.home.hd.api.HomeHDApi
import com.zebra.pedia.home.hd.data.HomeEntry
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import unnamed.BizTagProvider
import com.zebra.lib.log.tags.BizTag
import unnamed.Cache
import unnamed.DeviceUtils
import unnamed.IHomeEntryUseCase
import unnamed.logExpose
import unnamed.nonReflectJsonParse
import unnamed.nonReflectJsonStringify
import com.zebra.android.network.retrofit.flow.onError
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessBody
import kotlin.math.roundToInt

class HomeEntryUseCase : IHomeEntryUseCase, FlowEmitter, BizTagProvider {
    override val bizTag: unnamed.TagProvider = TagProvider()

    /**
     * Starts empty, and the cache read treats that emptiness as meaning nothing newer has arrived
     * yet.
     */
    private val _entryList: StateFlow<List<HomeEntry>> = MutableStateFlow(listOf<HomeEntry>())
    override val entryList: StateFlow<List<HomeEntry>> get() = _entryList
    override fun init(lifecycleOwner: LifecycleOwner, coroutineScope: CoroutineScope) {
        coroutineScope.launch(Dispatchers.IO) {
            // A missing key falls back to "[]" and any parse exception to an empty list, so a bad
            // cache never stops init.
            val localList = runCatching {
                nonReflectJsonParse(Cache.stringCache["key_home_hd_entry_list", "[]"], Cache.entryListType)
            }.getOrElse { emptyList() }
            // The cached list is only shown while nothing newer has arrived
            if (_entryList.value.isEmpty()) {
                _entryList.emitValue(localList)
            }
        }
        lifecycleOwner.lifecycle.doOnEvent(Lifecycle.Event.ON_RESUME) {
            // ramSize divides total memory down to MiB and then to GiB as a float, then rounds:
            // 3,758,096,384 bytes gives 3584, then 3.5, then 4. diskSize sends the same memory
            // total in MiB, 3584.
            HomeHDApi.service
                .getEntryList(
                    uid = AccountServiceApi.userLogic.userId,
                    imei = DeviceConstants.deviceId(),
                    osVersion = Build.VERSION.RELEASE,
                    ramSize = (DeviceUtils.getTotalMemory() / 1024 / 1024 / 1024.0f).roundToInt(),
                    diskSize = (DeviceUtils.getTotalMemory() / 1024 / 1024.0f).roundToInt(),
                    model = Build.PRODUCT,
                    chipset = Build.HARDWARE,
                )
                .onSuccessBody {
                    // The copy is taken before the asynchronous cache write and the exposure loop,
                    // so both work from the list as it was received.
                    val entryList = it.toMutableList()
                    logger.i("refresh success, size: ${entryList.size}")
                    _entryList.emitValue(it)
                    // The write runs on IO after the flow is updated, so the screen does not wait
                    // for it; runCatching drops storage failures and leaves the older cached list.
                    coroutineScope.launch(Dispatchers.IO) {
                        runCatching {
                            Cache.stringCache["key_home_hd_entry_list"] =
                                nonReflectJsonStringify(entryList, Cache.entryListType)
                        }
                    }
                    // isnew is sent as 1 or 0 from hasNewTag.
                    entryList.forEach {
                        "/expose/HdHomepage/topBtn".logExpose(
                            "btnname" to it.title,
                            "isnew" to if (it.hasNewTag) 1 else 0,
                        )
                    }
                }
                .onError {
                    // The failure is only logged, and entryList keeps whatever it already held.
                    logger.f(this@onError.exception, "refresh failed")
                }
                .launchIn(coroutineScope)
        }
    }

    override fun notifyEntryClick(entranceType: Int, newTagLevel: Int, coroutineScope: CoroutineScope) {
        HomeHDApi.service
            .notifyUserClickEntry(entranceType, newTagLevel, AccountServiceApi.userLogic.userId)
            .onSuccessBody {
                logger.i("notifyEntryClick success: entranceType=$entranceType  newTagLevel=$newTagLevel")
            }
            .onError {
                logger.f(exception, "notifyEntryClick failed: entranceType=$entranceType  newTagLevel=$newTagLevel")
            }
            .launchIn(coroutineScope)
    }

    class TagProvider : unnamed.TagProvider {
        override fun getTag(): String = "HomeEntryUseCase"
    }

}
