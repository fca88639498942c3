/*
 * Keeps a user's play-time limit choices and whether game usage time is shown. Stored values in
 * the per-user key-value store come first. When nothing is stored, the entry marked default in the
 * remote switch config is used, then the built-in list, whose default is -1. The show-game-usage
 * flag comes from a backend call and is cached both in memory and in the store.
 */
package com.zebra.pedia.addicted

import android.os.Build
import com.zebra.android.common.util.DeviceConstants
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.pedia.addicted.api.AddictedControlApi
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.config.ConfigServiceApi
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import unnamed.AddictedControlRepository
import unnamed.AppUtils2
import unnamed.DeviceUtils
import unnamed.KeyValueStore
import unnamed.KvStorage
import unnamed.Logger4
import unnamed.R
import unnamed.ProfileHelper
import com.zebra.android.network.retrofit.flow.onError
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessBody

object AddictedControlRepo : AddictedControlRepository {
    /**
     * With no stored value and no remote config, the built-in default entry gives -1.
     */
    override fun getCurrentGameLimit(): Int =
        useCase.getInt("currentGameLimitConfig", getGameUsageConfig().config?.find { it.default }?.limit ?: -1)
    val currentLimit: Int
        get() = useCase.getInt("currentLimitConfig", getAddictedConfig().config?.find { it.default }?.limit ?: -1)
    /**
     * This is a getter, so the store is resolved through ProfileHelper again on every access.
     */
    val useCase: KeyValueStore
        get() = ProfileHelper.loadUserProfile(AccountServiceApi, KvStorage, "AddictedControlUseCase")
    private val logger: Logger4.Tree
        get() = Logger4.tag("AddictedControlRepo-${ContainerTag.NativeContainer.tag}-null")
    /**
     * Read from the store once, when the object is first initialised; after that only
     * fetchGameUsageTime changes it.
     */
    var gameUsageTimeEnabled = useCase.getBoolean("gameUsageTime", false)
        private set
    override fun fetchGameUsageTime(coroutineScope: CoroutineScope) {
        // Total memory is sent twice, divided by 1024³ and by 1024² and rounded. For example,
        // 6442450944 gives 6 and 6144.
        AddictedControlApi.instance.service.showGameUsageTime(
            AccountServiceApi.userLogic.userId,
            DeviceConstants.deviceType,
            Build.VERSION.RELEASE,
            (DeviceUtils.getTotalMemory() / 1024 / 1024 / 1024f).roundToInt(),
            (DeviceUtils.getTotalMemory() / 1024 / 1024f).roundToInt(),
            Build.MANUFACTURER,
            Build.PRODUCT,
            Build.HARDWARE,
        ).onError {
            // On failure the cached flag keeps its previous value.
            logger.info("AddictedControlApi Failed")
        }.onSuccessBody { body ->
            logger.info("AddictedControlApi Success")
            // Errors here are swallowed. If putBoolean throws, the in-memory flag is already
            // updated but the stored one is not.
            runCatching {
                gameUsageTimeEnabled = body.showGameUseTime
                useCase.putBoolean("gameUsageTime", gameUsageTimeEnabled)
            }
        }.launchIn(coroutineScope)
    }

    // Falls back to the built-in limits when no remote config is present.
    fun getGameUsageConfig(): AddictedConfig =
        ConfigServiceApi.getSwitchManager().getValue("all.pedia.gameUsageTime.config", null, AddictedConfig::class.java) ?: AddictedConfig(
            config = listOf(
                Limit(limit = -1, default = true),
                Limit(limit = 30),
                Limit(limit = 60),
                Limit(limit = 90)
            )
        )

    /**
     * Same fallback list as the game usage config but a separate key; currentLimit reads this one.
     */
    fun getAddictedConfig(): AddictedConfig =
        ConfigServiceApi.getSwitchManager().getValue("all.pedia.addicted.config", null, AddictedConfig::class.java) ?: AddictedConfig(
            config = listOf(
                Limit(limit = -1, default = true),
                Limit(limit = 30),
                Limit(limit = 60),
                Limit(limit = 90)
            )
        )

    // -1 means no limit; other values are minutes.
    fun getLimitText(limit: Int): String =
        if (limit == -1) {
            AppUtils2.getAppContext().getString(R.string.addicted_control_setting_no_limit)
        } else {
            // For example, 30 gives "30" followed by the minute unit string.
            limit.toString() + AppUtils2.getAppContext().getString(R.string.addicted_control_setting_min_unit)
        }
}
