/*
 * Each test runs the startup graph, opens GeneralShareWebAppActivity through the webCommon route
 * handler, and drives one dialog by clicking its views. The file-chooser tests call the page's
 * WebChromeClient with a callback that records every answer, so the page's reply to the upload
 * field can be counted and read. The share test passes showShareDialog a Bundle of options. The
 * startup graph started in setUp is ended after each test.
 */
package com.vallenix.android.zebraenglish.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.LinearLayout
import android.widget.TextView
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity
import com.zebra.service.loader.ServiceLocator
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.IdResources
import unnamed.RouteHandler
import unnamed.StringResources
import unnamed.ViewIds

/**
 * The dialogs the general web page (route native://webCommon) shows: the photo-source sheet its
 * file chooser opens for an upload field, and the share sheet it opens to share the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class WebPageDialogsTest {
    @Before
    fun setUp() {
        // as the process starts: the startup provider runs the startup graph
        StartRun.installProviders(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    private fun openPage(url: String): GeneralShareWebAppActivity {
        // The handler is looked up by route name, with the URL passed Uri-encoded as "url".
        // Routing starts an activity rather than returning one, so the intent is taken from the
        // application's queue of started activities and then built into a real activity.
        val handler = ServiceLocator.loadSingleService(RouteHandler::class.java, "webCommon", Thread.currentThread().contextClassLoader)
        handler!!.route("webCommon", mapOf("url" to Uri.encode(url)), null)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(GeneralShareWebAppActivity::class.java, intent).setup().get()
        // Idling runs the work the page posts during setup before a test touches its web view.
        ShadowLooper.idleMainLooper()
        return page
    }

    /**
     * Records every value, null included, so a test can check that the page answered exactly once
     * and with what.
     */
    private class Answers : ValueCallback<Array<Uri>?> {
        val received = ArrayList<Array<Uri>?>()
        override fun onReceiveValue(value: Array<Uri>?) {
            received.add(value)
        }
    }

    private class ImageParams : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf("image/*")
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent(): Intent? = null
    }

    /** The page's upload field asks for a file: the source sheet shows; returns it and the page's answers. */
    private fun chooseFile(page: GeneralShareWebAppActivity): Pair<SelectPhotoSourceDialog, Answers> {
        val answers = Answers()
        val chrome = shadowOf(page.webView).webChromeClient
        // A true return means the page takes on answering the callback itself.
        assert(chrome.onShowFileChooser(page.webView, answers, ImageParams()))
        ShadowLooper.idleMainLooper()
        // single() fails if the sheet did not show or showed more than once.
        return page.supportFragmentManager.fragments.filterIsInstance<SelectPhotoSourceDialog>().single() to answers
    }

    @Test
    fun photoSourceGalleryOpensThePickerAndAnswersThePage() {
        val page = openPage("https://web.test/upload")
        val (sheet, answers) = chooseFile(page)

        sheet.dialog!!.findViewById<View>(IdResources.gallery)!!.performClick()
        ShadowLooper.idleMainLooper()

        assertFalse(sheet.dialog?.isShowing ?: false)
        val picker = shadowOf(page).nextStartedActivityForResult
        assertEquals(233, picker.requestCode)
        assertEquals("image/*", picker.intent.type)
        val picked = Uri.parse("content://media/external/images/media/7")
        // The picked URI is delivered as the picker's result, and the page hands it to the waiting
        // callback as a one-element array.
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(1, answers.received.size)
        assertArrayEquals(arrayOf(picked), answers.received[0])
    }

    @Test
    fun photoSourceCancelAnswersThePageWithNothing() {
        val page = openPage("https://web.test/upload")
        val (sheet, answers) = chooseFile(page)

        sheet.dialog!!.findViewById<View>(ViewIds.cancel)!!.performClick()
        ShadowLooper.idleMainLooper()

        assertFalse(sheet.dialog?.isShowing ?: false)
        assertEquals(1, answers.received.size)
        // Cancel answers with null rather than leaving the callback unanswered.
        assertNull(answers.received[0])
    }

    @Test
    fun shareSheetShowsTitleAndChannelsWithoutCancel() {
        val page = openPage("https://web.test/report")
        val args = Bundle()
        // The option keys carry the "ShareDialog." prefix; hide_cancel set to true is what the
        // GONE check below confirms.
        args.putString("ShareDialog.title", "Share the report")
        args.putBoolean("ShareDialog.hide_cancel", true)

        page.showShareDialog(args)
        ShadowLooper.idleMainLooper()

        val sheet = page.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().single()
        assertEquals("Share the report", sheet.titleView.text.toString())
        assertEquals(View.GONE, sheet.cancelText.visibility)
        // the default channels, WeChat and Moments, in one row of two
        val row = sheet.activityContainer.getChildAt(0) as ViewGroup
        assertEquals(2, row.childCount)
        // Each channel cell is a LinearLayout whose child at index 1 is its label; the second cell
        // in the row is Moments.
        val moments = (row.getChildAt(1) as LinearLayout).getChildAt(1) as TextView
        assertEquals(page.getString(StringResources.zebra_common_wechat_moment), moments.text.toString())
    }
}
