/*
 * Serves feature-switch values by reading them from an app-config client registered under the
 * product id, caching some reads in one process-wide map. init registers that client with a
 * provider whose network delegate builds Retrofit from the "ke" host and supplies a completion
 * callback, then asks the client to refresh all configs. A local "user_login_logout" broadcast
 * triggers the same refresh and empties the cache. When the delegate's callback completes, true is
 * emitted on a replayed flow so observers re-read their keys, and the "net.log.apm" switch is
 * copied to MMKV. Every getter reads the client registered under getAppId(), so init must have run
 * for that id.
 */
package com.vallenix.android.zebraenglish.switchwrapper

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.vallenix.android.network.api.ServiceGenerator
import com.vallenix.android.zebraenglish.util.ZebraAssert
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.bramenia.android.appconfig.AppConfigClient
import com.bramenia.android.appconfig.AppConfigRegistry
import com.bramenia.android.appconfig.data.AppFlags
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import retrofit2.Retrofit
import unnamed.AppConfigOptions
import unnamed.ApiHostConfig
import unnamed.AppContextProvider
import unnamed.ApiProvider
import unnamed.CompletionListener
import com.vallenix.android.zebraenglish.log.clog.ClogCategory
import unnamed.DeviceUtils
import unnamed.HostChangeCallback
import unnamed.KeyValueStore2
import unnamed.Logger7
import unnamed.Logger
import unnamed.NetworkTools
import unnamed.PhoneUtils
import unnamed.TaggedClogLogger
import java.util.concurrent.ConcurrentHashMap

object SwitchManager : KeyValueStore2 {

    private val logger: Logger7 = TaggedClogLogger("switch", "common", ClogCategory.CONAN)
    /**
     * replay = 1 keeps the latest emission, so a collector that starts late still receives it; the
     * init block seeds it with false, which observers ignore.
     */
    private val changeFlow = MutableSharedFlow<Boolean>(replay = 1)
    private val sharedChanges: SharedFlow<Boolean> = changeFlow.asSharedFlow()
    /**
     * Created lazily, on the first call to the provider's getConfigDelegate.
     */
    private val appConfigDelegate by lazy { AppConfigNetworkDelegate() }
    private val valueCache = ValueCache()
    private val gson = Gson()

    private class ValueCache {
        val cacheMap = ConcurrentHashMap<String, Any?>()

        // Stored in place of a null result so that the lookup is not repeated
        val emptyMarker = Any()

        // Returns the cached value when one is present; otherwise it queries the client, logs any
        // failure and falls back to defaultValue, then stores the result. The map is shared with
        // getCachedObjectByKey, so a key cached there as an object or as emptyMarker comes back
        // here unchanged, and the as? casts in getString and getCachedBooleanByKey then return the
        // default.
        fun fetchValue(key: String, defaultValue: Any?): Any? {
            val cachedValue = cacheMap[key]
            return cachedValue ?: runCatching {
                getAppConfigClient().getConfigValue(key, defaultValue, null)
            }.onFailure { throwable ->
                throwable?.let {
                    (logger as TaggedClogLogger).e("exception", "key : $key, defaultValue : $defaultValue ; throwable : $it")
                }
            }.getOrDefault(defaultValue).also { value ->
                cacheMap[key] = value
            }
        }
    }

    /**
     * Gives the client the network delegate, app flags built from the product id, a fixed number
     * and the version name, and a config key tied to the signed-in account.
     */
    private class SwitchConfigProvider(override val application: Application) : AppConfigOptions {

        override fun getConfigDelegate(): ApiProvider {
            return appConfigDelegate
        }

        override fun getAppFlags(): AppFlags {
            return AppFlags(
                getAppId(),
                515,
                DeviceUtils.getVersionName()
            )
        }

