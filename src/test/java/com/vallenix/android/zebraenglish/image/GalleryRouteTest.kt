/*
 * Exercises two gallery navigation paths under Robolectric's paused Looper. setUp installs the
 * start-up providers and registers the gallery and galleryService route groups by hand. Each test
 * starts from a bare FragmentActivity, navigates, reads the intent the host's shadow recorded and
 * builds the target activity from it. One test goes through GalleryServiceApi.toGallery and checks
 * that picture()'s 40×30 bitmap reaches GalleryActivity's image view. The other builds an ARouter
 * path with extras and checks ImageActivity's image, save and share views.
 */
package com.vallenix.android.zebraenglish.image

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$gallery`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$galleryService`
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.image.activity.GalleryActivity
import com.vallenix.android.zebraenglish.image.activity.ImageActivity
import com.vallenix.android.zebraenglish.image.data.GalleryData
import com.vallenix.android.zebraenglish.image.data.GalleryItem
import com.zebra.biz.gallery.GalleryServiceApi
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** The gallery routes: the gallery service (found by its interface) opens the gallery on a picture, and the image route shows one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
@LooperMode(LooperMode.Mode.PAUSED)
class GalleryRouteTest {

    @Before
    fun setUp() {
        // as the process starts: the startup provider runs the startup graph
        StartRun.installProviders(RuntimeEnvironment.getApplication())
        // the gallery groups are not yet in the build's route index
        LogisticsCenter.addRouteGroupDynamic("gallery", `ARouter$$Group$$gallery`())
        // Both groups are registered before any test navigates, so the "/gallery/..." and service
        // lookups have entries to resolve against.
        LogisticsCenter.addRouteGroupDynamic("galleryService", `ARouter$$Group$$galleryService`())
    }

    @After
    fun tearDown() {
        // Ends the start-up run begun in setUp, so each test installs the providers afresh.
        StartRun.endProcess()
    }

    /**
     * Writes a blank 40×30 ARGB PNG to the app's cache dir and overwrites any earlier picture.png.
     * The gallery test checks those dimensions on the shown bitmap.
     */
    private fun picture(): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picture.png")
        FileOutputStream(file).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    @Test
    fun galleryServiceOpensTheGalleryOnThePicture() {
        // The host's shadow records the activity it starts instead of launching it, which is how
        // the tests find the target intent.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val data = GalleryData(1)
        data.addItem(GalleryItem().apply { imgPath = picture().absolutePath })

        // The final 7 is expected back as the request code of the recorded start.
        GalleryServiceApi.toGallery(host, data, false, true, true, 7)

        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(7, started.requestCode)
        assertEquals(GalleryActivity::class.java.name, started.intent.component!!.className)
        // Builds the gallery from the recorded intent, so it reads exactly the extras that
        // toGallery wrote.
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, started.intent).setup().get()
        // With the Looper paused, posted main-thread work waits until this idle, so the image view
        // is read only after it runs.
        shadowOf(Looper.getMainLooper()).idle()
        val image = gallery.currentFragment!!.loadedImageView
        // The drawable must be a BitmapDrawable. Width 40 and height 30 match picture(), which
        // shows the file's bitmap was loaded at full size.
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        assertEquals(40, bitmap.width)
        assertEquals(30, bitmap.height)
    }

    @Test
    fun imageRouteShowsThePictureWithItsSaveButton() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val res = RuntimeEnvironment.getApplication().resources
        // getIdentifier returns 0 when the app has no ic_launcher mipmap. In that case the
        // framework camera icon is used, so image_id always names an existing drawable.
        val drawable = res.getIdentifier("ic_launcher", "mipmap", RuntimeEnvironment.getApplication().packageName)
            .takeIf { it != 0 } ?: android.R.drawable.ic_menu_camera

        // The path goes through ARouter's builder, so it resolves via the gallery group added in
        // setUp.
        ARouter.getInstance().build("/gallery/ImageActivity")
            .withString("url", "https://img.example/picture.png")
            .withInt("image_id", drawable)
            .withBoolean("savable", true)
            .navigation(host)

        // navigation(host) starts from the host, so the host's shadow holds the intent.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ImageActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(ImageActivity::class.java, intent).setup().get()
        assertNotNull(screen.imageView.drawable)
        assertEquals(View.VISIBLE, screen.saveView.visibility)
        // Only "not VISIBLE" is checked, so either GONE or INVISIBLE passes.
        assertTrue(screen.shareView.visibility != View.VISIBLE)
    }
}
