/*
 * Drives the comment score list against a FixedHostStandIn built on MockWebServer that answers for
 * the api host. Setup starts it and runs the MMKV and Ytk start steps; teardown closes it. One
 * test checks the first request and the list's state. The other writes a comment through
 * MyCommentScoreActivity, then checks the posted body and how the list takes it in. waitFor polls
 * with real sleeps while idling the main looper, so network work can finish and its main-thread
 * callbacks run.
 */
package com.zensazo.android.common.comment.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zensazo.android.common.comment.ui.CommentSelectRatingBar
import com.vallenix.android.zebraenglish.FixedHostStandIn
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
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

/**
 * The comment score list, opened as its header opens the comment screens (an explicit intent with
 * the business, its id and the score extras). Its api asks the fixed "ape" host of the current
 * environment (api.service.example, online); a stand-in answers for that host (FixedHostStandIn).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (FixedHostStandIn; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine",
        "com.zensazo.android.common.comment"])
class CommentScoreListActivityTest {

    /**
     * Answers by path: a two-item page for course 42's comments, with ordinal times 1900 then
     * 1700, newest first. User-levels gets an empty object, any POST gets the new comment, and
     * anything else gets 404.
     */
    private val standIn = FixedHostStandIn(MockWebServer(), "api.service.example") { request ->
        val path = request.path.orEmpty()
        when {
            path.startsWith("/comment/android/course/42/comments?") -> MockResponse().setBody(
                """{"total":2,"items":[""" +
                    """{"id":9,"score":5.0,"content":"fun","ordinalTime":1900,"user":{"userId":3}},""" +
                    """{"id":7,"score":3.0,"content":"ok","ordinalTime":1700,"user":{"userId":4}}]}""")
            path.startsWith("/ape-hierarchy/android/user-levels") -> MockResponse().setBody("{}")
            // Any POST gets this answer whatever its path; the test checks the posted path itself
            // afterwards.
            request.method == "POST" -> MockResponse().setBody(
                """{"id":11,"score":5.0,"content":"nice","ordinalTime":2000,"user":{"userId":0}}""")
            else -> MockResponse().setResponseCode(404)
        }
    }
    private val requests = standIn.requests

    @Before
    fun setUp() {
        standIn.start()
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
    }

    @After
    fun tearDown() {
        standIn.close()
    }

    @Test
    fun firstPageIsAskedOnTheApeHostAndListed() {
        val activity = openList()

        val asked = requests.map { it.requestLine }
        assertEquals("CONNECT api.service.example:443 HTTP/1.1", asked.first())
        // The first page asks with cursor 0/0 and limit 15. Passing asked.toString() as the
        // message prints every request line on failure.
        assertTrue(asked.toString(), "GET /comment/android/course/42/comments?cursorId=0&cursorTime=0&limit=15 HTTP/1.1" in asked)
        assertEquals(listOf(9, 7), activity.comments.map { it.id })
        assertEquals(listOf(9, 7), activity.mAdapter.items.map { it.id })
        // the last comment is the next page's cursor; a page under 15 is the last one
        assertEquals(7, activity.lastCommentId)
        assertEquals(1700L, activity.lastOrdinalTime)
        // Two items is fewer than 15, so the footer list holds only the no-more footer.
        assertEquals(listOf(activity.noMoreFooterView), activity.mAdapter.footerViews)
        assertEquals(View.VISIBLE, activity.listView.visibility)
        // 4.0 equals both the EXTRA_SCORE extra and the mean of the page's 5.0 and 3.0, so this
        // check cannot tell the two sources apart.
        assertEquals(4.0, activity.averageScore, 0.0)
    }

    @Test
    fun myNewCommentIsPostedAndFoldedIntoTheList() {
        val list = openList()
        // The header's write button starts MyCommentScoreActivity. Its intent is read from the
        // shadow application and built by hand.
        textView(list.listHeader, "写评价").performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val mine = Robolectric.buildActivity(MyCommentScoreActivity::class.java, opened).setup().get()

        CommentSelectRatingBar.updateRating(views(mine.window.decorView).filterIsInstance<CommentSelectRatingBar>().single(), 5)
        MyCommentScoreActivity.getContentEdit(mine).setText("nice")
        textView(mine.window.decorView, "提交").performClick()
        // Waits until the writing screen is finishing, then checks what was posted.
        waitFor { mine.isFinishing }

        val posted = requests.single { it.method == "POST" }
        assertEquals("/comment/android/course/42/comments", posted.path)
        val body = JSONObject(posted.body.readUtf8())
        assertEquals(5.0, body.getDouble("score"), 0.0)
        assertEquals("nice", body.getString("content"))
        // the list hears "update.comment": the new score is one more rating, (4.0 * 3 + 5) / 4
        assertEquals(listOf(11, 9, 7), list.comments.map { it.id })
        assertEquals(4.25, list.averageScore, 0.0)
        // The count of 3 from the intent extra plus the new comment gives 4.
        assertEquals(4, list.commentCount)
        // Serves as a check: textView's single throws unless the header now holds exactly one view
        // with this text.
        textView(list.listHeader, "我的评价")
    }

    /** Opens the list as its header opens the comment screens, and waits for its first page. */
    private fun openList(): CommentScoreListActivity {
        // The score and count extras, 4.0 and 3, are the base the new comment's average and count
        // build on.
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentScoreListActivity::class.java)
            .putExtra("business", "course").putExtra("business_id", "42")
            .putExtra(CommentScoreListActivity.EXTRA_SCORE, 4.0).putExtra(CommentScoreListActivity.EXTRA_COUNT, 3)
        val activity = Robolectric.buildActivity(CommentScoreListActivity::class.java, intent).setup().get()
        // Also stops on the reload tip view, the failed-load state, so a broken load does not wait
        // the full 20 seconds.
        waitFor { activity.comments.isNotEmpty() || activity.mReloadTipView != null }
        return activity
    }

    /**
     * Polls every 50 ms for up to 20,000 ms. On timeout it returns without error and leaves the
     * caller's assertions to fail; the final idle runs anything posted after the last check.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * single with a predicate throws when no view or more than one view has the text.
     */
    private fun textView(root: View, text: String): TextView =
        views(root).filterIsInstance<TextView>().single { it.text.toString() == text }
}
