/*
 * Gates game entry behind an anti-addiction check. When a daily limit is set and today's play time
 * has reached it, a dialog replaces routing to the URL, and a hint sound plays alongside it.
 * Choosing to continue opens parent verification, and that callback routes to the URL and stamps
 * the verification time, so later entries that day go straight through.
 */
package com.zebra.pedia.home.explore.usecase

import unnamed.TagProvider
import android.content.Context
import android.media.MediaPlayer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.encyclopedia.api.EncyclopediaServiceApi
import com.vallenix.android.pedia.game.api.service.PediaGameServiceApi
import com.vallenix.android.zebraenglish.dialog.data.NegtiveBtnStyle
import com.vallenix.android.zebraenglish.dialog.showPicAlertDialog
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.android.lib.zebraUi.ZebraUiConfigManager
import com.zebra.curry.resources.LangUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.TitleBar2
import unnamed.Analytics
import unnamed.IGameControlUseCase
import unnamed.PlaybackCompletionListener
import unnamed.RawResIds
import unnamed.StringResources
import unnamed.DateUtils

class GameControlUseCase: IGameControlUseCase,
    BizTagProvider {

    override val bizTag: TagProvider = GameControlBizTag()

    /**
     * Suspends until the hint sound ends. Any failure, including cancellation of the calling
     * coroutine, lands in onFailure, which stops and releases the player.
     */
    private suspend fun Context.playHintAudio() {
        //播放提示音
        var player: MediaPlayer? = null
        runCatching {
            player = MediaPlayer.create(this@playHintAudio, RawResIds.game_addicted_control_hint)
            // Stays suspended until the continuation handed to the completion listener is resumed
            // or cancelled.
            suspendCancellableCoroutine<Unit> { cont ->
                player?.setOnCompletionListener(
                    PlaybackCompletionListener(
                        player, cont
                    )
                )
                player?.start()
            }
        }.onFailure {
            runCatching {
                player?.stop()
                player?.release()
            }
        }
    }

    override fun onClickGameEntry(url: String?, activity: FragmentActivity) {
        // Shared by the direct paths and the verification callback, which expects a Boolean
        // result.
        val jumpAction = {
            ZebraActivityRouter.routeUrl(url)
        }
        // The limit is multiplied by 60,000 before comparing with todayGameDuration, so a limit of
        // 30 becomes 1,800,000. The prompt needs both that threshold and a last verification not
        // made today.
        if (EncyclopediaServiceApi.INSTANCE.addictedControlRepo.currentGameLimit == -1) {
            //不限制游戏时长，直接跳转
            jumpAction()
        } else {
            //若限制，检查今日时长，根据限制时长判断是否触发防沉迷
            if (PediaGameServiceApi.INSTANCE.todayGameDuration >= EncyclopediaServiceApi.INSTANCE.addictedControlRepo.currentGameLimit * 60_000L
                && !DateUtils.isToday(PediaGameServiceApi.INSTANCE.lastVerifiedTime)
            ) {
                // The activity's lifecycle scope cancels this flow and the sound if the activity
                // is destroyed.
                activity.lifecycleScope.launch {
                    Analytics.logEvent("/expose/AntiAddictPopup/enter", "popuptype" to 2)
                    val job = async {
                        activity.playHintAudio()
                    }
                    // Suspends until a button is chosen and cannot be dismissed otherwise. A true
                    // result takes the end-game branch.
                    val isEnd = showPicAlertDialog(
                        activity,
                        title = LangUtils.formatString(StringResources.game_control_dialog_title),
                        message = LangUtils.formatString(StringResources.game_control_dialog_content),
                        okText = LangUtils.formatString(StringResources.game_control_dialog_confirmed),
                        cancelText = LangUtils.formatString(StringResources.game_control_dialog_cancel),
                        negativeBtnStyle = NegtiveBtnStyle.AT_POSITIVE_BOTTOM,
                        cancelable = false,
                    )
                    // Stops the sound if it is still playing once a choice is made.
                    if (job.isActive) {
                        job.cancel()
                    }
                    if (!isEnd) {
                        //继续游戏
                        Analytics.logEvent("/click/AntiAddictPopup/continue", "popuptype" to 2)
                        //触发防沉迷家长验证
                        val verifyParentDialog = ZebraUiConfigManager.getZebraUiConfig()
                            .verifyParentDialog
                        // Only a TitleBar2 receives the callback that routes on success. Any other
                        // type is shown without one being set here.
                        if (verifyParentDialog is TitleBar2) {
                            verifyParentDialog.setCallback(VerifyDialogCallback(jumpAction))
                        }
                        verifyParentDialog.show(activity.supportFragmentManager, null)
                    } else {
                        //结束游戏
                        Analytics.logEvent("/click/AntiAddictPopup/end", "popuptype" to 2)
                    }
                }
            } else {
                //今日游戏时长未超过限制时长，或今日已通过验证
                jumpAction()
            }
        }
    }

}
