/*
 * After the fragment resumes, picks which visible card should host the shared video player and
 * reports exposure analytics for newly visible cards. It reads view holders from the fragment's
 * RecyclerView and moves the single player view into the chosen card's container. It records the
 * bound drama on the fragment so the next call can tell whether the card changed, and a refresh
 * flag on the view model forces a rebind even for the same drama.
 */
package com.vallenix.android.encyclopedia.member

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.encyclopedia.member.holder.ItemViewHolder
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.delay
import unnamed.Analytics

internal class VideoExposureLaunchLambda(private val fragment: HomeMemberFragment) : (List<Int>, List<Int>) -> Unit {
    override fun invoke(currentExposedPositions: List<Int>, newlyExposedPositions: List<Int>) {
        // The block runs only while the lifecycle is at least RESUMED, and it waits 200 ms before
        // reading holder positions.
        fragment.lifecycleScope.launchWhenResumed {
            delay(200L)
            // 第一个有视频地址且顶部未滑出列表的卡片
            val vPos = currentExposedPositions.firstOrNull {
                ((fragment.binding.recyclerView.findViewHolderForAdapterPosition(it) as? ItemViewHolder)?.run {
                    tvDrama?.videoUrl?.isNotEmpty() == true && binding.upperRegion.top >= 0
                } == true)
            }
            // The holder is looked up again for the chosen position; it is null when no exposed
            // card qualifies, and the first qualifying position in the list wins.
            val holder =
                vPos?.let { fragment.binding.recyclerView.findViewHolderForAdapterPosition(it) as? ItemViewHolder }
            if (holder != null) {
                // Rebinds only when the chosen drama's id differs from the one last bound, or a
                // refresh was requested; clearing the flag stops the next pass from rebinding the
                // same drama.
                if (fragment.tvDrama?.id != holder.tvDrama?.id || fragment.viewModel.refreshVideoChanged) {
                    if (fragment.viewModel.refreshVideoChanged) fragment.viewModel.refreshVideoChanged = false
                    // A drama that allows trial watching but not full watching starts at
                    // trialWatchingSecond: canTrialWatching true, canWatching false and
                    // trialWatchingSecond 30 give 30, and any other case gives 0.
                    val startMillis =
                        if (holder.tvDrama?.canTrialWatching == true && holder.tvDrama?.canWatching == false) {
                            holder.tvDrama?.trialWatchingSecond
                        } else {
                            0
                        }
                    (fragment.videoView.binding.root.parent as? ViewGroup)?.removeAllViews()
                    holder.binding.videoContainer.addView(fragment.videoView.binding.root)
                    fragment.videoView.updateDrama(
                        fragment.viewModel.resolveAbsolutePath(holder.tvDrama?.videoUrl),
                        startMillis,
                        holder.tvDrama
                    )
                    // 不能直接引用，否则会变成同一对象，取不到上次的value
                    fragment.tvDrama = holder.tvDrama?.copy()
                }
            } else if (fragment.tvDrama != null) {
                // No qualifying card is on screen, so the player is paused and the drama
                // forgotten; any later qualifying card then counts as a change.
                fragment.videoView.pausePlayer()
                fragment.tvDrama = null
            }
            // Positions whose holder is not a bound ItemViewHolder are skipped without tracking.
            newlyExposedPositions.forEach {
                val holder2 = fragment.binding.recyclerView.findViewHolderForAdapterPosition(it) as? ItemViewHolder
                if (holder2 != null) {
                    val drama = holder2.tvDrama
                    // istrial is 1 for trial-watchable dramas and 2 otherwise, including a null
                    // drama; isLogin is 1 or 0.
                    Analytics.track(
                        "/expose/VipContent/contentcard",
                        "isLogin" to if (AccountServiceApi.getUserLogic().isLogin()) 1 else 0,
                        "isvip" to fragment.viewModel.memberTabUseCase.getVipStatus(),
                        "vipperiod" to fragment.viewModel.memberTabUseCase.getVipExpireTimeText(),
                        "istrial" to if (drama?.canTrialWatching == true) 1 else 2,
                        "cardid" to drama?.id,
                        "playtype" to fragment.getWatchState(drama),
                        "cardname" to drama?.title,
                        "catalogid" to drama?.columnId,
                        "catalogname" to drama?.columnTitle
                    )
                }
            }
        }
    }
}
