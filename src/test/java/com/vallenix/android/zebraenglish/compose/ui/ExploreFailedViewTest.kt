package com.vallenix.android.zebraenglish.compose.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.android.common.model.User
import com.zebra.android.lib.zebraUi.ThemeManager
import com.zebra.pedia.home.explore.HomeExploreFragment
import com.zebra.pedia.home.standin.HomeStandInRun
import com.zebra.service.account.AccountServiceApi
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.StringResources9

/**
 * The Compose failure page (EmptyFullScreenView) of a signed-in user's explore tab: when the server fails
 * the tab shows the failure message and the retry button, the picture and the button as wide as the
 * app's ui theme (ComposeThemeManager) says; the button asks again and, answered, the cards replace
 * the failure page.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (HomeStandInRun: an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.zebra.pedia.home.explore"])
class ExploreFailedViewTest {

    // no answer for the explore tab yet: the server says 404
    private val run = HomeStandInRun(emptyMap())

    @After
    fun tearDown() {
        AccountServiceApi.userLogic.clearSession()
        run.stop()
    }

    @Test
    fun failurePageRetriesAndGivesWayToTheCards() {
        run.startProcess()
        // as a login leaves it: the signed-in user in the account store
        AccountServiceApi.userLogic.setUser(Gson().fromJson("""{"id":4242}""", User::class.java))
        val explore = run.openHome(StringResources9.home_tab_discover).single { it is HomeExploreFragment }
        val message = explore.getString(StringResources9.home_explore_load_failed_desc)
        val retry = explore.getString(StringResources9.home_explore_load_failed_button)
        val shown = HomeStandInRun.texts(explore)
        assertTrue(shown.toString(), shown.containsAll(listOf(message, retry)))
        // the widths come from the theme (the tab has no height under Robolectric)
        val density = explore.resources.displayMetrics.density
        val theme = ThemeManager.theme.emptyFullScreenViewTheme
        val nodes = HomeStandInRun.nodes(explore.requireView())
        val picture = nodes.single { it.config.getOrNull(SemanticsProperties.Role) == Role.Image }
        assertEquals(theme.image.sizeDp * density, picture.size.width.toFloat(), 1f)
        var button = nodes.single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == retry }
        while (!button.config.contains(SemanticsActions.OnClick)) button = button.parent!!
        assertEquals(theme.settings.widthDp * density, button.size.width.toFloat(), 1f)

        // the server is back
        val before = run.server.dispatcher
        run.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.requestUrl!!.encodedPath.endsWith("/explore-tab")) {
                    synchronized(run.requests) { run.requests += request }
                    MockResponse().setBody("""{"cardSets":[{"id":7,"name":"Animals","tag":0}]}""")
                } else before.dispatch(request)
        }
        val asked = synchronized(run.requests) { run.requests.count { it.requestUrl!!.encodedPath.endsWith("/explore-tab") } }
        HomeStandInRun.click(explore, retry)
        run.settle(3)

        assertEquals(asked + 1, synchronized(run.requests) { run.requests.count { it.requestUrl!!.encodedPath.endsWith("/explore-tab") } })
        val after = HomeStandInRun.texts(explore)
        assertTrue(after.toString(), "Animals" in after)
        assertTrue(after.toString(), message !in after)
    }
}
