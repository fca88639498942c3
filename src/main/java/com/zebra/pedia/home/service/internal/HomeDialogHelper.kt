/*
 * Queues home-screen dialog requests and shows them one at a time. requestShowDialog filters out
 * repeats and same-type conflicts, adds a (type, config, runnable) triple, sorts the queue by
 * priority and calls invokeDialogIfPossible. That method shows a dialog only when the current
 * activity is a live HomeTabProvider with no web-app fragments and no other dialog showing. It
 * runs the first queued request whose tab is null or matches the current tab. The
 * ShowDialogRunnable sets dialogShowing and installs a DialogDismissHandler, which clears the flag
 * and retries the queue after a delay.
 */
package com.zebra.pedia.home.service.internal

import android.os.SystemClock
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebra.viewmodel.FlowEmitter
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment
import com.vallenix.android.zebraenglish.dialog.ConflictStrategy
import com.vallenix.android.zebraenglish.dialog.DialogPriority
import com.vallenix.android.zebraenglish.dialog.DialogType
import com.vallenix.android.zebraenglish.dialog.IHomeDialogHelper
import com.vallenix.android.zebraenglish.dialog.OldActivityDialogScene
import com.vallenix.android.zebraenglish.redeemcode.RedeemCodePopDialog
import com.zebra.android.login.verify.api.BizLoginVerifyServiceApi
import com.zebra.pedia.home.frame.dialog.AccountBlockLogoutDialog
import com.zebra.pedia.home.frame.dialog.ExploreLockedDialog
import com.zebra.pedia.home.frame.dialog.ReferralActivityPopDialog
import com.zebra.pedia.home.frame.dialog.SaleRenewalPopDialog
import com.zebra.service.upgrade.UpgradeServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.ActivityManager2
import unnamed.AppPreferences
import unnamed.AccountProfileHelper
import unnamed.HomeDialogConfig
import unnamed.HomeTabPopDialog
import unnamed.HomeTabProvider
import unnamed.HotStartTracker
import unnamed.Logger
import unnamed.MissionActivityPopDialog
import unnamed.MqttLogoutDialogFragment
import unnamed.SaleActivityPopDialog
import unnamed.WebAppStackHost

@StabilityInferred(parameters = 0)
object HomeDialogHelper : IHomeDialogHelper, FlowEmitter {

    /**
     * Shared with ShowDialogRunnable and DialogDismissHandler. It becomes true once a dialog is
     * shown and false on dismiss or clear(). While it is true, invokeDialogIfPossible shows
     * nothing.
     */
    var dialogShowing = false

    /**
     * Starts true and changes only through updateIdleState, which emits into the MutableStateFlow
     * behind this read-only type.
     */
    val idleState: StateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Used only by updateIdleState, so every idle-state emission runs on the main dispatcher.
     */
    private val scope: CoroutineScope = MainScope()

