/*
 * Keeps the latest VIP info and VIP management page in two state flows that start as null, and
 * refreshes both from the home API. Once bindLifecycle is called, each resume of the owner calls
 * refreshVipState, which launches two independent requests in the given scope. A success response
 * publishes its body data into the matching flow through emitState. An error response is only
 * logged, so the previous value stays in place. Callers read the results through getVipInfo2 and
 * getVipManagementPage.
 */
package com.zebra.pedia.home.hd.usecase

import unnamed.TagProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.encyclopedia.data.VipManagementPageType
import com.vallenix.android.encyclopedia.data.VipManagementPageVO
import com.vallenix.android.zebra.viewmodel.FlowEmitter
import com.vallenix.android.zebraenglish.sale.data.VipInfoVO
import com.zebra.android.common.util.observeEvent
import com.zebra.pedia.home.hd.api.HomeHDApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transform
import unnamed.ZResponse
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.VipStateHolder

class HomeVipInfoUseCase : VipStateHolder, BizTagProvider, FlowEmitter {

    override val bizTag: TagProvider = UseCaseBizTag()

    /**
     * Exposed read-only and null until a Success response is published into it.
     */
    private val vipInfo: StateFlow<VipInfoVO?> = MutableStateFlow(null)

    private val vipManagementPage: StateFlow<VipManagementPageVO?> = MutableStateFlow(null)

    class UseCaseBizTag : TagProvider {

        override fun getTag(): String = "HomeVipInfoUseCase"
    }

    override fun bindLifecycle(lifecycleOwner: LifecycleOwner, coroutineScope: CoroutineScope) {
        // This fires on every resume, not only the first, so returning to the screen fetches
        // again; the requests run in the scope passed here.
        lifecycleOwner.lifecycle.observeEvent(Lifecycle.Event.ON_RESUME) {
            refreshVipState(coroutineScope)
        }
    }

    override fun getVipInfo2(): StateFlow<VipInfoVO?> = vipInfo


    /**
     * Both requests are launched without waiting for each other, so either flow may update first.
     */
    override fun refreshVipState(coroutineScope: CoroutineScope) {
        // get vip info
        HomeHDApi.INSTANCE.service
            .getVipInfo()
            .transform {
                if (it is ZResponse.Success) {
                    val ret = it.body.data
                    logTree.i("refresh success")
                    emitState(vipInfo, ret)
                }
                // The response is passed on unchanged so the error-logging step still receives it;
                // responses that are neither Success nor ErrorBase pass through both steps with no
                // effect.
                emit(it)
            }
            .transform {
                if (it is ZResponse.ErrorBase) {
                    logTree.e(it.exception, "refresh failed")
                }
                emit(it)
            }
            .launchIn(coroutineScope)

        // 获取会员扩展信息
        HomeHDApi.INSTANCE.service.getVipManagement(VipManagementPageType.HD_PICTURE.value, "bkapp-hdfirstpage-avatar")
            .transform {
                if (it is ZResponse.Success) {
                    val ret = it.body.data
                    logTree.i("getVipManagementPage success")
                    emitState(vipManagementPage, ret)
                }
                emit(it)
            }
            .transform {
                if (it is ZResponse.ErrorBase) {
                    logTree.e(it.exception, "getVipManagementPage failed")
                }
                emit(it)
            }
            .launchIn(coroutineScope)
    }

    /**
     * Holds the last successfully fetched page, or null before any success.
     */
    override fun getVipManagementPage(): StateFlow<VipManagementPageVO?> {
        return vipManagementPage
    }
}
