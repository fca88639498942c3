/*
 * Installs a downloaded APK update, either by opening the system installer with an ACTION_VIEW
 * intent or by streaming the file into a PackageInstaller session. installApk is the entry point.
 * It clears the earlier install notification, checks that the file exists, then on the main thread
 * checks the install-unknown-apps permission. If that permission is missing, it requests it or
 * opens the settings screen and suspends until the user returns, and only then installs.
 * Notification id 199 is shared by installApk, which cancels it, and showInstallNotification,
 * which posts it when the intent path does not report success.
 */
package com.vallenix.android.zebraenglish.util

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.zebra.android.common.util.RxPermissionHandler
import com.zebra.curry.resources.LangUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.ActivityManager
import unnamed.AppContextProvider
import unnamed.DownloadResult2
import unnamed.FileUriUtil
import unnamed.Logger
import unnamed.StringResources
import unnamed.safeResume

object ApkInstaller {

    /**
     * A null downloadResult or a missing file returns FILE_NOT_EXIST without touching permissions.
     * Cancelling id 199 first removes any install notification left over from an earlier attempt,
     * because showInstallNotification posts under the same id.
     */
    suspend fun installApk(downloadResult: DownloadResult2?, packageInstallerEnabled: Boolean): ApkInstallResult {
        Logger.tag("UpgradeHelper").i("calling installApk")
        val context = AppContextProvider.getAppContext()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(199)

        val apkFile = downloadResult?.file
        return if (apkFile != null && apkFile.exists()) {
            Logger.tag("UpgradeHelper").i("call checkPermissionToInstall")
            // The permission check reads the current activity and may launch activities, so it
            // runs on the main thread; the immediate dispatcher skips a redispatch when the caller
            // is already there.
            val result = withContext(Dispatchers.Main.immediate) {
                checkPermissionToInstall(apkFile, packageInstallerEnabled)
            }
            Logger.tag("UpgradeHelper").i("checkPermissionToInstall result = $result")
            // The notification fallback is only used for the intent path. With PackageInstaller
            // enabled, a failure is only returned and no notification is posted.
            if (!packageInstallerEnabled && result != ApkInstallResult.INSTALL_SUCCESS) {
                Logger.tag("UpgradeHelper").i("send InstallAppNotification")
                getInstallAppIntent(apkFile, true)?.let { intent ->
                    val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
                    showInstallNotification(context, 0, intent, flags)
                }
            }
            result
        } else {
            Logger.tag("UpgradeHelper").i("apkFile not exist, cancel installApk")
            ApkInstallResult.FILE_NOT_EXIST
        }
    }

    /**
     * Maps the permission state to a result. If the permission is already held, it installs at
     * once. Otherwise it asks for the permission. Below API 26 a refusal gives
     * NO_INSTALL_PERMISSION; from 26 on, a refusal opens the per-app settings screen instead. Any
     * throwable becomes PACKAGE_INSTALLER_FAILED or CHECK_PERMISSION_ERROR, depending on the mode.
     */
    private suspend fun checkPermissionToInstall(file: File, packageInstallerEnabled: Boolean): ApkInstallResult {
        var result: ApkInstallResult = ApkInstallResult.UNKNOWN
        try {
            if (canRequestInstallPackages()) {
                result = installFile(file, packageInstallerEnabled)
                Logger.tag("UpgradeHelper").i("already has permission, startInstall")
            } else {
                // With no activity in the foreground, nothing can be requested, so the result
                // stays UNKNOWN.
                val curActivity = ActivityManager.getInstance().currentActivity ?: return result
                val isGranted = RxPermissionHandler(curActivity).safeRxPermissionSuspend {
                    RxTipPermissions(curActivity).request(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                }
                Logger.tag("UpgradeHelper").i("RxTipPermissions.request() = $isGranted")
                result = if (isGranted) {
                    installFile(file, packageInstallerEnabled)
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    Logger.tag("UpgradeHelper").i("install failed, no permission REQUEST_INSTALL_PACKAGES")
                    ApkInstallResult.NO_INSTALL_PERMISSION
                } else {
                    startInstallPermissionSettingActivity(file, packageInstallerEnabled)
                }
            }
        } catch (e: Throwable) {
            Logger.tag("UpgradeHelper").error(e, "checkPermissionToInstall failed")
            result = if (packageInstallerEnabled) {
                ApkInstallResult.PACKAGE_INSTALLER_FAILED
            } else {
                ApkInstallResult.CHECK_PERMISSION_ERROR
            }
        }
        return result
    }

    /**
     * On the intent path, INSTALL_SUCCESS only means the installer activity was started, not that
     * the package was installed. START_INSTALLER_FAIL comes back when getInstallAppIntent returns
     * null. The PackageInstaller path runs on the IO dispatcher because it copies the whole file.
     */
    suspend fun installFile(file: File, packageInstallerEnabled: Boolean): ApkInstallResult {
        return if (packageInstallerEnabled) {
            withContext(Dispatchers.IO) {
                installByPackageInstaller(file)
            }
        } else {
            val intent = getInstallAppIntent(file, true)
            if (intent != null) {
                Logger.tag("UpgradeHelper").i("startActivity installer")
                AppContextProvider.getAppContext()?.startActivity(intent)
                ApkInstallResult.INSTALL_SUCCESS
            } else {
                ApkInstallResult.START_INSTALLER_FAIL
            }
        }
    }

    /**
     * Creates a full-install session for this app's own package, writes the APK as a single
     * "base.apk" entry and commits it. INSTALL_SUCCESS here means only that the commit was handed
     * to the system; the real outcome is broadcast later to InstallStatusReceiver.
     */
    private fun installByPackageInstaller(apkFile: File): ApkInstallResult {
        val context = AppContextProvider.getAppContext()
        val packageInstaller = context.packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        params.setAppPackageName(context.packageName)
        params.setSize(apkFile.length())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31 the user is always asked to confirm the update.
            params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_REQUIRED)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            params.setPackageSource(PackageInstaller.PACKAGE_SOURCE_DOWNLOADED_FILE)
        }

