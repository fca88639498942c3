/*
 * Drives screen projection through the Lelink source SDK: binding the SDK, browsing for receivers,
 * connecting to a chosen device and ending the session. Its state lives in mutable fields shared
 * by every caller (sdkBound, browsing, connecting, connectedDevice, projecting), and other code
 * can follow progress through the observable play state and browse result. bindLelinkSdk must
 * succeed before browsing, connecting or log upload go ahead. closeProjection clears the SDK
 * listeners that browsing and connecting install. Helpers remove duplicates from device lists,
 * compare two lists and move the last used device to the front.
 */
package com.vallenix.android.zebraenglish.projection.mirror

import android.widget.Toast
import com.vallenix.android.projection.ProjectionPlayState
import com.vallenix.android.projection.ProjectionType
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.projection.data.ZLelinkServiceInfoKt
import com.hpplay.sdk.source.api.IBindSdkListener
import com.hpplay.sdk.source.api.IRelevantInfoListener
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.service.projection.ProjectionConfigManager
import com.zebra.android.ui.ToastType
import com.zebra.android.ui.ZToast
import com.zebra.curry.resources.LangUtils
import com.zebra.service.account.AccountServiceApi
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Analytics
import unnamed.AppUtils2
import unnamed.KeyValueStore
import unnamed.KvStorage
import unnamed.LogData
import unnamed.Logger4
import unnamed.MessageStateHolder2
import unnamed.ObservableState
import unnamed.ProjectionBrowseListener
import unnamed.ProjectionController
import unnamed.ProjectionLogger
import unnamed.ResourceIds14
import unnamed.StringResources16
import unnamed.TargetState
import unnamed.TvEventTracker

object ProjectionManager : ProjectionController {
    /**
     * Lazy, so the SDK singleton is fetched on first use rather than when this object loads.
     */
    val lelinkSourceSDKInstance: LelinkSourceSDK by lazy { LelinkSourceSDK.getInstance() }

    /**
     * Read by both isProjecting and isInProjection; closeProjection sets it back to false.
     */
    @JvmField
    var projecting: Boolean = false

    /**
     * True from startBrowseIfNeeded until stopBrowsing2. It decides whether a stop request reaches
     * the SDK.
     */
    var browsing: Boolean = false
    /**
     * Cached result of the bind callback. Once true, bindLelinkSdk returns at once without binding
     * again.
     */
    var sdkBound: Boolean = false
    /**
     * Set by connectMirrorTVProjection. While it is true, further connect requests only show a
     * toast.
     */
    @JvmField
    var connecting: Boolean = false
    /**
     * Cleared when browsing starts and on close. connectMirrorTVProjection needs it to carry a
     * non-empty ip.
     */
    @JvmField
    var connectedDevice: TargetState? = null
    /**
     * Preferred over the stored ip and name when prioritizeLatestDevice picks the device to move
     * to the front.
     */
    @JvmField
    var latestDevice: TargetState? = null
    private val projectionPlayState: ObservableState<ProjectionPlayState> by lazy { ObservableState() }
    val browseResult: ObservableState<Pair<Int, List<TargetState>>> by lazy { ObservableState() }
    @JvmField
    var browseDevices: List<TargetState>? = null
    /**
     * Reset to 0 each time browsing starts or stops.
     */
    @JvmField
    var browseCount: Int = 0
    /**
     * Looked up again on every access and keyed by the current user id, so the stored last device
     * values belong to each account.
     */
    val userStore: KeyValueStore
        get() = KvStorage.getStore(null, AccountServiceApi.userLogic.getUserId())

    override fun isProjecting(): Boolean {
        return projecting
    }

