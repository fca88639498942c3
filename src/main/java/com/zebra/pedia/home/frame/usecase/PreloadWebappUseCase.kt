/*
 * Preloads the web app for the home tabs listed in preloadTabs, which is only LESSON. preloadTab
 * looks up the tab's URL through the web app manager. It preloads into the current activity's web
 * app stack only while that stack has no fragments. init calls preloadTab from four triggers: the
 * loadWebApp callback after the first resume, each tab emission, each ON_RESUME, and a logout that
 * releases the preloaded app.
 */
package com.zebra.pedia.home.frame.usecase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.zebra.android.common.util.observeEvent
import com.zebra.android.user.UserEventFlows
import com.zebra.service.webapp.WebAppServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.ActivityManager2
import unnamed.IPreloadWebappUseCase
import unnamed.Logger
import unnamed.WebAppStackHost

class PreloadWebappUseCase : IPreloadWebappUseCase {
    private val logTag = WebappLogTag()
    /**
     * preloadTab returns at once for any tab not in this list.
     */
    private val preloadTabs = listOf(HomePageTab.LESSON)

    override fun init(
        owner: LifecycleOwner,
        currentTab: StateFlow<HomePageTab>,
        coroutineScope: CoroutineScope
    ) {
        // Preloads whichever tab is current when the callback fires, which need not be the tab at
        // launch.
        owner.lifecycleScope.launchWhenResumed {
            WebAppServiceApi.webAppManager.loadWebApp {
                Logger.tag(logTag.tag).i("checkResources end")
                preloadTab(currentTab.value)
            }
        }

        // Preload webapp
        currentTab.onEach {
            // A StateFlow emits its current value on collection, so the starting tab is also
            // preloaded here, and equal consecutive tabs are not re-emitted.
            preloadTab(it)
        }.launchIn(coroutineScope)

        // tab 没有切换时也需要 preload webview，所以在 ON_RESUME 时按当前 tab 再 preload 一次
        owner.lifecycle.observeEvent(Lifecycle.Event.ON_RESUME){
            preloadTab(currentTab.value)
        }

        // 如果用户登出，需要释放webappStack，这样转换用户时，需要重新启动webapp
        UserEventFlows.logoutEvents.onEach {
            (ActivityManager2.getInstance().getCurrentActivity() as? WebAppStackHost)?.webAppStack?.let { webAppStack ->
                webAppStack.releasePreloadWebApp()
                // Preloads again after the release so the next user starts a fresh web app;
                // nothing happens if the current activity is not a WebAppStackHost.
                preloadTab(currentTab.value)
            }
        }.launchIn(coroutineScope)
    }

    override fun preloadTab(currentTab: HomePageTab) {
        // For example, a call with any tab other than LESSON does no URL lookup.
        if (!preloadTabs.contains(currentTab)) {
            return
        }
        val url = WebAppServiceApi.webAppManager.getWebAppUrl(
            WebAppServiceApi.webAppManager.getTabUrls()[currentTab]
        )

        (ActivityManager2.getInstance().getCurrentActivity() as? WebAppStackHost)?.webAppStack?.let { webAppStack ->
            if (url != null && url.isNotEmpty() && webAppStack.fragmentList.isEmpty()) {
                // Reached only for a non-empty URL and a stack with no fragments, so repeated
                // triggers do not preload over open pages.
                webAppStack.preloadWebApp(url)
                Logger.tag(logTag.tag).i("preload url: $url for tab: $currentTab")
            }
        }
    }
}
