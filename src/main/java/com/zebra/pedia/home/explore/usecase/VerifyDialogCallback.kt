/*
 * Handles the parent-verification result: on success it opens the game and records the time, which
 * lets entries skip the prompt today.
 */
package com.zebra.pedia.home.explore.usecase

import com.vallenix.android.pedia.game.api.service.PediaGameServiceApi
import unnamed.VisibilityListener2

class VerifyDialogCallback(
    private val jumpAction: () -> Boolean
): VisibilityListener2 {

    override fun onVisibilityChanged(success: Boolean) {
        if (success) {
            jumpAction()
            // 设置防沉迷家长验证的通过时间戳
            PediaGameServiceApi.INSTANCE.lastVerifiedTime = System.currentTimeMillis()
        }
    }

    /**
     * Closing without a result does nothing.
     */
    override fun onClose() {}

}
