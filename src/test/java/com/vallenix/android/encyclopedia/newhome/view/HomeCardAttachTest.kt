/*
 * Checks that home cards keep and show their data whatever the order of binding and attaching.
 * Each view test puts cards in a FrameLayout that is a themed activity's content view, binds and
 * adds them in a chosen order, and idles the main looper. It then reads the cards' texts or the
 * calls recorded on a proxied player. One test instead builds an Epoxy controller with a big-card
 * model and counts its adapter items. The app's start tasks run before each test.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.EpoxyController
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.newsale.data.TitleVo
import com.vallenix.android.zebraenglish.sale.data.CouponTemplate
import com.vallenix.android.zebraenglish.sale.data.LargeCard
import com.vallenix.android.zebraenglish.sale.data.LargeCardStyle
import com.vallenix.android.zebraenglish.sale.data.MediaContent
import com.vallenix.android.zebraenglish.sale.data.TrialMemberZoneTemplate
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.vallenix.android.zebraenglish.startup.ZbImageLoaderStartUp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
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
import unnamed.VideoPlayer
import java.lang.reflect.Proxy

/**
 * The home list binds a freshly built card before it joins the list, and detaches and attaches
 * cards again as it scrolls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class HomeCardAttachTest {

    @Before
    fun startTasks() {
        MMKVStartUp().create(RuntimeEnvironment.getApplication())
        InitYtkStartUp().create(RuntimeEnvironment.getApplication())
        ZbImageLoaderStartUp().create(RuntimeEnvironment.getApplication())
    }

    /**
     * The layout is set as the activity's content, so adding a card to it attaches the card to the
     * window.
     */
    private fun list(): FrameLayout {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        return FrameLayout(activity).also { activity.setContentView(it) }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun cardsBoundBeforeJoiningTheListShowTheirDataOnceAttached() {
        val list = list()
        // Each template is set before bindView, so binding has data to show.
        val coupon = HomeCouponView(list.context).apply { couponTemplate = CouponTemplate("Spring coupon", null, null, null, "Use") }
        val bigCard = RecommendBigCardView(list.context).apply {
            largeCardTemplate = LargeCard(1, 2, null, "Big card", null, null, null, null, null, LargeCardStyle(null, null))
        }
        val postTitle = NewPostTitleView(list.context).apply { titleVo = TitleVo("New posts") }
        val trialZone = TrialMemberZoneView(list.context).apply {
            // The expiry is one hour after the server time.
            template = TrialMemberZoneTemplate(null, null, NetworkStore.getInstance().serverTime + 3_600_000, null, null, null, null, null, null)
        }

        // All four cards are bound while detached and only then added to the list. This is the
        // order the home list uses for a freshly built card.
        coupon.bindView()
        bigCard.bindView()
        postTitle.bindView()
        trialZone.bindView()
        list.addView(coupon)
        list.addView(bigCard)
        list.addView(postTitle)
        list.addView(trialZone)
        // Idling runs the work the cards posted to the main thread once they were attached.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(texts(coupon).toString(), "Spring coupon" in texts(coupon))
        assertTrue(texts(bigCard).toString(), "Big card" in texts(bigCard))
        assertTrue(texts(postTitle).toString(), "New posts" in texts(postTitle))
        // The trial zone's texts include the shown characters while the offer is running.
        assertTrue(texts(trialZone).toString(), "过期" in texts(trialZone))
    }

    @Test
    fun bigCardVoiceTapMutesTheVideo() {
        val list = list()
        val calls = mutableListOf<String>()
        // A dynamic proxy implements VideoPlayer and records each call as the method name followed
        // by its argument list, for example setMuted[true]. Methods returning a primitive boolean
        // get false because null cannot be unboxed. All others get null.
        val player = Proxy.newProxyInstance(VideoPlayer::class.java.classLoader, arrayOf(VideoPlayer::class.java)) { _, method, args ->
            calls += method.name + (args?.toList() ?: "")
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        }
        val bigCard = RecommendBigCardView(list.context).apply {
            // The MediaContent gives the big card a video URL.
            largeCardTemplate = LargeCard(1, 2, null, "Big card", null, MediaContent(2, null, "https://video.test/a.mp4"), null, null, null, LargeCardStyle(null, null))
            // The private player field is set by reflection, so the card drives the recording
            // proxy.
            RecommendBigCardView::class.java.getDeclaredField("player").apply { isAccessible = true }.set(this, player)
        }
        // This card is added to the list before binding, the reverse of the first test's order.
        list.addView(bigCard)
        bigCard.bindView()
        shadowOf(Looper.getMainLooper()).idle()

        bigCard.binding.imgVoice.performClick()
        // Only the last recorded call is checked, so the mute must be the final player call the
        // tap makes.
        assertEquals("setMuted[true]", calls.last())
    }

    @Test
    fun bigCardModelWithItsSectionNameJoinsTheList() {
        val controller = object : EpoxyController() {
            override fun buildModels() {
                RecommendBigCardViewModel().also {
                    it.id("big-card")
                    it.sectionName = "Recommended"
                }.addTo(this)
            }
        }

        // requestModelBuild schedules the build on the main thread, and idling the looper runs it.
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()

        // One item means the model with its id and section name was accepted into the adapter.
        assertEquals(1, controller.adapter.itemCount)
    }

    @Test
    fun cardsWaitingForAttachSurviveDetachAndReattach() {
        val list = list()
        val title = TitleView(list.context).apply { titleVo = TitleVo("Packs") }
        val middle = MiddleCardItemView(list.context)
        val post = NewPostView(list.context)
        val cards = listOf(title, middle, post)
        // With Main.immediate, each launch starts bindView at once on the test thread. Any wait
        // inside it stays pending while the cards are added, removed and added again.
        MainScope().launch(Dispatchers.Main.immediate) { title.bindView() }
        MainScope().launch(Dispatchers.Main.immediate) { middle.bindView() }
        MainScope().launch(Dispatchers.Main.immediate) { post.bindView() }

        // Attach, detach and attach again, as happens while the list scrolls.
        cards.forEach { list.addView(it) }
        cards.forEach { list.removeView(it) }
        cards.forEach { list.addView(it) }

        // Only the title card's text is read after the cycle.
        assertTrue(texts(title).toString(), "Packs" in texts(title))
    }
}
