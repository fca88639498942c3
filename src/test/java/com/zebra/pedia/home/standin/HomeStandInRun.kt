package com.zebra.pedia.home.standin

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.routes.`ARouter$$Group$$home`
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.TlsStandIn
import com.zebra.pedia.home.frame.activity.HomeActivity
import com.zebra.service.privacy.PrivacyServiceApi
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home tests' run: a local stand-in server (TLS, on the app's host setting) answering the paths
 * (or a path with its query) it is given, "{server}" in an answer standing for the server's own url,
 * the process started as after the welcome screen's consent (the startup graph runs in full), and
 * the phone home opened from its route "/home/homeActivity". Each test class using it runs in its
 * own sandbox (TlsStandIn).
 */
class HomeStandInRun(pageAnswers: Map<String, String>) {

    /**
     * The login pop a logged-out home asks for at once: none, no forced login (a failed answer would
     * end the process: LoginPopUseCase lets the request's exception escape).
     */
    private val answers = mapOf("/cold-boot" to """{"code":0,"data":{"forceLogin":false}}""") + pageAnswers

    val server = MockWebServer()
    private val tls = TlsStandIn(server)
    val requests = mutableListOf<RecordedRequest>()
    val app: Application get() = RuntimeEnvironment.getApplication()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                synchronized(requests) { requests += request }
                val path = request.requestUrl!!.encodedPath
                val query = request.requestUrl!!.encodedQuery?.let { "$path?$it" }
                val body = answers.entries.firstOrNull { path.endsWith(it.key) || query?.endsWith(it.key) == true }?.value
                return if (body != null) MockResponse().setBody(body.replace("{server}", "https://localhost:" + server.port))
                    else MockResponse().setResponseCode(404)
            }
        }
        server.start()
    }

    /** Starts the process with the consent the welcome screen stores, and points the api hosts at the stand-in. */
    fun startProcess() {
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        StartRun.installProviders(app)
        TlsStandIn.pointHostsAt("https://localhost:" + server.port)
        settle(3)
    }

    /**
     * Opens the home screen as its route names it; returns the home's tab pages once they have loaded.
     * With [tabLabel] (a tab's string id), taps that tab in the tab bar, as a user does, so that its page shows.
     */
    fun openHome(tabLabel: Int? = null): List<Fragment> {
        val routes = HashMap<String, RouteMeta>()
        `ARouter$$Group$$home`().loadInto(routes)
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, routes.getValue("/home/homeActivity").destination)).setup().get()
        settle(8)
        val wrapper = home.supportFragmentManager.findFragmentByTag("HomeWrapperFragment")!!
        if (tabLabel != null) {
            click(wrapper.requireView(), app.getString(tabLabel))
            settle(3)
        }
        return wrapper.childFragmentManager.fragments
    }

    fun stop() {
        StartRun.endProcess()
        server.shutdown()
        tls.close()
    }

    /** Lets the main looper and the network threads run for about n seconds. */
    fun settle(seconds: Int) {
        repeat(seconds * 2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
        }
    }

    companion object {
        /** The Compose nodes a view shows (each composition root under it, depth first). */
        fun nodes(view: View): List<SemanticsNode> {
            // a screen shows what it last drew: Robolectric lays the window out but draws no frame, and
            // Compose's lazy lists measure their items when drawn
            val window = view.rootView
            if (window.width > 0 && window.height > 0) {
                window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
            }
            val roots = mutableListOf<ViewRootForTest>()
            fun find(v: View) {
                if (v is ViewRootForTest) roots += v
                if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
            }
            find(view)
            val out = mutableListOf<SemanticsNode>()
            fun walk(n: SemanticsNode) { out += n; n.children.forEach { walk(it) } }
            roots.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            return out
        }

        fun texts(page: Fragment): List<String> =
            nodes(page.requireView()).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

        /** Clicks the clickable node that holds the text, as a tap on it does. */
        fun click(view: View, text: String) {
            var node: SemanticsNode? = nodes(view).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            node!!.config[SemanticsActions.OnClick].action!!.invoke()
        }

        fun click(page: Fragment, text: String) = click(page.requireView(), text)
    }
}