    // key: dialogType value: HomeDialogConfig
    private val dialogInfos = mapOf(
        DialogType.UPDATE to HomeDialogConfig(
            UpgradeServiceApi.upgradeDialogClass as Class<out BaseHomeDialogFragment>,
            DialogPriority.HIGH,
            null,
            true
        ),
        DialogType.SaleActivityPop to HomeDialogConfig(
            SaleActivityPopDialog::class.java,
            DialogPriority.MEDIUM,
            HomePageTab.LESSON,
            false
        ),
        DialogType.MissionActivityPop to HomeDialogConfig(
            MissionActivityPopDialog::class.java,
            DialogPriority.MEDIUM,
            HomePageTab.MISSION,
            false
        ),
        DialogType.ExpandActivityPop to HomeDialogConfig(
            HomeTabPopDialog::class.java,
            DialogPriority.MEDIUM,
            HomePageTab.READING,
            false
        ),
        DialogType.ExploreLockedPop to HomeDialogConfig(
            ExploreLockedDialog::class.java,
            DialogPriority.HIGH,
            HomePageTab.READING,
            false
        ),
        DialogType.MqttLogout to HomeDialogConfig(
            MqttLogoutDialogFragment::class.java,
            DialogPriority.HIGH,
            null,
            true
        ),
        DialogType.MqttKickOutLogout to HomeDialogConfig(
            BizLoginVerifyServiceApi.kickOut.dialogClass(),
            DialogPriority.HIGH,
            null,
            true
        ),
        DialogType.AccountBlockLogout to HomeDialogConfig(
            AccountBlockLogoutDialog::class.java,
            DialogPriority.HIGH,
            null,
            true
        ),
        DialogType.RedeemCode to HomeDialogConfig(
            RedeemCodePopDialog::class.java,
            DialogPriority.HIGH,
            null,
            true
        ),
        DialogType.SaleRenewalPop to HomeDialogConfig(
            SaleRenewalPopDialog::class.java,
            DialogPriority.MEDIUM,
            HomePageTab.LESSON,
            false,
        ),
        DialogType.ReferralActivityPop to HomeDialogConfig(
            ReferralActivityPopDialog::class.java,
            DialogPriority.MEDIUM,
            HomePageTab.LESSON,
            false
        )
    )

    // 多个弹窗可以同时展示
    private val noConflictTypes = listOf(
        DialogType.SaleActivityPop,
        DialogType.MissionActivityPop,
        DialogType.ExpandActivityPop,
        DialogType.ExploreLockedPop,
        DialogType.RedeemCode,
        DialogType.SaleRenewalPop,
        DialogType.ReferralActivityPop
    )

    // 本次调用已经展示过不能再展示的弹窗
    private val shownDialogTypes = ArrayList<DialogType>()
    /**
     * Kept in descending priority order, and invokeDialogIfPossible scans it front to back.
     * Because sortWith is stable, requests of equal priority keep their arrival order.
     */
    private val requestQueue =
        ArrayList<Triple<DialogType, HomeDialogConfig, Runnable>>()

    /**
     * Holds one entry per request that invokeDialogIfPossible consumes: the type, the tab current
     * at that moment and wall-clock millis. Only clear() empties it.
     */
    internal val shownHistory =
        ArrayList<Triple<DialogType, HomePageTab, Long>>()

    /**
     * Compares o2 against o1, which reverses the natural order of priority so the larger
     * priorities sort first.
     */
    class PriorityComparator :
        Comparator<Triple<DialogType, HomeDialogConfig, Runnable>> {
        override fun compare(
            o1: Triple<DialogType, HomeDialogConfig, Runnable>,
            o2: Triple<DialogType, HomeDialogConfig, Runnable>
        ): Int {
            return compareValues(o2.second.priority, o1.second.priority)
        }
    }

    /**
     * Returns -1 when the stored text is blank or cannot be parsed as a Long.
     */
    override fun getAppFirstInstallTime(): Long {
        val timeText = AppPreferences.string("key_app_install_time")
        if (timeText.isBlank()) {
            return -1L
        }
        return try {
            timeText.toLong()
        } catch (e: Throwable) {
            -1L
        }
    }

    /**
     * Writes the install-time key at most once. If the key already exists it returns. Otherwise it
     * stores the server time when no OldActivityDialogScene has ever recorded a request, or -1
     * when any scene has. For example, with three scenes where one has a stored time, the result
     * is false and -1 is saved.
     */
    override fun trickUpdateAppFirstInstall() {
        logDebug(" trickUpdateAppFirstInstall: called")
        val contains = AppPreferences.contains("key_app_install_time")
        logDebug(" trickUpdateAppFirstInstall: contains $contains")
        if (contains) {
            return
        }
        val appFirstInstallTime = getAppFirstInstallTime()
        logDebug(" trickUpdateAppFirstInstall: stored app first install time $appFirstInstallTime")
        if (appFirstInstallTime != -1L) {
            return
        }
        // map evaluates and logs every scene before all combines the results, so the log shows
        // each scene even when an early one is false.
        val appFirstInstall = OldActivityDialogScene.values().map {
            val isAppFirstInstall = isSceneNeverRequested(it)
            logDebug(" trickUpdateAppFirstInstall: scene $it $isAppFirstInstall")
            isAppFirstInstall
        }.all { it }
        logDebug(" trickUpdateAppFirstInstall: init app first install $appFirstInstall")
        if (appFirstInstall) {
            val time = NetworkStore.getInstance().serverTime
            AppPreferences.putLong("key_app_install_time", time)
        } else {
            // 如果之前是老版本 app 安装时间未知采用此时间
            AppPreferences.putLong("key_app_install_time", -1L)
        }
    }