        // -1 marks that no session exists yet, so the catch block only abandons a session that
        // createSession actually returned.
        var sessionId = -1
        return try {
            sessionId = packageInstaller.createSession(params)
            packageInstaller.openSession(sessionId).use { session ->
                apkFile.inputStream().use { input ->
                    session.openWrite("base.apk", 0, apkFile.length()).use { output ->
                        input.copyTo(output)
                        // fsync forces the copied bytes to storage before commit reads them.
                        session.fsync(output)
                    }
                    // The install status of this session is delivered to InstallStatusReceiver
                    val receiverIntent = Intent(context, InstallStatusReceiver::class.java).apply {
                        action = "${context.packageName}.action.ZEBRA_UPGRADE_INSTALL_STATUS"
                        // Putting the session id in the data URI, and also using it as the
                        // PendingIntent request code, makes each session's intent distinct. For
                        // example, sessions 7 and 8 get separate PendingIntents, so
                        // FLAG_UPDATE_CURRENT only replaces the extras of the same session.
                        data = Uri.parse("zebra-upgrade://install/$sessionId")
                    }
                    val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // The system fills the install status extras into this intent, so it has
                        // to be mutable from API 31.
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    }
                    val statusIntent = PendingIntent.getBroadcast(context, sessionId, receiverIntent, flags)
                    session.commit(statusIntent.intentSender)
                    Logger.tag("UpgradeHelper").i("PackageInstaller session committed, sessionId = $sessionId")
                }
            }
            ApkInstallResult.INSTALL_SUCCESS
        } catch (e: Exception) {
            // A failed abandon is only logged; the caller still gets PACKAGE_INSTALLER_FAILED for
            // the original error.
            if (sessionId >= 0) {
                try {
                    packageInstaller.abandonSession(sessionId)
                } catch (abandonError: Exception) {
                    Logger.tag("UpgradeHelper").error(abandonError, "abandon PackageInstaller session failed")
                }
            }
            Logger.tag("UpgradeHelper").error(e, "PackageInstaller session failed")
            ApkInstallResult.PACKAGE_INSTALLER_FAILED
        }
    }

    /**
     * Opens the "install unknown apps" settings page for this package and suspends until that
     * activity returns a result. With no current activity, activityResult stays null and the
     * method returns UNAUTHORIZED_INSTALL_PERMISSION.
     */
    @TargetApi(26)
    suspend fun startInstallPermissionSettingActivity(file: File, packageInstallerEnabled: Boolean): ApkInstallResult {
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:${AppContextProvider.getAppContext().packageName}"))
        val curActivity = ActivityManager.getInstance().currentActivity
        val activityResult = curActivity?.let { activity ->
            suspendCancellableCoroutine<ActivityResult> { continuation ->
                activity.launchActivityForResult(
                    intent,
                    object : ActivityResultCallback<ActivityResult> {
                        override fun onActivityResult(result: ActivityResult) {
                            continuation.safeResume(result)
                        }
                    }
                )
            }
        }
        return if (activityResult?.resultCode == Activity.RESULT_OK) {
            Logger.tag("UpgradeHelper").i("startInstallPermissionSettingActivity resultCode = RESULT_OK")
            try {
                // The permission is checked again after RESULT_OK rather than trusting the result
                // code. If it is still missing, the method returns UNKNOWN.
                if (canRequestInstallPackages()) {
                    installFile(file, packageInstallerEnabled)
                } else {
                    ApkInstallResult.UNKNOWN
                }
            } catch (e: Throwable) {
                Logger.tag("UpgradeHelper").error(e, "startInstall after authorization failed")
                if (packageInstallerEnabled) ApkInstallResult.PACKAGE_INSTALLER_FAILED else ApkInstallResult.UNKNOWN
            }
        } else {
            Logger.tag("UpgradeHelper").i("startInstallPermissionSettingActivity resultCode != RESULT_OK")
            ApkInstallResult.UNAUTHORIZED_INSTALL_PERMISSION
        }
    }

    /**
     * Returns null for a null or missing file, or when building the URI throws. newTask adds
     * FLAG_ACTIVITY_NEW_TASK, which installFile needs because it starts the intent from the
     * application context rather than from an activity.
     */
    fun getInstallAppIntent(file: File?, newTask: Boolean): Intent? {
        try {
            if (file != null && file.exists()) {
                val intent = Intent(Intent.ACTION_VIEW)
                val uri = FileUriUtil.getUriForFile(file)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From API 24 the APK is shared through a content URI and the installer needs
                    // read access to it.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
                return if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) else intent
            }
        } catch (e: Throwable) {
            Logger.tag("UpgradeHelper").i("getInstallAppIntent exception = $e")
        }
        return null
    }

    /**
     * From API 26 this asks the PackageManager directly. From API 23 to 25 it checks the runtime
     * grant against the current activity, returning false when there is none. Below API 23 it
     * always returns true.
     */
    fun canRequestInstallPackages(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return AppContextProvider.getAppContext().packageManager.canRequestPackageInstalls()
        }
        val curActivity = ActivityManager.getInstance().currentActivity
        val permissions = arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (curActivity == null) return false
            for (perm in permissions) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (perm == Manifest.permission.WRITE_EXTERNAL_STORAGE || perm == Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    continue
                }
                if (ContextCompat.checkSelfPermission(curActivity, perm) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        } else {
            Log.w("PermissionUtil", "hasPermissions: API version < M, returning true by default")
        }
        return true
    }

    /**
     * The channel id must match the one created in ensureNotificationChannel. Auto-cancel removes
     * the notification once the user taps it to start the installer.
     */
    fun buildInstallNotification(context: Context, intent: PendingIntent): Notification {
        return NotificationCompat.Builder(context, "zebra-download-install-app")
            .setContentTitle(LangUtils.formatString(StringResources.zebraupgrade_app_upgrade_notification))
            .setContentText(LangUtils.formatString(StringResources.zebraupgrade_click_to_upgrade_latest))
            .setSmallIcon(context.applicationInfo.icon)
            .setContentIntent(intent)
            .setAutoCancel(true)
            .setDefaults(-1)
            .setWhen(System.currentTimeMillis())
            .build()
    }

    /**
     * Recreating a channel that already exists with the same id only updates its name and
     * description. That is why it can run before every notify.
     */
    fun ensureNotificationChannel(notificationManager: NotificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("zebra-download-install-app", "download and install app notification", NotificationManager.IMPORTANCE_LOW)
            channel.description = LangUtils.formatString(StringResources.zebraupgrade_app_install_notification)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Returns false without posting when POST_NOTIFICATIONS is not granted on API 33 and above,
     * when notifications are disabled for the app, when there is no NotificationManager, or when
     * notify throws. Posting under id 199 replaces any earlier install notification, and
     * installApk cancels it on the next attempt.
     */
    @SuppressLint("MissingPermission")
    fun showInstallNotification(context: Context, requestCode: Int, intent: Intent, flags: Int): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            Logger.tag("UpgradeHelper").warn("POST_NOTIFICATIONS permission is denied")
            return false
        }
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        if (!notificationManagerCompat.areNotificationsEnabled()) {
            Logger.tag("UpgradeHelper").warn("install notification is disabled")
            return false
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return false
        return try {
            ensureNotificationChannel(notificationManager)
            notificationManagerCompat.notify(199, buildInstallNotification(context, PendingIntent.getActivity(context, requestCode, intent, flags)))
            Logger.tag("UpgradeHelper").i("show install notification, requestCode = $requestCode")
            true
        } catch (e: SecurityException) {
            Logger.tag("UpgradeHelper").error(e, "show install notification denied")
            false
        } catch (e: Exception) {
            Logger.tag("UpgradeHelper").error(e, "show install notification failed")
            false
        }
    }
}
