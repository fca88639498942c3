package com.zebra.pedia.home.preorder

import android.os.Build
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.vallenix.android.encyclopedia.api.EncyclopediaServiceApi
import com.zebra.service.config.ConfigServiceApi
import unnamed.IBizTag
import unnamed.PreorderLayoutListener
import unnamed.ViewClickBinder

/**
 * HomePreOrderFragment 的 HD 变体。
 *
 * 它通过覆写父类 [HomePreOrderFragment] 的特定行为来定制页面。
 *
 * 主要区别和定制点：
 * 1. **布局**: 使用两列的 `StaggeredGridLayoutManager` (瀑布流)。
 * 2. **头部**: 标题高度加上状态栏高度，点击标题弹出预约须知弹窗。
 * 3. **功能开关**: 根据设备型号和远程配置决定是否启用视频功能。
 * 4. **业务标签**: 使用 [BizTag2]。
 *
 */
class HomePreOrderHDFragment : HomePreOrderFragment() {

    /**
     * 提供此 HD 版本的业务标签，每次获取时创建新实例。
     */
    override val bizTag: IBizTag
        get() = BizTag2()

    /**
     * 使用 StaggeredGridLayoutManager 来创建一个两列的瀑布流布局。
     *
     * @return 一个 `StaggeredGridLayoutManager` 实例。
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // VERTICAL 方向，2列。
        return StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
    }

    /**
     * 初始化标题栏。
     */
    override fun initHeader() = with(binding) {
        // 获取标题视图
        val expandTitleTv = expandTitleTv

        // 动态增加其高度以容纳状态栏
        expandTitleTv.layoutParams = expandTitleTv.layoutParams.also { param ->
            param.height += statusBarHeight
        }

        // 已完成布局时直接执行，否则等到下一次布局完成后执行
        if (ViewCompat.isLaidOut(expandTitleTv) && !expandTitleTv.isLayoutRequested) {
            // Layout is already done, so waiting for a layout change might never fire; run the
            // setup at once.
            initEmptyView()
        } else {
            // The listener is added here only; whether it removes itself after firing depends on
            // its own code.
            expandTitleTv.addOnLayoutChangeListener(
                PreorderLayoutListener(
                    this@HomePreOrderHDFragment
                )
            )
        }

        // 点击标题时以弹窗的方式呈现预约须知
        ViewClickBinder.onClick(expandTitleTv) {
            // The class simple name is the dialog tag, so repeated clicks reuse the same tag in
            // the parent manager.
            EncyclopediaServiceApi.INSTANCE.preOrderNoticeDialog.show(
                parentFragmentManager,
                javaClass.simpleName
            )
        }
    }

    /**
     * HD版本特有的功能开关逻辑。
     *
     * @return 如果设备型号和远程配置都允许，则返回 `true`。
     */
    override fun isVideoEnabled(): Boolean {
        // If no cached value exists, video defaults to on.
        val flag = ConfigServiceApi.getSwitchManager()
            .getCachedBooleanByKey("pedia.home.showVideo", true)

        // 仅当不是 "YFD Y1" 这个特定机型，并且配置开关为 true 时，才启用视频。
        return !("YFD" == Build.BRAND && "Y1" == Build.MODEL) && flag
    }

    /**
     * HD 版本专用的业务标签。
     */
    class BizTag2 : IBizTag {
        /**
         * This string identifies the HD variant; code matching on the tag relies on it staying
         * fixed.
         */
        override fun getTag(): String {
            return "HomePreOrderHDFragment"
        }
    }
}
