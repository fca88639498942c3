package unnamed

import android.app.Application
import com.bramenia.android.appconfig.data.AppFlags

/**
 * What AppConfigRegistry needs to set up the config client of one product (SwitchManager's
 * SwitchConfigProvider): the application, the network delegate, the app flags and the key the
 * configs are stored under.
 */
interface AppConfigOptions {
    val application: Application

    fun getConfigDelegate(): ApiProvider

    fun getAppFlags(): AppFlags

    fun getConfigKey(): String
}