    /**
     * Stops browsing and drops all three listeners before disconnecting, so no callbacks arrive
     * while the session is torn down. Any exception is printed and swallowed, so the later steps
     * are skipped. For example, if disconnect throws, projecting stays true and PROJECTION_END is
     * not posted.
     */
    override fun closeProjection() {
        runCatching {
            stopBrowsing2(false)
            lelinkSourceSDKInstance.setBrowseResultListener(null)
            lelinkSourceSDKInstance.setConnectListener(null)
            lelinkSourceSDKInstance.setPlayListener(null)
            connectedDevice?.let {
                lelinkSourceSDKInstance.disconnect(ZLelinkServiceInfoKt.toLelinkServiceInfo(it.target))
            }
            connectedDevice = null
            projecting = false
            projectionPlayState.postValue(ProjectionPlayState.PROJECTION_END)
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun playState(): ObservableState<ProjectionPlayState> {
        return projectionPlayState
    }

    override fun isTvProjection(): Boolean {
        return ProjectionConfigManager.config.projectionType == ProjectionType.TV
    }

    override fun isMirrorProjection(): Boolean {
        return ProjectionConfigManager.config.projectionType == ProjectionType.MIRROR
    }

    /**
     * When the SDK is unbound, it binds on the main dispatcher and waits 2000 ms before uploading.
     * If binding failed, performLeLinkLogUpload returns early because sdkBound is still false.
     */
    override fun uploadLeLinkLog() {
        if (!sdkBound) {
            CoroutineScope(Dispatchers.Main).launch {
                bindLelinkSdk()
                delay(2000L)
                performLeLinkLogUpload()
            }
        } else {
            performLeLinkLogUpload()
        }
    }

    override fun isInProjection(): Boolean {
        return projecting
    }

    /**
     * Suspends until onBindCallback reports a result, then stores it in sdkBound. A missing appId
     * or appSecret is passed as an empty string. Log caching and the permission mode are applied
     * after every bind attempt, including failed ones.
     */
    internal suspend fun bindLelinkSdk(): Boolean {
        if (sdkBound) {
            return true
        }
        sdkBound = suspendCancellableCoroutine { cont ->
            lelinkSourceSDKInstance.setBindSdkListener(object : IBindSdkListener {
                override fun onBindCallback(success: Boolean) {
                    Logger4.tag("ProjectionManager").i("bindSdk result: $success")
                    cont.resume(success)
                }
            })
                .setSdkInitInfo(
                    AppUtils2.getAppContext(),
                    ProjectionConfigManager.config.appId ?: "",
                    ProjectionConfigManager.config.appSecret ?: ""
                )
                .bindSdk()
        }
        lelinkSourceSDKInstance.enableLogCache(true)
        LelinkSourceSDK.getInstance().setPermissionMode(1, MessageStateHolder2.value)
        return sdkBound
    }

    /**
     * Keeps the first occurrence of each device. A service is dropped when its name or its ip
     * equals that of a service already kept. For example, [A(name X, ip 1), B(name Y, ip 1),
     * C(name Z, ip 2)] gives [A, C]. With onlyLelinkService, services whose types are null or do
     * not contain "Lelink" (case-sensitive) are dropped too.
     */
    fun filterServices(
        lelinkServiceInfos: List<LelinkServiceInfo>,
        onlyLelinkService: Boolean
    ): List<LelinkServiceInfo> {
        // Holds the services that are kept; it is the list that gets returned.
        val kept = mutableListOf<LelinkServiceInfo>()
        for (service in lelinkServiceInfos) {
            if (kept.any {
                    service.name?.equals(it.name) == true || service.ip?.equals(it.ip) == true
                }) {
                continue
            }
            if (onlyLelinkService && service.getTypes()?.contains("Lelink", ignoreCase = false) != true) {
                continue
            }
            kept.add(service)
        }
        return kept
    }

    /**
     * Null and empty lists count as equal. Otherwise the sizes must match, and every item of
     * resultList must have a partner in lastResultList with equal name and uid. Lists mixing
     * TargetState and LelinkServiceInfo throw IllegalStateException.
     */
    fun <T> isSameResultList(resultList: List<T>?, lastResultList: List<T>?): Boolean {
        if (resultList.isNullOrEmpty() && lastResultList.isNullOrEmpty()) {
            return true
        }
        if (resultList.isNullOrEmpty() || lastResultList.isNullOrEmpty()) {
            return false
        }
        if (resultList.size != lastResultList.size) {
            return false
        }
        for (service in resultList) {
            if (lastResultList.none {
                    if (it is TargetState && service is TargetState) {
                        // A null name or uid on either side counts as no match, because the
                        // comparison must be exactly true.
                        service.target?.name?.equals(it.target?.name) == true &&
                            service.target?.uid?.equals(it.target?.uid) == true
                    } else if (it is LelinkServiceInfo && service is LelinkServiceInfo) {
                        service.name?.equals(it.name) == true &&
                            service.uid?.equals(it.uid) == true
                    } else {
                        throw IllegalStateException("unsupported resultList type!")
                    }
                }) {
                return false
            }
        }
        return true
    }

    /**
     * Uses the in-memory latestDevice for each of ip and name, falling back to the user store
     * field by field. If either value ends up empty, the list is left unchanged. Otherwise the
     * first entry matching both ip and name moves to index 0.
     */
    override fun prioritizeLatestDevice(localDataList: ArrayList<TargetState?>?) {
        if (localDataList == null) {
            return
        }

        val ip = latestDevice?.target?.ip ?: userStore.get("latest_connect_tv_ip", "")
        val name = latestDevice?.target?.name ?: userStore.get("latest_connect_tv_name", "")
        if (ip.isNullOrEmpty() || name.isNullOrEmpty()) {
            return
        }
        val iterator = localDataList.iterator()
        while (iterator.hasNext()) {
            val localData = iterator.next()
            if (ip == localData?.target?.ip && name == localData?.target?.name) {
                // The loop breaks right after this remove and add, so the iterator is never
                // advanced over the modified list, which would throw
                // ConcurrentModificationException.
                localDataList.remove(localData)
                localDataList.add(0, localData)
                break
            }
        }
    }

    /**
     * When binding fails, it logs and shows a long toast, then returns without browsing.
     */
    override suspend fun startBrowseIfNeeded() {
        if (!bindLelinkSdk()) {
            Logger4.tag("ProjectionManager").i(LangUtils.formatString(StringResources16.tvprojection_sdk_init_fail))
            Toast.makeText(
                AppUtils2.getAppContext(),
                LangUtils.formatString(StringResources16.tvprojection_sdk_init_fail),
                Toast.LENGTH_LONG
            )
                .show()
            return
        }
        // Clears any earlier selection, so a connect needs a device picked from this new browse.
        connectedDevice = null

        // A browse already running is stopped, and the 500 ms wait comes before restarting.
        if (browsing) {
            stopBrowsing2(false)
            delay(500L)
        }
        Logger4.tag("ProjectionManager").i("startBrowsing......")
        browsing = true
        browseCount = 0
        browseDevices = null

        // Results go to ProjectionBrowseListener.primary; closeProjection later removes this
        // listener.
        lelinkSourceSDKInstance.setBrowseResultListener(ProjectionBrowseListener.primary)
            .startBrowse(true, false)
    }

    /**
     * A fromBackground value of true forces stopBrowse even when the browsing flag is already
     * false.
     */
    override fun stopBrowsing2(fromBackground: Boolean) {
        if (browsing || fromBackground) {
            Logger4.tag("ProjectionManager").i("stopBrowsing()......")
            browsing = false
            browseCount = 0
            lelinkSourceSDKInstance.stopBrowse()
        }
    }

    /**
     * Does nothing unless the SDK is bound. The user id serves as the upload id.
     */
    fun performLeLinkLogUpload() {
        if (!sdkBound) {
            return
        }
        runCatching {
            val leLinkId: String = AccountServiceApi.userLogic.getUserId().toString()
            // 1179650: registers the listener that reports the upload result
            LelinkSourceSDK.getInstance().setOption(1179650, object : IRelevantInfoListener() {
                override fun onSendRelevantInfoResult(type: Int, result: String) {
                }

                override fun onReverseInfoResult(type: Int, result: String) {
                    // 1179655: result of the log upload, "1" means success
                    if (type == 1179655) {
                        if (result.toInt() == 1) {
                            SlsClog.Companion.logToConan("LeLinkLogUpload/success", Pair("leLinkId", leLinkId))
                        } else {
                            SlsClog.Companion.logToConan("LeLinkLogUpload/fail", Pair("leLinkId", leLinkId))
                        }
                    }
                }
            })
            LelinkSourceSDK.getInstance().uploadLog("", leLinkId)
            SlsClog.Companion.logToConan("LeLinkLogUpload/start", Pair("leLinkId", leLinkId))
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Checks run in order: the SDK is bound, a device with an ip is selected, and no connect is in
     * progress. Only then does it post CONNECTING, log the start and hand logData to the connect
     * listener.
     */
    suspend fun connectMirrorTVProjection(logData: LogData?) {
        if (!bindLelinkSdk()) {
            return
        }
        if (connectedDevice?.target?.ip.isNullOrEmpty()) {
            return
        }
        if (connecting) {
            ZToast.showToast(
                LangUtils.formatString(StringResources16.tvprojection_connecting_forbid_click_again),
                ToastType.TIP
            )
            return
        }
        connecting = true
        projectionPlayState.postValue(ProjectionPlayState.CONNECTING)

        Analytics.logEvent("/click/ProjectScreenDetail/start", *TvEventTracker.buildParams(logData))
        ProjectionLogger.instance.logProjectionStart(1, logData)

        lelinkSourceSDKInstance.setConnectListener(LelinkConnectListener(logData))
        lelinkSourceSDKInstance.connect(connectedDevice?.target?.let { ZLelinkServiceInfoKt.toLelinkServiceInfo(it) })
    }

    /**
     * Calls closeProjection only when showAlertDialog returns true.
     */
    private suspend fun checkToCloseTVMirrorProjection(activity: YtkActivity) {
        val title = LangUtils.formatString(StringResources16.tvprojection_warm_hint)
        val msg = LangUtils.formatString(StringResources16.tvprojection_recommend_close_project)
        val cancel = LangUtils.formatString(StringResources16.zebra_common_cancel)
        val ok = LangUtils.formatString(StringResources16.tvprojection_close_project)

        if (activity.showAlertDialog(
                title, msg,
                okText = ok, cancelText = cancel,
                okTextColor = ResourceIds14.global_zebra
            )
        ) {
            closeProjection()
        }
    }

    /**
     * Passes an empty cancel text. A null msg falls back to the default recommendation text.
     */
    private suspend fun forceCheckToCloseMirrorProjection(activity: YtkActivity, msg: String?) {
        val title = LangUtils.formatString(StringResources16.tvprojection_warm_hint)
        val msgText = msg ?: LangUtils.formatString(StringResources16.tvprojection_recommend_close_project)
        val ok = LangUtils.formatString(StringResources16.tvprojection_close_project)

        if (activity.showAlertDialog(
                title, msgText,
                okText = ok, cancelText = "",
                okTextColor = ResourceIds14.global_zebra
            )
        ) {
            closeProjection()
        }
    }
}
