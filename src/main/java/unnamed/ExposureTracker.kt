package unnamed

import kotlin.Unit
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.zebraenglish.compose.util.defaultIsVisibleStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/**
 * param coroutineScope 父作用域
 * param reportOnce 是否只上报一次
 * param isVisible 可见性判定策略，默认使用 defaultIsVisibleStrategy
 * param onExposure 曝光回调
 * param owner 可选的 LifecycleOwner
 */
class ExposureTracker(
    val coroutineScope: CoroutineScope,
    val reportOnce: Boolean = false,
    val isVisible: (Rect) -> Boolean = defaultIsVisibleStrategy,
    val onExposure: () -> Unit,
    val owner: LifecycleOwner? = null
) {
    /**
     * Guards the exposed and bounds state so concurrent visibility checks in the scope do not
     * report the same exposure twice.
     */
    val mutex = Mutex()

    var hasExposed = false

    /**
     * Null until the first layout pass supplies bounds; no visibility check can be made before
     * then.
     */
    var lastVisibleRect: Rect? = null
}
