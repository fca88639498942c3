/*
 * Wraps PermissionRequester so that each request also shows an in-app tip panel explaining
 * permissions not yet held, then runs the request. request and requestEach both call showTipDialog
 * first. It records activityRef into PermissionUtil, inflates the panel after delayShowTime
 * milliseconds in the activity's lifecycle scope, and keeps the binding and job in
 * PermissionUtil's shared fields. Both request paths end in ComplianceTransformer, and when the
 * config flag is on, errors are logged and turned into denied results. isGranted and
 * isRevokedByPolicy fall back to ActivityManager2's current activity when the base class throws
 * IllegalStateException.
 */
package com.vallenix.android.zebraenglish.util

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.frog.addFrogByPath
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.android.lib.libCommon.LibCommonConfigManager
import com.zebra.lib.common.databinding.ItemPermissionBinding
import com.zebra.lib.common.databinding.PermissionDialogBinding
import io.reactivex.Observable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityManager2
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.DelayedRequestEachTransformer
import unnamed.RequestTransformer
import unnamed.NotifyPermissionFrogState
import unnamed.Permission
import unnamed.PermissionRequester

class RxTipPermissions : PermissionRequester {
    /**
     * Seconds the request waits on the main thread when hasPermissions already reports true; 2 by
     * default.
     */
    var delaySeconds = 2L
    /**
     * Milliseconds passed to the coroutine delay before the tip panel is inflated; 0 shows it as
     * soon as the coroutine runs.
     */
    var delayShowTime = 0L
    /**
     * Held weakly so the requester does not keep the activity alive, and copied into
     * PermissionUtil.lastActivityRef on each showTipDialog call.
     */
    var activityRef: WeakReference<FragmentActivity>? = null

    constructor(activity: FragmentActivity) : super(activity) {
        activityRef = WeakReference(activity)
    }

    constructor(fragment: Fragment) : super(fragment) {
        // The activity is null when the fragment is not attached, which leaves activityRef null.
        val fragmentActivity = fragment.activity
        if (fragmentActivity != null) {
            activityRef = WeakReference(fragmentActivity)
        }
    }

