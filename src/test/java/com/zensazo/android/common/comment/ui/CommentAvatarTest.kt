package com.zensazo.android.common.comment.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.zebraenglish.FixedHostStandIn
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.zebra.service.privacy.PrivacyServiceApi
import com.zensazo.android.common.ape.api.ApeGalleryApi
import com.zensazo.android.common.asyncimage.AsyncRoundImageView
import com.zensazo.android.common.comment.activity.CommentScoreListActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.KeyStore
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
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
import unnamed.BitmapLoader

/**
 * A commenter's avatar in the comment score list: the row asks the ape gallery (the environment's
 * fixed "gallery" host, online) for the user's avatar image at the row's size, and shows it. The
 * list comes from the fixed "ape" host; a stand-in answers for each host (FixedHostStandIn), and
 * the app's client trusts both.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (FixedHostStandIn; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine",
        "com.zensazo.android.common.comment", "com.zensazo.android.common.ape"])
class CommentAvatarTest {

    private val list = FixedHostStandIn(MockWebServer(), "api.service.example") { request ->
        if (request.path.orEmpty().startsWith("/comment/android/course/42/comments?")) {
            MockResponse().setBody("""{"total":1,"items":[""" +
                """{"id":9,"score":5.0,"content":"fun","ordinalTime":1900,"user":{"userId":3,"avatarId":"av1"}}]}""")
        } else {
            MockResponse().setBody("{}")
        }
    }
    private val gallery = FixedHostStandIn(MockWebServer(), "gallery.example") {
        MockResponse().setBody(Buffer().write(png()))
    }
    private val bothTrusted = File.createTempFile("stand-ins", ".p12").apply { deleteOnExit() }

    @Before
    fun setUp() {
        // each stand-in names its own trust store; the app's one client is to trust both
        val merged = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        listOf(list, gallery).forEachIndexed { i, standIn ->
            standIn.start()
            val store = KeyStore.getInstance("PKCS12")
            FileInputStream(System.getProperty("javax.net.ssl.trustStore")).use { store.load(it, "stand-in".toCharArray()) }
            merged.setCertificateEntry("stand-in-$i", store.getCertificate("stand-in"))
        }
        FileOutputStream(bothTrusted).use { merged.store(it, "stand-in".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", bothTrusted.absolutePath)
        // a start after the privacy agreement: the start's whole graph runs (the image hosts too)
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        StartRun.installProviders(app)
        shadowOf(Looper.getMainLooper()).idle()
        forgetCachedAvatar()
    }

    @After
    fun tearDown() {
        forgetCachedAvatar()
        StartRun.endProcess()
        gallery.close()
        list.close()
        bothTrusted.delete()
    }

    @Test
    fun rowShowsTheAvatarFromTheGallery() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentScoreListActivity::class.java)
            .putExtra("business", "course").putExtra("business_id", "42")
            .putExtra(CommentScoreListActivity.EXTRA_SCORE, 5.0).putExtra(CommentScoreListActivity.EXTRA_COUNT, 1)
        val screen = Robolectric.buildActivity(CommentScoreListActivity::class.java, intent).setup().get()
        waitFor { screen.comments.isNotEmpty() }
        // the row as the list binds it
        val adapter = screen.mAdapter
        val row = (0 until adapter.count).map { adapter.getView(it, null, screen.listView) }.single { it is CommentScoreAdapterItem }
        val avatar = views(row).filterIsInstance<AsyncRoundImageView>()
            .single { it.id == row.resources.getIdentifier("ytkcomment_avatar", "id", row.context.packageName) }
        waitFor { avatar.loaded }

        val size = CommentScoreAdapterItem.avatarSize.toString()
        val asked = gallery.requests.last { it.method == "GET" }.requestUrl!!
        assertEquals("/android/ape/images/av1", asked.encodedPath)
        assertEquals(size, asked.queryParameter("width"))
        assertEquals(size, asked.queryParameter("height"))
        assertEquals("true", asked.queryParameter("strict"))
        assertTrue(avatar.loaded)
        assertEquals(12, ((avatar.drawable as BitmapDrawable).bitmap).width)
    }

    /** The image cache keeps files by url in a store folder outside the run's own folders: no avatar of an earlier run. */
    private fun forgetCachedAvatar() {
        val url = ApeGalleryApi.getPublicImageUrl("av1", CommentScoreAdapterItem.avatarSize, true)
        BitmapLoader.instance!!.fileCache.getCacheFile(url).delete()
    }

    private fun png(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
