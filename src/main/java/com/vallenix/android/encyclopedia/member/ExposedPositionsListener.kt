/*
 * Decides which member card plays the fragment's single shared video view and logs an exposure
 * event for each newly exposed card. Inside a coroutine that runs only while the fragment is
 * resumed, it picks the first currently exposed ItemViewHolder that has a video URL and whose
 * upper region top is at or below the list top edge. It then moves videoView into that card and
 * restarts playback only when the drama changed or the view model's refresh flag is set. It
 * records the playing drama in fragment.currentDrama, which decides whether the next call
 * restarts, pauses or leaves playback alone.
 */
package com.vallenix.android.encyclopedia.member

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.encyclopedia.HDHomeVideoHelper
import com.vallenix.android.encyclopedia.member.holder.ItemViewHolder
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.delay
import unnamed.Analytics

internal class ExposedPositionsListener(
    private val fragment: HomeMemberHDFragment
) : Function2<List<Int>, List<Int>, Unit> {
    override fun invoke(currentExposedPositions: List<Int>, newlyExposedPositions: List<Int>) {

        //这里获取需要播放视频的item
        fragment.lifecycleScope.launchWhenResumed {

            // Positions are looked up only after this 200 ms wait, so the holders found are those
            // laid out at that time, not at the moment of the callback.
            delay(200L)

            //获取当前需要播放内容的drama
            val drama = currentExposedPositions.firstNotNullOfOrNull { position ->
                fragment.binding
                    .recyclerView.findViewHolderForAdapterPosition(position).let {
                        if (it is ItemViewHolder) {
                            it.takeIf { it.tvDrama?.videoUrl?.isNotEmpty() == true }
                                ?.takeIf { it.binding.upperRegion.top >= 0 }

                        } else {
                            null
                        }
                    }
            }


            if (HDHomeVideoHelper.showVideo) {
                //需要播放视频
                if (drama != null) {

                    val tvDrama = drama.tvDrama

                    // The id check keeps the same drama playing across repeated calls, and
                    // clearing the refresh flag lets a forced restart happen only once.
                    if (tvDrama?.id != fragment.currentDrama?.id || fragment.viewModel.refreshVideoChanged) {
                        //如果视频变换，或者第一次重播，立即重启need start new video
                        if (fragment.viewModel.refreshVideoChanged) {
                            fragment.viewModel.refreshVideoChanged = false
                        }

                        // A card that allows trial watching but not full watching starts at
                        // trialWatchingSecond, for example 30 when canTrialWatching is true and
                        // canWatching is false; otherwise playTime is 0.
                        val trialVideoPosition =
                            if (tvDrama?.canTrialWatching == true && tvDrama?.canWatching == false) {
                                tvDrama?.trialWatchingSecond
                            } else {
                                0
                            }

                        (fragment.videoView.binding.root.parent as? ViewGroup)?.removeAllViews()
                        drama.binding.videoContainer.addView(fragment.videoView.binding.root)
                        fragment.videoView.updateDrama(
                            videoId = fragment.viewModel.resolveAbsolutePath(tvDrama?.videoUrl),
                            playTime = trialVideoPosition,
                            currentDramaParam = tvDrama
                        )

                        //复制当前drama，第16个属性置空
                        fragment.currentDrama = tvDrama?.let {
                            it.copy(
                                it.component1(),
                                it.component2(),
                                it.component3(),
                                it.component4(),
                                it.component5(),
                                it.component6(),
                                it.component7(),
                                it.component8(),
                                it.component9(),
                                it.component10(),
                                it.component11(),
                                it.component12(),
                                it.component13(),
                                it.component14(),
                                it.component15(),
                                null
                            )
                        }
                    }
                } else {
                    // Pausing and clearing only when a drama is set makes this happen once, and
                    // the next qualifying card then counts as changed and starts fresh.
                    if (fragment.currentDrama != null) {
                        fragment.videoView.pausePlayer()
                        fragment.currentDrama = null
                    }
                }
            }

            // Runs even when showVideo is false; positions with no holder or a non-ItemViewHolder
            // are logged nothing.
            for (index in newlyExposedPositions) {
                //新的窗口内的所有item
                val holder =
                    fragment.binding.recyclerView.findViewHolderForAdapterPosition(index)
                if (holder is ItemViewHolder) {

                    val itemCard = holder.tvDrama

                    //曝光上报
                    Analytics.logMemberEvent(
                        "/expose/VipContent/contentcard",
                        "isLogin" to if (AccountServiceApi.userLogic.isLogin()) {
                            1
                        } else {
                            0
                        },
                        "isvip" to fragment.viewModel.memberTabUseCase.getVipStatus(),
                        "vipperiod" to fragment.viewModel.memberTabUseCase.getVipExpireTimeText(),
                        "istrial" to if (itemCard?.canTrialWatching == true) {
                            1
                        } else {
                            2
                        },
                        "cardid" to itemCard?.id,
                        "playtype" to fragment.getWatchState(itemCard),
                        "cardname" to itemCard?.title,
                        "catalogid" to itemCard?.columnId,
                        "catalogname" to itemCard?.columnTitle
                    )

                }
            }
        }
    }
}
