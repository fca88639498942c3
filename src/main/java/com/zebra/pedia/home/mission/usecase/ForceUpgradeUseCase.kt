/*
 * Decides whether a force upgrade is needed by fetching version info for the current user and
 * comparing the installed version name with the server's minVersion. checkForceUpgrade writes a
 * private MutableStateFlow that getForceUpgrade exposes read-only, so observers see false until a
 * check finishes.
 */
package com.zebra.pedia.home.mission.usecase

import unnamed.TagProvider
import com.zebra.android.network.retrofit.flow.FlowExtension.await
import com.zebra.pedia.home.mission.api.LearnTabApi
import com.zebra.pedia.home.mission.data.VersionInfo
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.AppInfo
import unnamed.BizTagProvider
import com.zebra.lib.log.tags.BizTag
import unnamed.ZResponse
import unnamed.UpgradeChecker
import unnamed.VersionComparator

class ForceUpgradeUseCase : UpgradeChecker, BizTagProvider {
    /**
     * Starts false, and only checkForceUpgrade writes it.
     */
    private val mutableForceUpgrade = MutableStateFlow(false)
    private val forceUpgrade = mutableForceUpgrade.asStateFlow()

    override fun checkForceUpgrade(coroutineScope: CoroutineScope): Job = coroutineScope.launch {
        val versionInfo = LearnTabApi.service.getVersionInfo(AccountServiceApi.userLogic.userId)
        val info: VersionInfo? = flow<ZResponse<VersionInfo>> {
            versionInfo.collect {
                // Errors are only logged here and still passed through, so await sees every
                // state.
                if (!it.isSuccess) {
                    BizTagProvider.logger(this@ForceUpgradeUseCase).e(it.exception, "get learn tab version info failed")
                }
                emit(it)
            }
        }.await()
        // A null result leaves the flag at its previous value.
        info?.let {
            val comparator = VersionComparator.compare(AppInfo.getVersionName(), it.minVersion, false)
            // A negative comparison result for the installed version against minVersion sets the
            // flag, and any other result clears it.
            mutableForceUpgrade.value = comparator < 0
        }
    }

    override fun getForceUpgrade(): StateFlow<Boolean> {
        return forceUpgrade
    }

    /**
     * This is a getter, so each read builds a new tag provider from this package.
     */
    override val bizTag: TagProvider get() = com.zebra.pedia.home.mission.usecase.BizTagProvider()
}
