package unnamed

import com.vallenix.android.zebraenglish.util.activitylifecycle.lifecycles.ActiveRecordCallbacks
import com.vallenix.android.zebraenglish.util.activitylifecycle.lifecycles.FrogUploadCallbacks
import com.vallenix.android.zebraenglish.util.activitylifecycle.lifecycles.LeakerActivityCallbacks
import com.zebra.biz.home.support.HomeSupportServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi

/**
 * The main process's shared activity lifecycle callbacks, by name; the home support service hands
 * over the app link's pending-link callback, the pre-download service its page hooks.
 */
object LifecycleRegistry {
    val activityLifecycles: Map<String, BaseActivityLifecycle> = mapOf(
        "FrogUploadCallbacks" to FrogUploadCallbacks(),
        "ActiveRecordCallbacks" to ActiveRecordCallbacks(),
        "LeakerActivityCallbacks" to LeakerActivityCallbacks,
        "HotStartTracker" to HotStartTracker,
        "PendingLinkActivityCallback" to HomeSupportServiceApi.createAppLinkLifecycleCallback(),
        "PreDownloadLifecycleCallbacks" to PreDownloadServiceApi.getPreDownloaderLifecycle()
    )
}
