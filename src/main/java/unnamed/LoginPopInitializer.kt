package unnamed

import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Binds the home login pop to the owner's lifecycle and the current tab; interceptShowDialog,
 * when it returns true, keeps the login dialog from showing.
 */
interface LoginPopInitializer {
    fun init(
        lifecycleOwner: LifecycleOwner,
        currentTab: StateFlow<HomePageTab?>,
        coroutineScope: CoroutineScope,
        interceptShowDialog: (() -> Boolean?)?
    )
}
