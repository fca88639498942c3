package com.vallenix.android.zebraenglish.util

import android.content.Intent
import android.provider.OpenableColumns
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DownloadResult2

/**
 * The upgrade's install step: a downloaded apk (where the upgrade puts it, update.apk in the
 * app's external files) goes to the system installer as a content uri of the app's file provider
 * (ShareFileProvider, declared with its paths), which maps the uri back to the file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class ApkInstallerShareTest {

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
    fun downloadedApkGoesToTheInstallerThroughTheFileProvider() {
        val apk = File(app.getExternalFilesDir(""), "update.apk").apply { writeBytes(byteArrayOf(80, 75, 3, 4, 42)) }
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)

        val result = runBlocking { ApkInstaller.installApk(DownloadResult2(apk, null), false) }

        assertEquals(ApkInstallResult.INSTALL_SUCCESS, result)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("application/vnd.android.package-archive", started.type)
        assertEquals("content", started.data!!.scheme)
        assertEquals("com.vallenix.android.zebraenglish.fileprovider", started.data!!.authority)
        assertTrue(started.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // the provider maps the uri back to the apk: its name and size
        app.contentResolver.query(started.data!!, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("update.apk", it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(5L, it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }
}
