/*
 * Tracks a fetch: LOADING while a request runs, then IDLE, which records whether it succeeded.
 */
package com.zebra.pedia.home.hd.viewmodel

import com.zensazo.android.common.data.BaseData

internal sealed class LoadingState : BaseData() {

    object LOADING : LoadingState()

    data class IDLE(
        /**
         * 加载是否成功
         */
        val isSuccess: Boolean,
        /**
         * 是否为下拉刷新
         */
        val pullRefresh: Boolean = false,
    ) : LoadingState()
}
