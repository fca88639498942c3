package unnamed

import com.vallenix.android.zebraenglish.util.activitylifecycle.lifecycles.ActiveRecordCallbacks
import com.vallenix.android.zebraenglish.util.activitylifecycle.lifecycles.FrogUploadCallbacks
import com.vallenix.android.zebraenglish.util.activitylifecycle.lifecycles.LeakerActivityCallbacks

/** The main process's shared activity lifecycle callbacks, by name. */
object LifecycleRegistry {
    val activityLifecycles: Map<String, BaseActivityLifecycle> = mapOf(
        "FrogUploadCallbacks" to FrogUploadCallbacks(),
        "ActiveRecordCallbacks" to ActiveRecordCallbacks(),
        "LeakerActivityCallbacks" to LeakerActivityCallbacks,
        "HotStartTracker" to HotStartTracker
    )
}