    /**
     * A scene counts as never requested when its per-scene request-time string is empty.
     */
    override fun isSceneNeverRequested(scene: OldActivityDialogScene): Boolean {
        return AppPreferences.string("HomeDialogHelper.latestRequestTime@Scene.$scene").isEmpty()
    }

    /**
     * Emptying shownDialogTypes lets types already shown in this round be requested again.
     */
    override fun clear() {
        logDebug("clear")
        shownDialogTypes.clear()
        requestQueue.clear()
        shownHistory.clear()
        dialogShowing = false
        updateIdleState()
    }

    /**
     * The order is: drop repeats, resolve a queue conflict, enqueue and sort, try to show
     * immediately, then refresh the idle state.
     */
    override fun requestShowDialog(
        dialogType: DialogType,
        args: Array<Pair<String, Any>>,
        conflictStrategy: ConflictStrategy,
        onShow: (BaseHomeDialogFragment) -> Unit,
        onDismiss: (BaseHomeDialogFragment) -> Unit
    ) {
        logDebug("requestShowDialog dialogType=$dialogType")
        // Types in noConflictTypes skip both this check and the queue-conflict check. For example,
        // two RedeemCode requests produce two queue entries.
        if (dialogType in shownDialogTypes && dialogType !in noConflictTypes) {
            logDebug("show dialog request ignored because dialogType:$dialogType has shown")
            return
        }
        if (dialogType !in noConflictTypes) {
            // Only the first same-type entry is considered. ABORT keeps it and drops the new
            // request. REPLACE removes it, and the new request is added below.
            val conflict = requestQueue.find { it.first == dialogType }
            if (conflict != null) {
                when (conflictStrategy) {
                    ConflictStrategy.ABORT -> {
                        logDebug("show dialog request ignored because dialogType:$dialogType already in request list")
                        return
                    }

                    ConflictStrategy.REPLACE -> {
                        logDebug("dialogType:$dialogType already in request list, replace it")
                        requestQueue.remove(conflict)
                    }
                }
            }
        }
        // A type with no entry in dialogInfos is silently dropped here.
        val dialogInfo = dialogInfos[dialogType] ?: return
        val dialogClass = dialogInfo.dialogClass
        val request = Triple(
            dialogType, dialogInfo,
            ShowDialogRunnable(dialogType, dialogClass, args, onShow, onDismiss)
        )
        requestQueue.add(request)
        if (requestQueue.size > 1) {
            requestQueue.sortWith(PriorityComparator())
        }
        // If the new request is shown at once, dialogShowing is now true, so the idle state below
        // still comes out false.
        invokeDialogIfPossible()
        updateIdleState()
    }

    /**
     * Uses Dispatchers.Main.immediate, so on the main thread the emission happens without a
     * repost. Idle is true only when the queue is empty and no dialog is showing. For example, one
     * queued request gives false whatever dialogShowing is.
     */
    fun updateIdleState(): Job = scope.launch(Dispatchers.Main.immediate) {
        val idle = if (requestQueue.isEmpty()) {
            !dialogShowing
        } else {
            false
        }
        emitState(idleState, idle)
    }


