package com.zebra.pedia.home.preorder

import unnamed.Analytics

/**
 * 这是一个简单的有状态回调类，用于处理和记录用户滑动操作的统计数据。
 *
 * 它的主要职责是为当前的滑动行为上报分析事件。
 * 通过 [HomePreOrderFragment] 的 ViewModel 来获取通用的统计参数。
 *
 * @property fragment 宿主 Fragment。
 */
class SlideDirectionCallback(private val fragment: HomePreOrderFragment) : (Int) -> Unit {

    /**
     * invoke 操作符重写，使得该类的实例可以像函数一样被调用。
     *
     * @param slideDirection 滑动的方向
     */
    override fun invoke(slideDirection: Int) {
        // 将传入的方向参数进行转换，并作为事件的一个具体属性记录下来。
        val sd = if (slideDirection == 1) "1" else "2"
        // Only direction 1 maps to "1"; every other value, including 0 or negatives, is reported
        // as "2".
        Analytics.reportEvent(
            "/event/LaunchNew/slide",
            // 调用 ViewModel 中的辅助方法来获取共享的统计参数。
            *fragment.viewModel.buildStatParams(),
            "direction" to sd
        )
    }
}
