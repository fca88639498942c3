package com.zebra.pedia.home.mission

import com.zensazo.android.common.data.BaseData

/**
 * Either LOADING or IDLE; IDLE records whether the load succeeded and whether a pull-to-refresh
 * triggered it.
 */
sealed class LoadingState : BaseData() {
    /**
     * 正在加载
     */
    object LOADING : LoadingState()

    /**
     * 空闲状态
     * @property isSuccess 是否成功
     * @property pullRefresh 是否来自下拉刷新动作
     */
    data class IDLE(val isSuccess: Boolean, val pullRefresh: Boolean = false) : LoadingState()
}
