/*
 * Keeps the home activity's status bar styling while the Unity player is preloaded. On the first
 * resume, a coroutine records the decor view's system UI flags, reads the Unity player's settings,
 * then clears FLAG_FULLSCREEN, restores the recorded flags and reapplies the transparent status
 * bar style. On every later resume, an observer reapplies the style only when the current flags
 * differ from the recorded value. That recorded value is the state shared by the two paths.
 */
package com.zebra.pedia.home.frame.usecase

import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.pedia.unity.UnityPreloadManager
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.zebra.android.common.util.observeEvent
import kotlinx.coroutines.CoroutineScope
import unnamed.IPreloadUnityUseCase
import unnamed.StatusBarUtil

class PreloadUnityUseCase : IPreloadUnityUseCase {

    /**
     * Stays 0 until the resume coroutine records the flags, so any earlier comparison is made
     * against 0.
     */
    private var savedSystemUiVisibility = 0

    // 此 Activity 为透明状态栏
    private fun ZBBaseActivity.applyHomeUiStyle() {
        // Non-full-screen activities are left unchanged; light mode is only ever switched on here,
        // never off.
        if (this.isFullScreen) {
            // 透明状态栏
            StatusBarUtil.setFitsSystemWindows(this, false)
            StatusBarUtil.setTransparentStatusBar(this)
            if (isStatusBarLight) {
                StatusBarUtil.setStatusBarLightMode(this, true)
            }
        }
    }

    override fun init(
        owner: LifecycleOwner,
        coroutineScope: CoroutineScope
    ) {
        // Owners that are not a ZBBaseActivity get no coroutine and no observer.
        val activity = owner as? ZBBaseActivity ?: return
        val decorView = activity.window.decorView ?: return

        // launchWhenResumed runs this block once and suspends it whenever the owner is not
        // resumed.
        owner.lifecycleScope.launchWhenResumed {
            // 保存 mDecorView.setSystemUiVisibility(uiOptions) 的值
            val uiVisibility = decorView.systemUiVisibility
            savedSystemUiVisibility = uiVisibility

            // initUnityPlayer 后 unity 会给 window 设置 FLAG_FULLSCREEN，此标志位会删掉 ZBBaseActivity 里 mDecorView 设置的
            // systemUiVisibility，导致状态栏重绘。下面这些代码是避免这个问题
            UnityPreloadManager.unityPlayer
                .settings // Unity player 创建后会导致状态栏变化
            UnityPreloadManager.getLogger().i("init")
            // Order matters: the flag is cleared before the saved flags are restored, so they are
            // not stripped again, and restyling comes last.
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decorView.systemUiVisibility = uiVisibility
            activity.applyHomeUiStyle()
        }

        // unity 一般会在 resume 的时候闪，这个 case 需要特殊处理
        owner.lifecycle.observeEvent(Lifecycle.Event.ON_RESUME) {
            // 有闪动再切
            val uiVisibility = decorView.systemUiVisibility
            // Skips restyling on resumes where the flags still match the recorded value.
            if (uiVisibility != savedSystemUiVisibility) {
                activity.applyHomeUiStyle()
            }
        }
    }
}
