/*
 * Renders up to four icon-and-label entry slots, each opening a target page or the login flow and
 * logging a click event. bindView fills the slots by index and hides the rest; trackExposure later
 * logs one exposure event per entry from the stored null-free list. Both kinds of event name the
 * slot through positionNames and report the login state and the shown count.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.vallenix.android.bizencyclopedia.databinding.KingKongItemViewBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.KingKongInfo
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.service.account.AccountServiceApi
import unnamed.Analytics
import unnamed.ExposeReporter
import unnamed.ViewUtils2
import unnamed.ViewClickBinder

class KingKongItemView(context: Context) : ConstraintLayout(context), ExposeReporter {

    private val binding = KingKongItemViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The lists are index-aligned: slot i uses iconViews[i], nameViews[i] and positionNames[i], so
     * all three must keep the same size.
     */
    private val iconViews: List<ImageView> = listOf(binding.iconIv1, binding.iconIv2, binding.iconIv3, binding.iconIv4)
    private val nameViews: List<TextView> = listOf(binding.nameTv1, binding.nameTv2, binding.nameTv3, binding.nameTv4)

    private val positionNames = listOf("First", "Second", "Third", "Fourth")

    /**
     * Number of slots; it caps what bindView counts and what trackExposure logs.
     */
    private val itemCount = iconViews.size

    /**
     * Null-free copy of the last bound list, read by trackExposure.
     */
    var kingKongInfoList: List<KingKongInfo> = listOf()

    init {
        // 不裁剪超出自身边界的子视图
        clipChildren = false
        clipToPadding = false
        setPadding(ViewUtils2.dpToPx(12f), 0, ViewUtils2.dpToPx(12f), 0)
    }

    /**
     * Evaluated on each read, so events report the login state at the moment they fire.
     */
    private val loginParam: Int get() = if (AccountServiceApi.userLogic.isLogin()) 1 else 0

    fun bindView(data: List<KingKongInfo?>) {
        kingKongInfoList = data.filterNotNull()
        // Count reported as totalnum, capped at the slot count; e.g. 6 entries give 4 and 2
        // entries give 2.
        val actualSize = if (kingKongInfoList.size > itemCount) itemCount else kingKongInfoList.size
        for (index in 0 until itemCount) {
            // Reads the raw list by slot, so a null entry or a shorter list hides that slot; e.g.
            // with 2 entries, slots 3 and 4 are hidden.
            val kingKongInfo = data.getOrNull(index)
            if (kingKongInfo == null) {
                iconViews[index].visibility = GONE
                nameViews[index].visibility = GONE
                continue
            }
            iconViews[index].visibility = VISIBLE
            nameViews[index].visibility = VISIBLE
            Glide.with(iconViews[index]).load(kingKongInfo.icon).into(iconViews[index])
            nameViews[index].text = kingKongInfo.text
            // 需要登录且未登录时先进入登录流程，否则直接打开目标页；随后上报点击
            val onClick: () -> Unit = {
                if (kingKongInfo.enterPageNeedLogin && !AccountServiceApi.userLogic.isLogin()) {
                    BizAccountServiceApi.authLoginHelper.openAuthPage(context, 5, kingKongInfo.url)
                } else {
                    ZebraActivityRouter.route(kingKongInfo.url)
                }
                Analytics.logEvent(
                    "/click/LessonList/diamond${positionNames[index]}",
                    "islogin" to loginParam,
                    "groupId" to (kingKongInfo.groupId ?: ""),
                    "content" to kingKongInfo.text,
                    "totalnum" to actualSize.toString(),
                )
            }
            // Icon and label share one handler, so tapping either one does the same thing.
            ViewClickBinder.bind(iconViews[index]) { onClick() }
            ViewClickBinder.bind(nameViews[index]) { onClick() }
        }
    }

    override fun trackExposure() {
        // Same cap as in bindView; one event is logged per entry, in list order.
        var actualSize = kingKongInfoList.size
        if (actualSize > itemCount) {
            actualSize = itemCount
        }
        kingKongInfoList.take(actualSize).forEachIndexed { index, kingKongInfo ->
            Analytics.logEvent(
                "/expose/LessonList/diamond" + positionNames[index],
                "islogin" to loginParam,
                "groupId" to (kingKongInfo.groupId ?: ""),
                "content" to kingKongInfo.text,
                "totalnum" to actualSize.toString(),
            )
        }
    }
}
