/*
 * Checks that the gallery's save button writes the shown picture to the media store. setUp
 * installs the start-up providers and registers the galleryService route group. The test writes a
 * 40×30 PNG, opens the gallery on it through GalleryServiceApi.toGallery and registers an output
 * stream for the media-store row ".../1". It then clicks the save view and waits until the written
 * bytes stop growing. Finally it checks the single insert's display name, MIME type and relative
 * path, and that the bytes decode to 40×30.
 */
package com.vallenix.android.zebraenglish.image.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$galleryService`
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.image.activity.GalleryActivity
import com.vallenix.android.zebraenglish.image.data.GalleryData
import com.vallenix.android.zebraenglish.image.data.GalleryItem
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.zebra.biz.gallery.GalleryServiceApi
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import unnamed.AppIds

/**
 * The gallery's save button (gallery opened by the gallery service with savable on) writes the
 * shown picture as a PNG into the media store's Pictures/<media dir>, under the item's image id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
@LooperMode(LooperMode.Mode.PAUSED)
class GallerySaveTest {

    @Before
    fun setUp() {
        // as the process starts: the startup provider runs the startup graph
        StartRun.installProviders(RuntimeEnvironment.getApplication())
        // the gallery service group is not yet in the build's route index
        LogisticsCenter.addRouteGroupDynamic("galleryService", `ARouter$$Group$$galleryService`())
    }

    @After
    fun tearDown() {
        // Ends the start-up run begun in setUp, so the next test installs the providers afresh.
        StartRun.endProcess()
    }

    @Test
    fun saveWritesTheShownPictureToTheMediaStore() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "picture.png")
        // The picture is 40×30 so the decoded result at the end can be matched to this file.
        FileOutputStream(file).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val data = GalleryData(1)
        // imageId "moment-42" is expected back as the display name "moment-42.png".
        data.addItem(GalleryItem().apply { imgPath = file.absolutePath; imageId = "moment-42" })
        // Opens the gallery from the host. Its shadow records the start for result, and that
        // intent builds GalleryActivity below.
        GalleryServiceApi.toGallery(host, data, false, false, true, 7)
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        // Runs the paused main Looper so the fragment and its picture are set up before the click.
        shadowOf(Looper.getMainLooper()).idle()
        val written = ByteArrayOutputStream()
        val resolver = shadowOf(app.contentResolver)
        // Bytes written to ".../images/media/1" are collected in written. The test counts on the
        // save's insert yielding that URI, and registers it before the click.
        resolver.registerOutputStream(android.net.Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/1"), written)

        gallery.currentFragment!!.requireView().findViewById<android.view.View>(AppIds.save)!!.performClick()
        // the save runs on the IO dispatcher: wait for the picture to be written
        var size = -1
        // Waits up to 100 rounds of 50 ms, about 5 s. It stops once written is non-empty and the
        // same size as the round before. For example, sizes 0, 812, 812 stop the loop on the third
        // round.
        for (i in 0 until 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            if (written.size() > 0 && written.size() == size) break
            size = written.size()
        }

        // single() fails if the save inserted no row or more than one.
        val values = resolver.insertStatements.single().contentValues
        assertEquals("moment-42.png", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("image/png", values.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        // The expected path is built from ResourceFileHelper.mediaImgDir at run time, so the test
        // follows that value rather than a fixed folder name.
        assertEquals("Pictures/" + ResourceFileHelper.mediaImgDir, values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        val saved = BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size())
        // 40×30 matches the file written above, so the saved bytes are that picture at full size.
        assertEquals(40, saved.width)
        assertEquals(30, saved.height)
    }
}
