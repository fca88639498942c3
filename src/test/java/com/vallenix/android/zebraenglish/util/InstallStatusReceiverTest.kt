package com.vallenix.android.zebraenglish.util

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.net.Uri
import android.os.Looper
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import java.io.File
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DownloadResult2

/**
 * The upgrade's install through the package installer: the apk goes into an installer session, and the session's
 * status reaches InstallStatusReceiver; a status that waits for the user's confirmation, with the app in the
 * background, shows the install notification.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class InstallStatusReceiverTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StartRun.installProviders(app)
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    @Test
    fun sessionWaitingForUserShowsInstallNotification() {
        val apk = File(app.getExternalFilesDir(""), "update.apk").apply { writeBytes(byteArrayOf(80, 75, 3, 4, 42)) }
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        // The install returns to the main thread after its IO step, so it runs off the main thread while this one
        // keeps the main looper turning.
        var result: ApkInstallResult? = null
        val install = thread { result = runBlocking { ApkInstaller.installApk(DownloadResult2(apk, null), true) } }
        val deadline = System.currentTimeMillis() + 10_000
        while (install.isAlive && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(ApkInstallResult.INSTALL_SUCCESS, result)
        val sessionId = app.packageManager.packageInstaller.mySessions.single().sessionId

        // The installer answers through the status intent the session was committed with.
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNull(shadowOf(notifications).getNotification(199))
        val statusIntent = Intent(app, InstallStatusReceiver::class.java)
            .setAction("${app.packageName}.action.ZEBRA_UPGRADE_INSTALL_STATUS")
            .setData(Uri.parse("zebra-upgrade://install/$sessionId"))
        val status = PendingIntent.getBroadcast(app, sessionId, statusIntent,
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)!!
        status.send(app, 0, Intent()
            .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
            .putExtra(PackageInstaller.EXTRA_SESSION_ID, sessionId)
            .putExtra(Intent.EXTRA_INTENT, Intent("android.content.pm.action.CONFIRM_INSTALL")))
        shadowOf(Looper.getMainLooper()).idle()

        val notification = shadowOf(notifications).getNotification(199)
        assertNotNull(notification)
        assertEquals("zebra-download-install-app", notification.channelId)
    }
}
