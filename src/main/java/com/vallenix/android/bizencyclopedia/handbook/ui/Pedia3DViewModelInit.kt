/*
 * Sets up the detail fragment's 3D view. Old devices get a flat image from the downgrade URL and
 * stop there. Other devices, once resumed, show a looping loading icon, add the web fragment to
 * its container and subscribe to the 3D view model's event streams. Navigation events toggle
 * gestures and buttons, playback events highlight pinyin or start audio, data events feed content,
 * and state events drive icons, the list and loading views. Audio is started only while the
 * activity's button state equals PLAY.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.util.observeInScope
import unnamed.AnimResources
import unnamed.DrawableResources10
import unnamed.IdRes3

internal suspend fun PediaHandbookDetailFragment.pedia3DViewModelInit() {
    // On an old device with no downgrade URL nothing is shown, but the 3D setup is still skipped.
    if (isOldDevice) {
        card?.downGradImageUrl?.let {
            showTwoDimensionImage(url = it)
        }
        return
    }
    // launchWhenResumed suspends this block whenever the lifecycle falls below RESUMED.
    lifecycleScope.launchWhenResumed {

        ivLoading?.setImageResource(DrawableResources10.ic_pedia_audio_loading)
        ivLoading?.visible()
        val anim = AnimationUtils.loadAnimation(
            requireContext(),
            AnimResources.pedia_audio_loading_anim
        )
        // -1 equals Animation.INFINITE, so the icon spins until a state event hides it.
        anim?.repeatCount = -1
        ivLoading?.startAnimation(anim)

        // If webFragment is null, an empty transaction is still committed.
        childFragmentManager.beginTransaction().apply {
            webFragment?.let {
                add(IdRes3.cocosContainer, it)
            }
        }.commit()

        // If model3DViewModel is null, none of the observers below are attached.
        model3DViewModel?.navigationEvents?.observeInScope(lifecycleScope) {
            when (it) {
                is PediaNavigation.BackNavigation -> {
                    H5Router.h5().dispose()
                    returnBack()
                }
                is PediaNavigation.EncyclopediaDetailNavigation -> {
                    // Entering detail disables gestures and hides the buttons; the content branch
                    // below restores both.
                    isDisabledGesture = true
                    activityViewModel.displayImmedietly(ScreenState.State.HIDE_BTN)
                }
                is PediaNavigation.EncyclopediaContentNavigation -> {
                    // Switches the view model to the tab at the event's index, then shows the
                    // screen's buttons again.
                    viewModel.setCurrentTab("", it.index)
                    activityViewModel.displayImmedietly(ScreenState.State.DISPLAY)
                    isDisabledGesture = false
                }
            }
        }

        model3DViewModel?.refreshEvents?.observeInScope(lifecycleScope) {
            detailContentAdapter.notifyDataSetChanged()
        }

        model3DViewModel?.playbackEvents?.observeInScope(lifecycleScope) {
            when (it) {
                is PediaPlayback.PlaybackInfo -> {
                    // Looks up the played item by the current card and then by the event's index;
                    // an index outside either list throws.
                    val content = viewModel.getContentList()[viewModel.currentCardIndex].contentList[it.index]
                    // The played item's pinyin strings become the highlighted entries of the
                    // pinyin view.
                    pinyinTv?.backgroundHighlightList = content.pinyinList.map { pinyin ->
                        pinyin.item
                    } as? MutableList<String>
                }
                is PediaPlayback.PlaybackApply -> {
                    if (ButtonState.PLAY.value == activityViewModel.buttonState) {
                        model3DViewModel?.play(it.contentHash)
                    }
                }
            }
        }

        // The order matters: content is initialised first, so the speaker lookup for the current
        // tab's content index sees the new data.
        model3DViewModel?.dataEvents?.observeInScope(lifecycleScope) {
            viewModel.contentInitData(it)
            detailContentAdapter.setCurrentCategorySpeaker(
                viewModel.getContentSpeaker(
                    viewModel.getTabState().currentTabContentIndex
                )
            )
        }

        model3DViewModel?.stateEvents?.observeInScope(lifecycleScope) {
            when (it) {
                is PediaState.StatePlay -> {
                    ivAudioState?.setImageResource(DrawableResources10.ic_pedia_audio_pause)
                    ivAudioReset?.gone()
                    rvDetailList?.visible()
                    ivLoading?.gone()
                }
                is PediaState.StateReset -> {
                    rvDetailList?.fling(0, 0)
                    rvDetailList?.gone()
                    ivLoading?.gone()
                    ivAudioReset?.setImageResource(DrawableResources10.ic_pedia_audio_play)
                    ivAudioReset?.visible()
                    tvName?.setText(item?.nodeName)
                    tvName?.visible()
                    pinyinTv?.gone()
                }
                is PediaState.StateStop -> {
                    ivLoading?.gone()
                    activityViewModel.displayImmedietly(ScreenState.State.DISPLAY)
                    ivAudioState?.setImageResource(DrawableResources10.ic_pedia_audio_play)
                    viewModel.setTabState()
                }
                is PediaState.StateLoadSuccess -> {
                    ivLoading?.gone()
                    activityViewModel.displayImmedietly(ScreenState.State.DISPLAY)
                    if (ButtonState.PLAY.value == activityViewModel.buttonState) {
                        // The content number passed to play is one-based, so index 0 is sent as
                        // "1".
                        model3DViewModel?.play(it.contentHash, (viewModel.getTabState().currentContentIndex + 1).toString())
                    } else {
                        // When not in PLAY mode, only the icon is synced to the tab's stored play
                        // state.
                        ivAudioState?.setImageResource(
                            if (viewModel.getTabState().playState == Cocoa3dWebFragment.Companion.PlayState.PLAY) {
                                DrawableResources10.ic_pedia_audio_pause
                            } else {
                                DrawableResources10.ic_pedia_audio_play
                            }
                        )
                    }

                }
                is PediaState.StateSeekTo -> {
                    // The tab state is updated before playing, so the +1 below uses the new
                    // target: a target of 2 plays "3".
                    viewModel.setTabState(currentContentIndex = it.targetIndex)
                    viewModel.setCurrentTab(hanziContentIndex = it.targetIndex)
                    if (ButtonState.PLAY.value == activityViewModel.buttonState) {
                        model3DViewModel?.play(
                            it.currentContentHash,
                            (viewModel.getTabState().currentContentIndex + 1).toString()
                        )
                    } else {
                        ivAudioState?.setImageResource(
                            if (viewModel.getTabState().playState == Cocoa3dWebFragment.Companion.PlayState.PLAY) {
                                DrawableResources10.ic_pedia_audio_pause
                            } else {
                                DrawableResources10.ic_pedia_audio_play
                            }
                        )
                    }
                }
                is PediaState.StateCurrentTabChanged -> {
                    ivAudioState?.setImageResource(DrawableResources10.ic_pedia_audio_play)
                }
            }
        }

    }
}
