/*
 * Writes one info line for each activity lifecycle callback it receives. The six per-page
 * callbacks go through logPage under the PageLifeCycle tag. The two app-level callbacks go through
 * logApp under the AppLifeCycle tag. Each line is the activity's simple class name followed by the
 * event name.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.PageLifeCycleTag

/** Logs each page's lifecycle under the PageLifeCycle tag and the app's moves under the AppLifeCycle tag. */
class PageLifeCycleCallback : BaseActivityLifecycle() {
    /**
     * For example, a resumed MainActivity gives "MainActivity onResumed"; the start and stop
     * events log "onStart" and "onStop".
     */
    private fun logPage(activity: Activity, event: String) =
        Logger4.tag(PageLifeCycleTag.PageLifeCycle.tag).i("${activity.javaClass.simpleName} $event")

    private fun logApp(activity: Activity, event: String) =
        Logger4.tag(PageLifeCycleTag.AppLifeCycle.tag).i("${activity.javaClass.simpleName} $event")

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = logPage(activity, "onCreated")

    override fun onActivityStarted(activity: Activity) = logPage(activity, "onStart")

    override fun onActivityResumed(activity: Activity) = logPage(activity, "onResumed")

    override fun onActivityPaused(activity: Activity) = logPage(activity, "onPaused")

    override fun onActivityStopped(activity: Activity) = logPage(activity, "onStop")

    override fun onActivityDestroyed(activity: Activity) = logPage(activity, "onDestroyed")

    override fun onAppForeground(activity: Activity) = logApp(activity, "onAppForeground")

    override fun onAppBackground(activity: Activity) = logApp(activity, "onAppBackground")
}
