/*
 * Builds the catalog tab row from a TvColumnCatalogsVO: the column whose id is 0 is bound to the
 * fixed fixedMineView, and every other column gets a new MemberTabItemView added to tabWrap.
 * Clicking a tab reports it, marks it selected at once across all tracked views, and plays a
 * three-stage scale animation on its animPart; the caller's onClick runs only when that animation
 * ends. The shared clickLocked flag drops clicks on any tab while an animation is running, so only
 * one tab change is in progress at a time. Ids later emitted by activeTabId also update selection
 * on every tracked view.
 */
package com.vallenix.android.encyclopedia.member.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.bizencyclopedia.databinding.MemberTabListBinding
import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogsVO
import com.vallenix.android.encyclopedia.member.data.TvColumnTabItemFrog
import com.vallenix.android.encyclopedia.member.data.TvColumnTabItemVO
import com.google.gson.reflect.TypeToken
import androidx.lifecycle.lifecycleScope
import com.zebra.android.common.util.observeInScope
import com.zebra.lib.log.tags.ContainerTag
import kotlinx.coroutines.flow.StateFlow
import unnamed.Analytics
import unnamed.AnimatorEndListener
import unnamed.GsonUtils
import unnamed.Logger4
import unnamed.ViewClickBinder

class MemberTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = MemberTabListBinding.inflate(LayoutInflater.from(context), this)

    // logger tagged with the native container tag
    private val logger: Logger4.TagLogger
        get() = Logger4.tag("MemberTabView-${ContainerTag.NativeContainer.tag}-null")

    private val tabItemViews: MutableList<MemberTabItemView> = mutableListOf()
    /**
     * Set when a click starts its animation and cleared by that animation's end listener; while it
     * is true, clicks on every tab are ignored.
     */
    private var clickLocked: Boolean = false

    /**
     * Both fixedMineView and new views pass through here, which binds the column, wires the click
     * and adds the view to tabItemViews.
     */
    private fun setItemViewData(
        itemView: MemberTabItemView,
        tvColumnTabItemVO: TvColumnTabItemVO,
        vipStatusFrog: Int,
        vipPeriodFrog: String?,
        onClick: ((tabId: Long) -> Unit)?
    ) {
        itemView.setData(tvColumnTabItemVO)
        ViewClickBinder.setOnClick(itemView) {
            if (clickLocked) {
                return@setOnClick
            }

            Analytics.track(
                "/click/VipContent/catalog",
                "isvip" to vipStatusFrog,
                "vipperiod" to vipPeriodFrog,
                "catalogid" to tvColumnTabItemVO.id,
                "catalogname" to tvColumnTabItemVO.title,
                "catalogstatus" to (if (tvColumnTabItemVO.redDot) 1 else 0)
            )

            // Locking before the animation starts means taps during the 600 ms sequence are
            // dropped.
            clickLocked = true
            // Selection is shown right away, before onClick runs at the end of the animation.
            tabItemViews.forEach { it.setSelectedUIState(tvColumnTabItemVO.id) }
            val flower = itemView.binding.animPart

            // 花瓣放大
            val objectAnimatorXBig: ObjectAnimator =
                ObjectAnimator.ofFloat(flower, "scaleX", 1.42f)
            val objectAnimatorYBig: ObjectAnimator =
                ObjectAnimator.ofFloat(flower, "scaleY", 1.42f)
            objectAnimatorXBig.duration = 200
            objectAnimatorYBig.duration = 200

            // 花瓣缩小
            val objectAnimatorXMinor: ObjectAnimator =
                ObjectAnimator.ofFloat(flower, "scaleX", 0.83f)
            val objectAnimatorYMinor: ObjectAnimator =
                ObjectAnimator.ofFloat(flower, "scaleY", 0.83f)
            objectAnimatorXMinor.duration = 200
            objectAnimatorYMinor.duration = 200

            // 回弹
            val objectAnimatorXRebound: ObjectAnimator =
                ObjectAnimator.ofFloat(flower, "scaleX", 1.09f)
            val objectAnimatorYRebound: ObjectAnimator =
                ObjectAnimator.ofFloat(flower, "scaleY", 1.09f)
            objectAnimatorXRebound.duration = 200
            objectAnimatorYRebound.duration = 200

            // Detaches listeners from this view's earlier animator so an old end callback is not
            // left attached to it.
            itemView.animator?.removeAllListeners()
            // The new set is stored on the item view so the listener, the start call below and a
            // later click's cleanup all reach it.
            val animatorSet = AnimatorSet().apply {
                itemView.animator = this
            }

            val big = AnimatorSet().apply { playTogether(objectAnimatorXBig, objectAnimatorYBig) }
            val minor =
                AnimatorSet().apply { playTogether(objectAnimatorXMinor, objectAnimatorYMinor) }
            val rebound = AnimatorSet().apply {
                playTogether(
                    objectAnimatorXRebound, objectAnimatorYRebound
                )
            }
            // The stages run back to back at 200 ms each, 600 ms in total: scale goes from its
            // current value to 1.42, then 0.83, then 1.09. The last value stays, so a later click
            // on the same tab starts from 1.09.
            animatorSet.playSequentially(big, minor, rebound)
            // onClick waits for the end of the animation, and the lock is released at the same
            // point.
            itemView.animator?.addListener(AnimatorEndListener {
                onClick?.invoke(tvColumnTabItemVO.id)
                clickLocked = false
            })
            itemView.animator?.start()
            // The red dot is hidden only on this view; the click event above still reports the
            // column's redDot value as it was.
            itemView.binding.redDotIv.isGone = true
        }
        tabItemViews.add(itemView)
    }

    fun setData(
        vo: TvColumnCatalogsVO?,
        activeTabId: StateFlow<Long>,
        lifecycleOwner: LifecycleOwner,
        vipStatusFrog: Int,
        vipPeriodFrog: String?,
        onClick: ((tabId: Long) -> Unit)?
    ) {
        if (vo == null) {
            return
        }
        // Only tabWrap is cleared; fixedMineView belongs to the inflated layout and is bound
        // again, not removed.
        binding.tabWrap.removeAllViews()

        // The exposure list includes the id-0 column too; any failure is only logged, so the tabs
        // are still built.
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

        // Example: columns with ids 0, 5 and 7 bind id 0 to fixedMineView and add new views for 5
        // and 7 to tabWrap, in that order.
        vo.tvColumns.forEachIndexed { index, item ->
            if (item.id == 0L) {
                setItemViewData(
                    binding.fixedMineView,
                    item,
                    vipStatusFrog,
                    vipPeriodFrog,
                    onClick = onClick
                )
            } else {
                val view = MemberTabItemView(context)
                setItemViewData(view, item, vipStatusFrog, vipPeriodFrog, onClick = onClick)
                binding.tabWrap.addView(view)
            }
        }

        // Each emitted id goes to every tracked view, including fixedMineView when it was bound,
        // and each view sets its own selected state from it.
        activeTabId.observeInScope(lifecycleOwner.lifecycleScope) { id ->
            tabItemViews.forEach { it.setSelectedUIState(id) }
        }
    }
}
