package com.vallenix.zebra.live.module.large.mvp

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import com.google.protobuf.ByteString
import com.vallenix.android.zebraenglish.FixedHostStandIn
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.vallenix.live.proto.userdata.UserDatasProto
import com.vallenix.zebra.live.common.data.course.Episode
import com.vallenix.zebra.live.conan.large.ConanLargeLiveActivity
import com.vallenix.zebra.live.engine.common.userdata.base.UserDataWrapper
import com.vallenix.zebra.live.engine.conan.common.UpdateUserOnlineType
import com.vallenix.zebra.live.engine.conan.large.RoomInfo
import com.vallenix.zebra.live.engine.conan.widget.WidgetConfig
import com.vallenix.zebra.live.helper.RouterHelper
import com.vallenix.zebra.live.helper.ReplayStorageHelper
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import unnamed.AccountManagerImpl

/**
 * The large live room once entered: it lists its resources on the live server (the web app's zip
 * among them, kept from an earlier download) and enters once the engine is connected. Web app: when
 * the room's info names the web app's zip, the room unpacks it and opens its page in its browser.
 * Online state: the room tells the engine when the app goes to the background and comes back.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (FixedHostStandIn; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class, ShadowLivePlayEngine::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine",
        "com.vallenix.zebra.live.module.large.mvp"])
class LargeLiveRoomEnteredTest {

    private val standIn = FixedHostStandIn(MockWebServer(), "conan.cn.example") { request ->
        if (request.requestUrl!!.encodedPath == "/conan-sky-room/android/liveRooms/12/resourceInfos") {
            MockResponse().setBody("""[{"resourceId":"webapp-1.zip","fileSize":120}]""")
        } else {
            MockResponse().setResponseCode(404)
        }
    }

    @Before
    fun setUp() {
        standIn.start()
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        AccountManagerImpl.initWithDir(app, File(app.filesDir, "tvFiles"))
    }

    @After
    fun tearDown() {
        standIn.close()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun webViews(view: android.view.View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the room from its route; its resources listed, the engine connects and the room is entered. */
    private fun enterRoom(): ActivityController<ConanLargeLiveActivity> {
        // the web app's zip as an earlier download of the room's resources left it
        val zip = File(ReplayStorageHelper.getDataInstance().getStorePathFromId("webapp-1.zip"))
        ZipOutputStream(FileOutputStream(zip)).use {
            it.putNextEntry(ZipEntry("index.html"))
            it.write("<html><body>board</body></html>".toByteArray())
            it.closeEntry()
        }
        val starter = Robolectric.buildActivity(Activity::class.java).setup().get()
        val episode = Episode()
        episode.liveRoomId = 12
        RouterHelper.gotoTargetActivity(episode, 1, null, starter, null, 0)
        val controller = Robolectric.buildActivity(ConanLargeLiveActivity::class.java,
            shadowOf(starter).nextStartedActivity).setup()
        val room = controller.get()
        idleUntil { room.getModuleHolder().liveEngineManager!!.liveEngineCtrl != null }
        room.getModuleHolder().liveEngineManager!!.onConnected() // the engine's connected callback: no live server here
        idleUntil { room.getModuleHolder().enterRoomFlowPresenter!!.isRoomEntered() }
        return controller
    }

    @Test
    fun roomUnpacksItsWebAppAndOpensThePage() {
        val room = enterRoom().get()

        // the room's info names the web app (widget 3/8 holds its url)
        val sent = RoomInfo()
        sent.globalWidgetConfig.add(WidgetConfig().fromProto(UserDatasProto.WidgetConfigProto.newBuilder()
            .setKey(UserDatasProto.WidgetKeyProto.newBuilder().setOrgId(3).setWidgetId(8))
            .setData(ByteString.copyFromUtf8("""{"appResourceUrl":"webapp-1.zip"}""")).build()))
        val wire = ByteArrayOutputStream()
        UserDataWrapper.serialize(wire, sent)
        room.getModuleHolder().liveCornerStonePresenter!!.liveEngineCallback!!
            .onUserData(UserDataWrapper.parse(ByteArrayInputStream(wire.toByteArray())))

        idleUntil { webViews(room.window.decorView).any { shadowOf(it).lastLoadedUrl != null } }
        val page = shadowOf(webViews(room.window.decorView).single()).lastLoadedUrl
        val zip = File(ReplayStorageHelper.getDataInstance().getStorePathFromId("webapp-1.zip"))
        val unpacked = File(zip.parentFile, "webapp-1")
        assertTrue(page, page.startsWith("file:///" + unpacked.absolutePath + "/index.html?"))
        assertTrue(page, page.contains("liveRoomId=12"))
        assertEquals("<html><body>board</body></html>", File(unpacked, "index.html").readText())
    }

    @Test
    fun webAppLoadingEndsWithItsProgressHidden() {
        val room = enterRoom().get()
        val view = room.getModuleHolder().webAppPresenter!!.v

        view.showLoading()
        view.dismissLoading()
        assertEquals(android.view.View.GONE,
            room.findViewById<android.view.View>(com.vallenix.zebra.live.base.R.id.live_progress)!!.visibility)
    }

    @Test
    fun roomReportsItsOnlineStateToTheEngine() {
        val room = enterRoom()
        ShadowLivePlayEngine.sent.clear()

        room.pause().stop() // the app goes to the background
        room.restart().start().resume() // and comes back
        val states = ShadowLivePlayEngine.sent.map { UserDataWrapper.parse(ByteArrayInputStream(it)) }
            .filterIsInstance<UpdateUserOnlineType>().map { it.isOnBackstage }
        assertEquals(listOf(true, false), states)
    }
}
