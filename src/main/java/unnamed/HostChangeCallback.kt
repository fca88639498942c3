package unnamed

import com.bramenia.android.appconfig.AppConfigRegistry

/**
 * Host listener of SwitchManager's network delegate: on each host change the config clients that
 * use the delegate get an api on the new host (as AppConfigServiceInitializer does for AppConfigApi).
 */
class HostChangeCallback(private val delegate: ApiProvider) : UrlGroup.Callback2 {

    override fun onKeyChanged(key: String?) {
        AppConfigRegistry.updateApi(delegate)
    }
}
