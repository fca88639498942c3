/*
 * Keeps one shared UnityPlayer for the process and attaches it to a page's content view while the
 * engine has not yet loaded. registerLifecycleForPreload adds an observer. Its onCreate logs a
 * memory snapshot and, if UnityCatalogApi.unitySuccess is false, moves the player to index 0 of
 * the activity's root, makes that activity current, resumes the player and sets
 * ZebraUnityPlayerActivity.pauseDeferred. Its onDestroy pauses the player when that flag is set,
 * detaches it and clears UnityPlayer.currentActivity, unless the owner guard sees another activity
 * now holding it. The object also receives the player's lifecycle callbacks, which only log.
 */
package com.vallenix.android.pedia.unity

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.bizencyclopedia.catalog.unity.api.UnityCatalogApi
import com.vallenix.android.pedia.unity.activity.ZebraUnityPlayerActivity
import com.vallenix.android.pedia.unity.config.PediaUnityConfigManager
import com.vallenix.android.zebraenglish.log.SlsClog
import com.unity3d.player.IUnityPlayerLifecycleEvents
import com.unity3d.player.UnityPlayer
import unnamed.ActivityManager2
import unnamed.AppUtils2
import unnamed.Logger4

/**
 * Unity UnityPlayer 预加载管理单例
 *
 * 持有共享的 UnityPlayer 实例，并在页面生命周期中挂载/释放它。
 */
object UnityPreloadManager : IUnityPlayerLifecycleEvents {

    fun getLogger() = Logger4.tag("UnityPreloadManager")

    /**
     * UnityPlayer 实例（懒加载）。
     *
     * 优先使用当前前台 Activity 创建，没有时退回到 Application Context。
     */
    val unityPlayer: UnityPlayer by lazy {
        // The player is built once, on first access, bound to whatever activity is in front at
        // that moment, and every later access reuses that same instance.
        ActivityManager2.currentActivity()?.let {
            UnityPlayer(it, this)
        } ?: run {
            // With no foreground activity the player is built on the application context instead,
            // and this is logged.
            val player = UnityPlayer(AppUtils2.getAppContext(), this)
            getLogger().i("currentActivity is null, use app context!")
            player
        }
    }

    /**
     * UnityPlayer 是否已预加载完毕。
     */
    var preloaded: Boolean = false

    /**
     * Set when a catalog page leaves the engine: the next catalog load first clears the last models
     * and scene (CatalogViewModel.cleanLastModels), then clears the flag.
     */
    var needCleanModels: Boolean = false

    /**
     * A catalog page has left the engine. The player stays attached to the preload owner; the last
     * models are cleared on the next load (needCleanModels), so only the exit is logged here.
     */
    fun onExitUnity() {
        getLogger().i("onExitUnity")
    }

    // ======================================================================
    // IUnityPlayerLifecycleEvents
    // ======================================================================

    /**
     * UnityPlayer 退出回调，仅记录日志。
     */
    override fun onUnityPlayerQuitted() {
        getLogger().i("onUnityPlayerQuitted")
    }

    /**
     * UnityPlayer 卸载完毕回调，仅记录日志。
     */
    override fun onUnityPlayerUnloaded() {
        getLogger().i("onUnityPlayerUnloaded")
    }


    /**
     * 注册预加载生命周期观察者。
     *
     * onCreate 时在 Unity 尚未加载的情况下把 UnityPlayer 挂到页面上并 resume，
     * onDestroy 时 pause 并把 UnityPlayer 从页面上移除。
     */
    fun registerLifecycleForPreload(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                val beforeLoadUnity = UnityMemoryMonitor.collectMemoryPairs()
                SlsClog.logToConan("pedia/unity/enterCardList", *beforeLoadUnity, "unityLoaded" to UnityCatalogApi.unitySuccess.value.toString())
                // The player is attached and resumed only when the engine has not reported
                // success; otherwise the page reuses the already loaded engine and only logs.
                if (!UnityCatalogApi.unitySuccess.value) {
                    getLogger().i("preload unity now")
                    val beforeLoadUnity = UnityMemoryMonitor.collectMemoryPairs()
                    SlsClog.logToConan("pedia/unity/beforeLoadUnity", *beforeLoadUnity)
                    // A non-activity owner stops here after the memory log, so nothing is
                    // attached.
                    val activity = (owner as? Activity) ?: return
                    val activityRootView = activity.findViewById<FrameLayout>(android.R.id.content)
                    val player = unityPlayer
                    // A view can have only one parent, so the shared player is first taken out of
                    // any earlier page before it is added here.
                    val ovs = player.parent
                    if (ovs != null) {
                        (ovs as? ViewGroup)?.removeView(player)
                    }

                    UnityPlayer.currentActivity = activity
                    // Index 0 puts the player beneath the page's other content views.
                    activityRootView!!.addView(player, 0)
                    player.requestFocus()
                    player.windowFocusChanged(true)
                    player.resume()
                    // The flag tells onDestroy that this preload resumed the player and must pause
                    // it.
                    ZebraUnityPlayerActivity.pauseDeferred = true
                } else {
                    getLogger().i("unity already loaded")
                }

            }

            override fun onDestroy(owner: LifecycleOwner) {
                val activity = owner as? Activity
                val activityRootView = activity?.findViewById<FrameLayout>(android.R.id.content)
                val currentActivity = UnityPlayer.currentActivity
                val unityParent = unityPlayer.parent

                // This is true only when the destroyed activity is both the current Unity activity
                // and the owner of the player's parent view.
                val isOwnedByCurrentActivity = (activity != null
                        && activity == currentActivity
                        && activityRootView != null
                        && activityRootView == unityParent)

                // The cleanup is skipped only when the guard is on and a different activity now
                // holds the attached player. For example, if A preloads and B later becomes
                // current and takes the player, A's late onDestroy leaves B's player running.
                if (PediaUnityConfigManager.config.unityPlayerOwnerGuardEnable && !isOwnedByCurrentActivity &&
                    currentActivity != null &&
                    currentActivity !== activity &&
                    unityParent != null
                ) {
                    getLogger().i(
                        "skip stale preload cleanup, owner=%s, currentActivity=%s, parentOwned=%s",
                        activity?.javaClass?.simpleName,
                        currentActivity.javaClass.simpleName,
                        activityRootView === unityParent
                    )
                } else {
                    // The player is paused only when a preload left the flag set, and the flag is
                    // then cleared so the pause is not repeated.
                    if (ZebraUnityPlayerActivity.pauseDeferred) {
                        unityPlayer.pause()
                        ZebraUnityPlayerActivity.pauseDeferred = false
                    }
                    // The current activity is cleared only when the player was actually detached.
                    if (unityPlayer.parent != null) {
                        (unityPlayer.parent as? ViewGroup)?.removeView(unityPlayer)
                        UnityPlayer.currentActivity = null
                    }
                }

                // This exit snapshot is logged on both branches, including when the cleanup was
                // skipped.
                val exitCardListMemory = UnityMemoryMonitor.collectMemoryPairs()
                SlsClog.logToConan("pedia/unity/exitCardList", *exitCardListMemory, "unityLoaded" to UnityCatalogApi.unitySuccess.value.toString())
            }
        })
    }
}