        /**
         * The key embeds the encoded phone and the debug flag, so each account and build type gets
         * its own key, shaped like "userAccount_<encoded>_isDebug_true_switchConfigKey".
         */
        override fun getConfigKey(): String {
            return "userAccount_${PhoneUtils.encode(AccountServiceApi.userLogic.fullPhone)}_isDebug_${
                (ProductConfigManager.getInstance().isDebugBuildVersion())
            }_switchConfigKey"
        }

    }

    /**
     * Runs on first access of the object, before any method body.
     */
    init {
        changeFlow.tryEmit(false)
        val intentFilter = IntentFilter("user_login_logout")
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if ("user_login_logout" == intent?.action) {
                    // On login or logout the configs are refreshed first, then cached values are
                    // dropped so later cached reads query the client again.
                    clear()
                    valueCache.cacheMap.clear()
                }
            }
        }
        LocalBroadcastManager.getInstance(AppContextProvider.getAppContext()).registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun init(application: Application) {
        // Reuses or creates the client for the product id, then refreshes every config.
        AppConfigRegistry.getOrCreateClient(getAppId(), SwitchConfigProvider(application))
        clear()
    }

    /**
     * Uncached: each call asks the client, and any exception yields defaultValue.
     */
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return runCatching {
            getAppConfigClient().getConfigValue(key, defaultValue, null)
        }.onFailure { throwable ->
            throwable?.let {
                (logger as TaggedClogLogger).e(
                    "exception",
                    "key : $key, defaultValue : $defaultValue ; throwable : $it"
                )
            }
        }.getOrDefault(defaultValue)
    }

    /**
     * The value is cast to Number, so a Long or Double converts, for example 3.7 gives 3; a
     * non-number throws ClassCastException, which is caught and yields defaultValue.
     */
    override fun getInt(key: String, defaultValue: Int): Int {
        return runCatching {
            (getAppConfigClient().getConfigValue(
                key, defaultValue, null
            ) as Number).toInt()
        }.onFailure { throwable ->
            throwable?.let {
                (logger as TaggedClogLogger).e("exception", "key : $key, defaultValue : $defaultValue ; throwable : $it")
            }
        }.getOrDefault(defaultValue)
    }

    override fun <T : Any> getObject(key: String, defaultObject: T?, clazz: Class<T>): T? =
        getLatestObjectByKey2(key, defaultObject, clazz)

    fun <T : Any> getLatestObjectByKey2(key: String, defaultObject: T?, clazz: Class<T>): T? {
        var result: T? = null
        try {
            // With no default, an empty instance is parsed from "{}", and if that is not valid
            // JSON for clazz, an empty array from "[]".
            val finalDefaultValue = defaultObject ?: try {
                //对象
                gson.fromJson("{}", clazz)
            } catch (e: JsonSyntaxException) {
                //array
                gson.fromJson<T>("[]", object : TypeToken<T>() {}.type)
            }
            val res = getAppConfigClient().getConfigValue(key, finalDefaultValue, clazz)
            // Equality is by equals, so a config value equal to that empty instance also returns
            // the caller's defaultObject, possibly null.
            result = if (res == finalDefaultValue) defaultObject else res
        } catch (throwable: Throwable) {
            // Any exception prints the stack trace, raises an assertion and returns defaultObject.
            throwable?.run {
                printStackTrace()
                ZebraAssert.assert(false, "Exception occurred when calling getLatestObjectByKey($key, $defaultObject, $clazz)")
            }
            result = defaultObject
        }
        return result
    }

    override fun getString(key: String, defaultValue: String): String {
        return valueCache.fetchValue(key, defaultValue) as? String ?: defaultValue
    }

    /**
     * Uncached counterpart of getString.
     */
    override fun getStringOrDefault(key: String, defaultValue: String): String {
        return runCatching {
            getAppConfigClient().getConfigValue(key, defaultValue, null)
        }.onFailure { throwable ->
            throwable?.let {
                (logger as TaggedClogLogger).e(
                    "exception",
                    "key : $key, defaultValue : $defaultValue ; throwable : $it"
                )
            }
        }.getOrDefault(defaultValue)
    }

    override fun getCachedBooleanByKey(key: String, defaultValue: Boolean): Boolean {
        return valueCache.fetchValue(key, defaultValue) as? Boolean ?: defaultValue
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getCachedObjectByKey(
        key: String, defaultValue: T?, clazz: Class<T>
    ): T? {
        // A present key is answered from the map without a query, and emptyMarker turns into null
        // so the default is returned. On a miss, a null result is stored as emptyMarker, because
        // ConcurrentHashMap cannot hold null values. For example, a first call that gets null
        // stores the marker, and a second call returns defaultValue without asking the client.
        val result = if (valueCache.cacheMap.containsKey(key)) {
            valueCache.cacheMap[key].takeIf { it != valueCache.emptyMarker } as T?
        } else {
            getLatestObjectByKey2(key, defaultValue, clazz).also {
                if (it == null) {
                    valueCache.cacheMap[key] = valueCache.emptyMarker
                } else {
                    valueCache.cacheMap[key] = it
                }
            }
        }
        return result ?: defaultValue
    }

    /**
     * Asks the client to re-fetch every config. A failure raises an assertion, is rethrown only
     * outside the online environment, and is otherwise swallowed.
     */
    override fun clear() {
        runCatching {
            getAppConfigClient().updateAllConfigs()
        }.onFailure { throwable ->
            ZebraAssert.assert(false, "There should not be crash when updateAllConfig")
            if (ProductConfigManager.getInstance().isNotOnlineEnv()) {
                throw throwable
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> observeChange(key: String, defaultValue: T, scope: CoroutineScope, block: (T) -> Unit) {
        changeFlow.onEach {
            if (it) {
                val result = runCatching {
                    getAppConfigClient().getConfigValue(key, defaultValue, null)
                }.onFailure { throwable ->
                    throwable?.let {
                        (logger as TaggedClogLogger).e("exception", "key : $key, defaultValue : $defaultValue ; throwable : $it")
                    }
                }
                val v = if (result.isFailure) defaultValue else result.getOrNull() as T
                block(v)
            }
        }.launchIn(scope)
    }

    private class AppConfigNetworkDelegate : ApiProvider {

        // Only the "ke" host is read (createRetrofit).
        val urlConfig = with(ApiHostConfig.UrlConfigBuilder()) {
            addKeHosts()
            build()
        }.also {
            // The callback receives this delegate, and the config is registered with the shared
            // host listener so host changes reach it.
            it.listener = HostChangeCallback(this)
            NetworkTools.getHostListener().register(it)
        }

        override fun getUserSession(): CompletionListener {
            return object : CompletionListener {
                override fun onComplete() {
                    // Wakes every observeChange collector so it reads its key again.
                    changeFlow.tryEmit(true)
                    val apmEnableValue = getBoolean("net.log.apm", false)
                    Logger.tag("SwitchManager").i("save net apm switch value to MMKV, value: $apmEnableValue")
                    runCatching {
                        MMKV.defaultMMKV().putBoolean("net.log.apm", apmEnableValue)
                    }.onFailure {
                        Logger.tag("SwitchManager").error(it, "save MMKV failed")
                    }
                }

            }
        }

        override fun getRetrofit(): Retrofit {
            return createRetrofit()
        }

        private fun createRetrofit(): Retrofit {
            // The base URL is resolved from the "ke" host on each call, so a host change applies
            // to the next Retrofit built.
            return ServiceGenerator.getDefault().createRetrofit(
                "https://${urlConfig.resolve().getAddress("ke")}",
                null
            )
        }
    }

    fun getAppId(): Int {
        return ProductConfigManager.getInstance().getProductId()
    }

    /**
     * Looks up the client that init registered for the same product id.
     */
    fun getAppConfigClient(): AppConfigClient {
        return AppConfigRegistry.getClient(getAppId())
    }

}
