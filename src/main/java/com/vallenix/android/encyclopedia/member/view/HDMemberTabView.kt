/*
 * Builds a row of catalog tabs from a TvColumnCatalogsVO, with one HDMemberTabItemView per column,
 * and keeps their selected look in step with an outside StateFlow of the active tab id. setData
 * clears the container, sends an exposure event listing every column, then adds item views whose
 * clicks send a click event and pass the tab id to the caller's callback. A click does not change
 * selection here; selection only follows ids from activeTabId, which are handed to every view kept
 * in tabItemViews.
 */
package com.vallenix.android.encyclopedia.member.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.bizencyclopedia.databinding.MemberTabListHdBinding
import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogsVO
import com.vallenix.android.encyclopedia.member.data.TvColumnTabItemFrog
import com.google.gson.reflect.TypeToken
import androidx.lifecycle.lifecycleScope
import com.zebra.android.common.util.observeInScope
import com.zebra.lib.log.tags.ContainerTag
import kotlinx.coroutines.flow.StateFlow
import unnamed.Analytics
import unnamed.GsonUtils
import unnamed.Logger4
import unnamed.ViewClickBinder

class HDMemberTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The two-argument inflate attaches the inflated layout to this view, so tabWrap sits inside
     * this LinearLayout.
     */
    private val binding = MemberTabListHdBinding.inflate(LayoutInflater.from(context), this)

    // logger tagged with the native container tag
    private val logger: Logger4.TagLogger
        get() = Logger4.tag("HDMemberTabView-${ContainerTag.NativeContainer.tag}-null")

    /**
     * Item views in the order they were created; the active-tab observer walks this list to update
     * selection.
     */
    private val tabItemViews: MutableList<HDMemberTabItemView> = mutableListOf()

    fun setData(
        vo: TvColumnCatalogsVO?,
        activeTabId: StateFlow<Long>,
        lifecycleOwner: LifecycleOwner,
        vipStatusFrog: Int,
        vipPeriodFrog: String?,
        onClick: ((tabId: Long) -> Unit)?
    ) {
        // A null catalog leaves any tabs from an earlier call in place.
        if (vo == null) {
            return
        }
        binding.tabWrap.removeAllViews()

        // A failure here, such as in serialization, is caught and only logged, so the tabs are
        // still built; each column is reported as its id, redDot as 1 or 0, and title, so columns
        // with redDot true and false give 1 and 0.
        try {
            val catalogListStr = GsonUtils.toJsonList(
                vo.tvColumns.map { TvColumnTabItemFrog(it.id, if (it.redDot) 1 else 0, it.title) },
                object : TypeToken<List<TvColumnTabItemFrog>>() {})
            Analytics.track(
                "/expose/VipContent/catalog",
                "isvip" to vipStatusFrog,
                "vipperiod" to vipPeriodFrog,
                "cataloglist" to catalogListStr
            )
        } catch (e: Exception) {
            logger.d("upload expose frog error")
        }

        vo.tvColumns.forEachIndexed { index, tvColumnTabItemVO ->
            binding.tabWrap.addView(HDMemberTabItemView(context).apply {
                setData(tvColumnTabItemVO)
                // A click reports the tab and passes its id on, but does not mark the tab
                // selected; that waits for activeTabId to emit the id.
                ViewClickBinder.setOnClick(this) {
                    Analytics.track(
                        "/click/VipContent/catalog",
                        "isvip" to vipStatusFrog,
                        "vipperiod" to vipPeriodFrog,
                        "catalogid" to tvColumnTabItemVO.id,
                        "catalogname" to tvColumnTabItemVO.title,
                        "catalogstatus" to (if (tvColumnTabItemVO.redDot) 1 else 0)
                    )

                    onClick?.invoke(tvColumnTabItemVO.id)
                }
                tabItemViews.add(this)
            })
        }

        // Each id from activeTabId goes to every item view, which sets its own selected state from
        // it.
        activeTabId.observeInScope(lifecycleOwner.lifecycleScope) { id ->
            tabItemViews.forEach { it.setSelectedUIState(id) }
        }
    }
}
