package com.bramenia.android.appconfig

import com.bramenia.android.appconfig.network.AppConfigApi
import java.util.concurrent.ConcurrentHashMap
import unnamed.ApiProvider
import unnamed.AppConfigOptions

/**
 * The config clients of the app, one per product id (SwitchManager, AppConfigClientProvider).
 */
object AppConfigRegistry {

    private val clients = ConcurrentHashMap<Int, AppConfigClient>()
    private val delegates = ConcurrentHashMap<Int, ApiProvider>()

    /**
     * Returns the product's client; the first call sets it up from [options].
     */
    @JvmStatic
    fun getOrCreateClient(productId: Int, options: AppConfigOptions): AppConfigClient {
        return clients.getOrPut(productId) {
            val delegate = options.getConfigDelegate()
            delegates[productId] = delegate
            AppConfigClient().apply {
                application = options.application
                appConfigApi = AppConfigApi(delegate.getRetrofit())
                appFlags = options.getAppFlags()
                preferencesName = options.getConfigKey()
                completionListener = delegate.getUserSession()
            }
        }
    }

    /**
     * The client set up by [getOrCreateClient]; throws if there is none for [productId].
     */
    @JvmStatic
    fun getClient(productId: Int): AppConfigClient {
        return clients[productId] ?: throw IllegalStateException("no app config client for product $productId")
    }

    /**
     * After a host change: the clients set up with [delegate] get an api on its new retrofit.
     */
    @JvmStatic
    fun updateApi(delegate: ApiProvider) {
        delegates.forEach { (productId, d) ->
            if (d === delegate) clients[productId]?.appConfigApi = AppConfigApi(delegate.getRetrofit())
        }
    }
}
