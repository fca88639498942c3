package unnamed

import android.app.Application
import android.content.Context
import com.bramenia.android.app.state.observable.AppStateObservable

/**
 * Whether the app is in the foreground (some activity started), as the app-state tracker counts it.
 */
object AppStateUtils {
    @JvmStatic
    fun isForeground(context: Context?): Boolean {
        val application = context?.applicationContext as? Application ?: return false
        return AppStateObservable.getInstance(application).foreground
    }
}