    /**
     * Returns a fresh list of the queued types in the queue's current priority order.
     */
    fun getQueuedDialogTypes() = requestQueue.map { it.first }

    /**
     * Called after each request and from DialogDismissHandler one second after a dismiss. Each
     * call shows at most one dialog.
     */
    fun invokeDialogIfPossible() {
        logDebug("invokeDialogIfPossible")
        val tabActivity = ActivityManager2.getInstance().currentActivity
        if (tabActivity !is HomeTabProvider) {
            return
        }

        if (tabActivity.isDestroyed || tabActivity.isPaused) {
            return
        }

        // A null stack or a null fragment list passes, because the null-safe chain yields null,
        // which is not equal to false.
        if (((tabActivity as? WebAppStackHost)?.webAppStack?.fragmentList?.isEmpty() == false)) {
            return
        }

        if (dialogShowing) {
            logDebug("try invoke dialog but a dialog is already showing")
            return
        }

        val currentTab = tabActivity.currentTab

        logDebug("currentTab: $currentTab")

        // A config with a null tab matches any tab. For example, on READING with queue
        // [SaleActivityPop(LESSON), ExploreLockedPop(READING)], the second entry is chosen.
        val request = requestQueue.find {
            val dialogTabResId = it.second.tab ?: return@find true
            currentTab == dialogTabResId
        }
        if (request != null) {
            if (!request.second.persistent) {
                // Non-persistent dialogs are held back for 100 ms after a hot start. For example,
                // with 50 ms elapsed this returns and leaves the request queued for a later call.
                if (SystemClock.elapsedRealtime() - HotStartTracker.lastHotStartTime < 100L) {
                    logDebug("skip show dialog: ${request.first.name} because invoked by hot start")
                    return
                }
            }
            // The request leaves the queue before run, so it is consumed and recorded in
            // shownHistory whether or not run manages to show a dialog.
            requestQueue.remove(request)
            request.third.run()
            shownHistory.add(Triple(request.first, currentTab, System.currentTimeMillis()))
        } else {
            logDebug("no matched dialogType")
        }
    }

    /**
     * All log lines share the "HomeDialogHelper" tag.
     */
    fun logDebug(message: String) {
        Logger.forTag("HomeDialogHelper").log(message)
    }

    /**
     * Checks the current activity again at run time, because it may have changed since the request
     * was queued. If showDialog does not return a BaseHomeDialogFragment, run returns without
     * changing any state.
     */
    private class ShowDialogRunnable(
        private val dialogType: DialogType,
        private val dialogClass: Class<out BaseHomeDialogFragment>,
        private val args: Array<out Pair<String, Any>>,
        private val onShow: (BaseHomeDialogFragment) -> Unit,
        private val onDismiss: (BaseHomeDialogFragment) -> Unit
    ) : Runnable {
        override fun run() {
            logDebug("Run dialogType: $dialogType")
            val activity = ActivityManager2.getInstance().currentActivity
            if (activity !is HomeTabProvider) {
                return
            }
            logDebug("actually showing dialog dialogType=$dialogType")
            val dialog = AccountProfileHelper.showDialog(activity, dialogClass, *args)
                as? BaseHomeDialogFragment ?: return
            logDebug("dialogType: $dialogType show")
            // Set once the dialog is shown so invokeDialogIfPossible refuses further dialogs until
            // dismissal.
            dialogShowing = true
            // Once a type is added here, requestShowDialog rejects later requests for it unless
            // the type is in noConflictTypes, until clear() runs.
            shownDialogTypes.add(dialogType)
            onShow(dialog)
            // Assigns the dismiss listener, replacing any previously set value. The handler is
            // what clears dialogShowing and resumes the queue.
            dialog.onDismissListener =
                DialogDismissHandler(dialogType, onDismiss, dialog)
            // Refreshes the idle state so observers see false while the dialog is on screen.
            updateIdleState()
        }
    }
}
