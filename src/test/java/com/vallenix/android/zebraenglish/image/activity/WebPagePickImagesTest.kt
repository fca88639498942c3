/*
 * Runs a web page's image-picking round trip across three activities. MediaStandIn, registered
 * under MediaStore.AUTHORITY, answers queries with two rows. Their image bytes come from PNGs
 * registered on the content resolver. The webCommon route handler opens
 * GeneralShareWebAppActivity, whose JS bridge is called with Base64 JSON arguments. chooseImage
 * starts PickImagesActivity for a result. The test ticks the first grid cell, presses send and
 * feeds the result back to the page, then decodes the page's answer from the javascript: URL it
 * last loaded. setUp and tearDown save and restore GlideManager's three static fields around the
 * image-loader start-up.
 */
package com.vallenix.android.zebraenglish.image.activity

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.GridView
import com.google.gson.JsonParser
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.image.ui.PickImageItemView
import com.vallenix.android.zebraenglish.startup.ZbImageLoaderStartUp
import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity
import com.vallenix.android.zebraenglish.web.VallenixWebAppApi
import com.zebra.service.loader.ServiceLocator
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.GlideManager
import unnamed.ImageCacheController
import unnamed.RouteHandler

/**
 * The image picker (PickImagesActivity) as a web page opens it for its "chooseImage" call: it lists
 * the phone's pictures (a media store stand-in with two), the user ticks one and confirms, and the
 * page's callback gets the path of a PNG copy of that picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class WebPagePickImagesTest {

    /** The phone's media store: two pictures, ids 11 and 12. */
    class MediaStandIn : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns the requested columns, or _id and _data when none are asked for. A URI ending in
         * a number narrows the rows to that id. For example, ".../12" gives one row, while the
         * bare images URI gives 11 then 12.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val columns = projection ?: arrayOf("_id", "_data")
            val cursor = MatrixCursor(columns)
            val id = uri.lastPathSegment?.toLongOrNull()
            for (row in listOf(11L, 12L).filter { id == null || it == id }) {
                // Each row puts its id in _id, a DCIM path built from the id in _data, and 0 in
                // any other requested column.
                cursor.addRow(columns.map { c -> when (c) { "_id" -> row; "_data" -> "/sdcard/DCIM/$row.png"; else -> 0 } })
            }
            return cursor
        }
        override fun getType(uri: Uri): String = "image/png"
        /**
         * Writes change nothing: insert gives no URI, and delete and update report 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * GalleryManager's static state as it was before the start-up step replaced it. tearDown
     * restores it so later tests see the loader unchanged.
     */
    private lateinit var loaderBefore: Triple<GlideManager?, ImageCacheController?, Context?>
    private var copy: File? = null

    @Before
    fun setUp() {
        loaderBefore = Triple(GlideManager.instance, GlideManager.imageLoader, GlideManager.appContext)
        StartRun.installProviders(RuntimeEnvironment.getApplication())
        // the picture loader, which the start-up graph sets up once the privacy terms are agreed
        ZbImageLoaderStartUp().create(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
        GlideManager.instance = loaderBefore.first
        GlideManager.imageLoader = loaderBefore.second
        GlideManager.appContext = loaderBefore.third
        copy?.delete()
    }

    /**
     * Gives background work about a second to finish: 20 rounds of idling the main Looper, then
     * sleeping 50 ms. Results posted back from other threads get to run in between.
     */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Encodes a blank width×height PNG. The two pictures differ only in size, which is how the
     * test tells which one came back.
     */
    private fun png(width: Int, height: Int): ByteArray {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }

    /**
     * Wraps one JSON value as {"arguments":[…]} and Base64-encodes it without line breaks. For
     * example, jsArgs("{}") encodes {"arguments":[{}]}.
     */
    private fun jsArgs(json: String) = Base64.encodeToString("""{"arguments":[$json]}""".toByteArray(), Base64.NO_WRAP)

    @Test
    fun pickedPictureGoesBackToThePageAsAFile() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Attaches MediaStandIn to the media authority, so media-store queries during the test
        // reach its query().
        Robolectric.buildContentProvider(MediaStandIn::class.java).create(MediaStore.AUTHORITY)
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val bytes = mapOf(11L to png(40, 30), 12L to png(20, 10))
        // Opening ".../11" or ".../12" on the resolver streams that id's PNG. Each open gets a
        // fresh stream over the same bytes.
        bytes.forEach { (id, b) -> shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.withAppendedPath(images, "$id")) { b.inputStream() } }

        // the web page, ready, asks for one picture
        val handler = ServiceLocator.loadSingleService(RouteHandler::class.java, "webCommon", Thread.currentThread().contextClassLoader)
        // The page URL travels encoded in the url parameter. The handler starts the web activity,
        // and the application's shadow records its intent.
        handler!!.route("webCommon", mapOf("url" to Uri.encode("https://web.test/avatar")), null)
        val page = Robolectric.buildActivity(GeneralShareWebAppActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle()
        // The cast expects the page's bridge to be a VallenixWebAppApi.
        val bridge = page.jsBridge as VallenixWebAppApi
        // Reports the page as loaded, with an empty object as the argument, before it asks for
        // pictures.
        bridge.jsLoadComplete(jsArgs("{}"))
        // Asks for one picture. "onPicked" is the page function the answer is later delivered
        // through.
        bridge.chooseImage(jsArgs("""{"count":1,"trigger":"onPicked"}"""))
        settle()
        val request = shadowOf(page).nextStartedActivityForResult
        assertEquals(PickImagesActivity::class.java.name, request.intent.component!!.className)

        val picker = Robolectric.buildActivity(PickImagesActivity::class.java, request.intent).setup().get()
        settle()
        val grid: GridView = PickImagesActivity.getGalleryView(picker)
        // newest last in the store, first in the grid
        assertEquals(listOf("$images/12", "$images/11"), picker.imagePaths)
        // Before layout the grid may have no child views, so the adapter's view for position 0 is
        // used instead. Position 0 is id 12.
        val first = (grid.getChildAt(0) ?: grid.adapter.getView(0, null, grid)) as PickImageItemView
        first.checkBox.performClick()
        // The send button is found by the resource name "send" in the picker's package.
        picker.findViewById<View>(picker.resources.getIdentifier("send", "id", picker.packageName))!!.performClick()
        settle()

        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // Feeds the picker's recorded result back to the page, matched by the intent that started
        // the picker.
        shadowOf(page).receiveResult(request.intent, result.resultCode, result.resultIntent)
        settle()

        // The page answers by loading a javascript: URL, and its last loaded URL carries the
        // reply.
        val js = shadowOf(page.webView).lastLoadedUrl
        // Captures the quoted Base64 argument of window.onPicked.
        val match = Regex("""javascript:window\.onPicked\("(.*)"\)""").find(js)!!
        // Decoded, the argument is a JSON array: a status number first, then the list of file
        // paths.
        val answer = JsonParser.parseString(String(Base64.decode(match.groupValues[1], Base64.DEFAULT))).asJsonArray
        assertEquals(0, answer[0].asInt)
        val paths = answer[1].asJsonArray
        assertEquals(1, paths.size())
        val copy = File(paths[0].asString).also { this.copy = it }
        // The file name must start with "pickImage_" and end with ".png". The path is used as the
        // failure message.
        assertTrue(copy.path, copy.name.startsWith("pickImage_") && copy.name.endsWith(".png"))
        val picked = BitmapFactory.decodeFile(copy.path)
        // 20×10 is picture 12, the first grid cell. That shows the ticked picture was copied, not
        // the other one.
        assertEquals(20 to 10, picked.width to picked.height)
    }
}
