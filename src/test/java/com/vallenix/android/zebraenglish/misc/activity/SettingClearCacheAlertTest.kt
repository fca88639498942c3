/*
 * Both tests share askToClear. It runs the start tasks, writes a 1 MB file into the resource
 * directory, opens the settings screen, waits for the cache row to show a size in MB and taps it.
 * It checks the alert's texts before handing back the row, the file and the alert. Each test then
 * taps one of the alert's buttons and checks the row and the file. The file is kept in a field, so
 * tearDown removes it even when cancelling leaves it in place.
 */
package com.vallenix.android.zebraenglish.misc.activity

import android.view.View
import android.widget.TextView
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.dialog.PicAlertDialog
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.vallenix.android.zebraenglish.ui.HomeTabMiscItemView
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.HomeViewIds
import unnamed.IdResources2
import unnamed.StringResources3

/**
 * The settings screen's "clear cache" row asks first (showAlertDialog -> PicAlertDialog with the
 * call's title and message and the default confirm/cancel buttons): confirming deletes the cache
 * files and the row shows the new size; cancelling deletes nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class SettingClearCacheAlertTest {
    private var cached: File? = null

    @After
    fun tearDown() {
        // the cache directories outlive the test
        cached?.delete()
    }

    /**
     * Polls the condition, running pending main-looper work and sleeping 20 ms between checks, so
     * that work finishing on other threads has time to post its result. After 10 seconds it fails,
     * naming the wait and showing what the row reads at that moment.
     */
    private fun waitFor(what: String, shown: () -> CharSequence, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: $what (${shown()})" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Opens the settings with 1 MB more in the resource cache, taps "clear cache"; returns the row, the file and the alert. */
    private fun askToClear(): Triple<HomeTabMiscItemView, File, PicAlertDialog> {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        val file = File(ResourceFileHelper.getResourceDir(), "settings-alert.bin")
        file.writeBytes(ByteArray(1024 * 1024))
        cached = file

        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val row = activity.findViewById<HomeTabMiscItemView>(HomeViewIds.clear_container)!!
        // the start-up's own files are there too: at least the 1 MB written here
        waitFor("size shown", { row.binding.itemDesc.text }) { row.binding.itemDesc.text.endsWith("MB") }
        // Strips the MB suffix and parses the rest. For example, a row showing 1.3MB gives 1.3,
        // which must be at least the 1.0 written here.
        assertTrue(row.binding.itemDesc.text.toString(), row.binding.itemDesc.text.removeSuffix("MB").toString().toDouble() >= 1.0)

        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS) // no "fast click" after start-up
        row.binding.root.performClick()
        ShadowLooper.idleMainLooper()
        // single() fails if no alert was added or if more than one was, so a doubled tap handler
        // would also fail here.
        val alert = activity.supportFragmentManager.fragments.filterIsInstance<PicAlertDialog>().single()
        val dialog = alert.dialog!!
        assertEquals("清除缓存", dialog.findViewById<TextView>(IdResources2.ytkfdialog_title)!!.text.toString())
        assertEquals("确定要清除缓存吗？", dialog.findViewById<TextView>(IdResources2.ytkfdialog_desc)!!.text.toString())
        // The button labels come from string resources, so they are compared with the app's own
        // strings rather than with literals.
        assertEquals(app.getString(StringResources3.zebra_common_confirm), dialog.findViewById<TextView>(IdResources2.btn_positive)!!.text.toString())
        val cancel = dialog.findViewById<TextView>(IdResources2.btn_negative)!!
        assertEquals(View.VISIBLE, cancel.visibility)
        assertEquals(app.getString(StringResources3.zebra_common_cancel), cancel.text.toString())
        return Triple(row, file, alert)
    }

    @Test
    fun confirmingClearsTheCacheAndShowsTheNewSize() {
        val (row, file, alert) = askToClear()

        alert.dialog!!.findViewById<View>(IdResources2.btnPositiveBackground)!!.performClick()
        // After clearing, the row must read exactly 0.0MB. Any file still counted would keep this
        // wait going until it times out.
        waitFor("cache cleared", { row.binding.itemDesc.text }) { row.binding.itemDesc.text.toString() == "0.0MB" }

        assertFalse(file.exists())
        // isAdded being false shows that the alert fragment was dismissed after the confirm tap.
        assertFalse(alert.isAdded)
    }

    @Test
    fun cancellingKeepsTheCache() {
        val (row, file, alert) = askToClear()
        val before = row.binding.itemDesc.text.toString()

        // Nothing is expected to change here, so nothing is polled. The 300 ms sleep between two
        // looper runs gives any stray work time to post before the row's text is compared.
        alert.dialog!!.findViewById<View>(IdResources2.btn_negative)!!.performClick()
        ShadowLooper.idleMainLooper()
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()

        assertFalse(alert.isAdded)
        assertTrue(file.exists())
        assertEquals(before, row.binding.itemDesc.text.toString())
    }
}
