/*
 * Reserves or unreserves one episode's live session for the signed-in user and keeps the subscribe
 * view in step. Both actions send a SubscribeApi request only when a current user exists,
 * otherwise they open login. A result updates SubscribeHelper's record on success, shows a
 * throttled toast either way and refreshes the view. initSubscribeStatus sends no request: it
 * reads SubscribeHelper, logs a reserved or not-reserved event and sets the view.
 */
package com.vallenix.zebra.live.module.sale.teachervideo.presentercomponents

import com.vallenix.zebra.live.CommerceAndroid
import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.commerce.R
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.module.sale.frog.SaleEventFrogger
import com.vallenix.zebra.live.module.sale.teachervideo.subscribe.SubscribeApi
import com.vallenix.zebra.live.module.sale.teachervideo.subscribe.SubscribeHelper
import com.vallenix.zebra.live.module.sale.teachervideo.subscribe.SubscribeState
import com.vallenix.zebra.live.network.ApiCallback
import com.vallenix.zebra.live.network.ApiError
import retrofit2.Call
import unnamed.AppContextProvider
import unnamed.StringResources11
import unnamed.ToastThrottler

/**
 * episodeId fixes which episode every request and SubscribeHelper entry refers to;
 * videoStatusChanger may be null, and then view updates are skipped.
 */
class SubscribeLogic(private val episodeId: Int, var videoStatusChanger: VideoStatusChanger?) {
    private val liveTeacherVideoCLogger = LiveClogFactory.createBaseLog("SaleLiveTeacherVideoSubscribeLogic")
    private var subscribeApi = SubscribeApi()
    /**
     * 取消预约该直播
     */
    fun cancelSubscribe(){
        // Without a current user no request is sent and login is opened instead; if
        // getCommerceSupport returns null, nothing happens.
        if (LiveAndroid.supports.currentUser != null){
            subscribeApi.getCancelSubscribeState(episodeId).enqueue(object : ApiCallback<SubscribeState>() {
                override fun onResult(call: Call<SubscribeState>?, result: SubscribeState) {
                    if (result.success) {
                        // The stored record is keyed by user id and episode id, and it is removed
                        // only when the server reports success.
                        SubscribeHelper.deleteSubscribeInfo(LiveAndroid.supports.userId, episodeId)
                        ToastThrottler.showToastOnce(
                            AppContextProvider.context,
                            StringResources11.getString(R.string.merc_cancel_subscribe_successed)
                        )
                    } else {
                        ToastThrottler.showToastOnce(
                            AppContextProvider.context,
                            StringResources11.getString(R.string.merc_cancel_subscribe_failed)
                        )
                    }
                    videoStatusChanger?.v?.updateSubscribeView(false)
                }

                // Network or API errors are only logged: no toast is shown and the subscribe view
                // is not refreshed.
                override fun onError(call: Call<SubscribeState>?, error: ApiError) {
                    liveTeacherVideoCLogger
                        .extra("ErrorType", error.errorMsg)
                        .e("CancelSubscribeFail")
                }
            })
        }else{
            CommerceAndroid.getCommerceSupport()?.toLoginActivity(null)
        }
    }
    /**
     * 预约该直播
     */
    fun confirmSubscribe(){
        if (LiveAndroid.supports.currentUser != null){
            subscribeApi.getConfirmSubscribeState(episodeId).enqueue(object : ApiCallback<SubscribeState>() {
                override fun onResult(call: Call<SubscribeState>?, result: SubscribeState) {
                    if (result.success) {
                        // Mirrors cancelSubscribe: the record is added only on a successful
                        // result, under the same user and episode key.
                        SubscribeHelper.addSubscribeInfo(LiveAndroid.supports.userId, episodeId)
                        ToastThrottler.showToastOnce(
                            AppContextProvider.context,
                            StringResources11.getString(R.string.merc_confirm_subscribe_successed)
                        )
                    } else {
                        ToastThrottler.showToastOnce(
                            AppContextProvider.context,
                            StringResources11.getString(R.string.merc_confirm_subscribe_failed)
                        )
                    }
                    videoStatusChanger?.v?.updateSubscribeView(true)
                }

                override fun onError(call: Call<SubscribeState>?, error: ApiError) {
                    liveTeacherVideoCLogger
                        .extra("ErrorType", error.errorMsg)
                        .e("confirmSubscribeFail")
                }
            })
        }else{
            CommerceAndroid.getCommerceSupport()?.toLoginActivity(null)
        }
    }
    /**
     * 初始化预约信息
     */
    fun initSubscribeStatus(){
        // No request is made; the shown state is whatever SubscribeHelper returns for this user
        // and episode, the same key that confirmSubscribe and cancelSubscribe write.
        val subscribeInfo = SubscribeHelper.getSubscribeInfo(LiveAndroid.supports.userId, episodeId)
        // The same Boolean picks the reported event and the view state; the event is skipped when
        // frogger or subscribeLogger is null.
        if(subscribeInfo){
            SaleEventFrogger.frogger?.subscribeLogger?.eventCourseLiveReservationReserved()
        }else{
            SaleEventFrogger.frogger?.subscribeLogger?.eventCourseLiveReservationNotReserved()
        }
        videoStatusChanger?.v?.updateSubscribeView(subscribeInfo)
    }
}
