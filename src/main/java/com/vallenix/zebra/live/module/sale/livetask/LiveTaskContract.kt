/*
 * Pairs a live task view, which shows the entry, notice and countdown, with a presenter that the
 * view calls to open the task page.
 */
package com.vallenix.zebra.live.module.sale.livetask

import com.vallenix.zebra.live.common.mvp.IBaseV

interface LiveTaskContract {
    interface ILiveTaskView : IBaseV {
        var presenter: ILiveTaskPresenter?
        fun showTaskEnter(taskVisible: Boolean, iconUrl: String? = null)
        fun showTaskNotice(noticeText: String)
        fun hideTaskNotice()
        fun setTaskCountDownText(countDownText: String)
        fun onDetach()
    }

    interface ILiveTaskPresenter  {
        fun gotoTaskWeb()
    }
}