    override fun isGranted(permission: String): Boolean {
        // When the base check throws IllegalStateException, the permission is checked against the
        // current activity instead. A null current activity rethrows with the original message
        // plus a suffix.
        try {
            return super.isGranted(permission)
        } catch (e: IllegalStateException) {
            val activity = ActivityManager2.getInstance()
                .currentActivity
                ?: throw IllegalStateException(e.message + " currentActivity is null")

            // Below API 23 permissions are granted at install time, so the fallback reports true.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                true
            } else {
                // Marshmallow+
                activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
            }
        }
    }

    override fun isRevokedByPolicy(permission: String): Boolean {
        try {
            return super.isRevokedByPolicy(permission)
        } catch (e: IllegalStateException) {
            val activity = ActivityManager2.getInstance()
                .currentActivity
                ?: throw IllegalStateException(e.message + " currentActivity is null")
            // The SDK check short-circuits to false before calling isPermissionRevokedByPolicy,
            // which exists only from API 23.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    activity.packageManager.isPermissionRevokedByPolicy(permission, activity.packageName)
        }
    }

    override fun request(vararg permissions: String): Observable<Boolean> {
        // The panel is scheduled before the branch below, but it still lists only permissions that
        // are not yet held.
        showTipDialog(this, permissions)
        var result: Observable<Boolean>
        // When hasPermissions reports true, no system dialog is needed, but the result still waits
        // delaySeconds before running RequestTransformer.
        if (PermissionUtil.hasPermissions(*permissions)) {
            val field = PermissionRequester::class.java.getDeclaredField("PLACEHOLDER")
            field.isAccessible = true

            result = Observable.just(
                field
            ).delay(
                delaySeconds,
                TimeUnit.SECONDS,
                AndroidSchedulers.mainThread()
            )
                .compose(RequestTransformer(this, permissions))
                .compose(ComplianceTransformer())
        } else {
            result = super.request(*permissions)
                .compose(ComplianceTransformer())
        }

        // The flag is read on each call. With it on, any error is logged through reportError and
        // the stream emits a single false instead of failing.
        if (LibCommonConfigManager.config.enableRxPermissionErrorReturn) {
            result = result.onErrorReturn {
                reportError(
                    this,
                    it,
                    permissions
                )
                false
            }
        }


        return result
    }

    fun requestEach(vararg permissions: String): Observable<Permission> {
        showTipDialog(this, permissions)
        var result: Observable<Permission>
        if (PermissionUtil.hasPermissions(*permissions)) {
            val field = PermissionRequester::class.java.getDeclaredField("PLACEHOLDER")
            field.isAccessible = true

            result = Observable.just(
                field
            ).delay(
                delaySeconds,
                TimeUnit.SECONDS,
                AndroidSchedulers.mainThread()
            )
                .compose(DelayedRequestEachTransformer(this, permissions))
                .compose(ComplianceTransformer())

        } else {
            // Unlike request, this branch emits the placeholder immediately with no delay.
            result = Observable.just(PermissionRequester.PLACEHOLDER)
                .compose(DelayedRequestEachTransformer(this, permissions))
                .compose(ComplianceTransformer())
        }

        if (LibCommonConfigManager.config.enableRxPermissionErrorReturn) {
            result = result.onErrorResumeNext { it: Throwable ->
                reportError(
                    this,
                    it,
                    permissions
                )
                // The fallback emits one Permission per requested name, in input order, each built
                // with false as its second argument.
                Observable.fromIterable(permissions.map {
                    Permission(
                        it,
                        false,
                        true
                    )
                })
            }
        }

        return result
    }

    companion object {
        /**
        *   统计反馈错误原因
        */
        fun reportError(permissions: RxTipPermissions, e: Throwable, ss: Array<out String>) {
            // Logs the requested names joined with ", " and the full stack trace. For example,
            // CAMERA and RECORD_AUDIO give "android.permission.CAMERA,
            // android.permission.RECORD_AUDIO".
            SlsClog.logToConan("RxTipPermissionsException",
                "errorDesc" to ss.joinToString(", ") {
                    it
                },
                "error" to e.stackTraceToString()
            )
        }

        private fun showTipDialog(
            permissions: RxTipPermissions,
            ss: Array<out String>,
            function: (() -> Unit)? = null
        ) {
            // This is stored even when no panel ends up shown, because it runs before the early
            // returns.
            PermissionUtil.lastActivityRef = permissions.activityRef
            val displayDelay = permissions.delayShowTime
            val activity = PermissionUtil.getCurrentActivity() ?: return
            val shouldTipPermissionList = ArrayList<String>()
            // A permission gets a tip only if it is missing and has an entry in
            // permissionInstructions. For example, if three are requested, one is held and one has
            // no entry, just one is tipped.
            for (single in ss) {
                if (!PermissionUtil.hasPermissions(single) &&
                    PermissionUtil.permissionInstructions.containsKey(single)) {
                    shouldTipPermissionList.add(single)
                }
            }
            if (shouldTipPermissionList.isNotEmpty()) {
                val contentView = PermissionUtil.getContentView(activity) ?: return
                // A panel left from an earlier request is detached first so it is not left behind.
                PermissionUtil.permissionDialogBinding?.root?.let {
                    contentView.removeView(it)
                }
                // Runs on Main.immediate in the activity's lifecycleScope, so destroying the
                // activity during the delay cancels it. The Job is kept in PermissionUtil.job.
                PermissionUtil.job = activity.lifecycleScope.launch(Dispatchers.Main.immediate) {
                    delay(displayDelay)
                    val addTitleList = ArrayList<String?>()
                    PermissionUtil.permissionDialogBinding =
                        PermissionDialogBinding.inflate(LayoutInflater.from(activity), contentView, false).also {
                        it.parent?.let {
                            shouldTipPermissionList.forEach { single ->
                                val pair = PermissionUtil.permissionInstructions[single]
                                // Rows are deduplicated by title, so two permissions sharing a
                                // title give one row showing the first permission's text.
                                if (!addTitleList.contains(pair?.first)) {
                                    val item = ItemPermissionBinding.inflate(
                                        LayoutInflater.from(activity),
                                        it,
                                        false
                                    )
                                    item.permissionTitle.text = pair?.first
                                    item.permissionText.text = pair?.second
                                    it.addView(item.root)

                                    addTitleList.add(PermissionUtil.permissionInstructions[single]?.first ?: "")
                                }
                            }
                        }
                    }

                    // The panel is attached only after all rows are added, and then animated in.
                    contentView.addView(PermissionUtil.permissionDialogBinding?.root)
                    PermissionUtil.displayAnimationFor(
                        PermissionUtil.permissionDialogBinding?.parent
                    )
                    if (LibCommonConfigManager.config.isPostNotificationFrogEnabled) {
                        // The click flag and frog event fire only when the config enables them and
                        // the sole tipped permission is POST_NOTIFICATIONS.
                        if (shouldTipPermissionList.size == 1 && shouldTipPermissionList[0] == Manifest.permission.POST_NOTIFICATIONS) {
                            NotifyPermissionFrogState.shouldReportClick = true
                            addFrogByPath("/event/SystemAuthorizationPopup/enter")
                        }
                    }
                }
            }
        }
    }


}
