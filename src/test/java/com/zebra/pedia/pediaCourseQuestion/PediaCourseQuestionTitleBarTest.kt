/*
 * Builds a bare host Activity and navigates the settings route from it, then builds the
 * PediaCourseQuestionSettingActivity that was started and inspects its Compose semantics tree.
 * nodes collects the semantics nodes under each Compose root in the window. The test picks the
 * title and the back icon from that list by text, click action and image role, checks where they
 * sit, then invokes the back icon's click and expects the screen to finish.
 */
package com.zebra.pedia.pediaCourseQuestion

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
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
import org.robolectric.shadows.ShadowLooper
import unnamed.RouterUtils
import unnamed.StringResourceIds11

/**
 * The Compose title bar (TitleBar, its back icon from the Compose theme) of the practice-question
 * settings that the settings screen opens by route: it shows the screen's title, and a tap on the
 * back icon left of it leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class PediaCourseQuestionTitleBarTest {
    @Before
    fun setUp() {
        StartRun.installProviders(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    /**
     * Depth-first search of the view tree that stops at each Compose root and walks its unmerged
     * semantics tree, so merged children still appear as nodes of their own; the Android children
     * of a Compose root are not searched, and plain views add nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> {
        if (view is ViewRootForTest) {
            val out = mutableListOf<SemanticsNode>()
            fun walk(n: SemanticsNode) { out += n; n.children.forEach { walk(it) } }
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
            return out
        }
        return if (view is ViewGroup) (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) } else emptyList()
    }

    @Test
    fun titleBarShowsTheTitleAndItsBackIconLeaves() {
        // The bare Activity serves only as the navigation context; the route's start is read back
        // as its next started activity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        RouterUtils.buildRoute("/encyclopedia/PediaCourseQuestionSettingActivity").navigate(host)
        val intent = shadowOf(host).nextStartedActivity
        // The safe calls let a missing start fail here on the class name instead of with a null
        // dereference.
        assertEquals(PediaCourseQuestionSettingActivity::class.java.name, intent?.component?.className)
        val screen = Robolectric.buildActivity(PediaCourseQuestionSettingActivity::class.java, intent).setup().get()
        // Lets the composition and layout finish before the semantics are read.
        ShadowLooper.idleMainLooper()

        val all = nodes(screen.window.decorView)
        val title = screen.getString(StringResourceIds11.pedia_course_question_setting_title)
        // the bar's title: the tappable text, centred on the screen's width
        val titleNode = all.first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == title }
        assertTrue(titleNode.config.contains(SemanticsActions.OnClick))
        // Checked to within 1 pixel: for a decor view 320 wide, the title's centre must lie
        // between 159 and 161.
        assertEquals(screen.window.decorView.width / 2f, titleNode.boundsInRoot.center.x, 1f)
        // left of it, the back icon the theme names (a tappable box holding an image)
        val back = all.first { n -> n.config.contains(SemanticsActions.OnClick) && n.children.any { it.config.getOrNull(SemanticsProperties.Role) == Role.Image } }
        // Its right edge at or left of the title's left edge means the two do not overlap and the
        // icon lies to the left.
        assertTrue(back.boundsInRoot.right <= titleNode.boundsInRoot.left)
        // Vertical centres within 1 pixel: the icon and the title share one row.
        assertEquals(titleNode.boundsInRoot.center.y, back.boundsInRoot.center.y, 1f)

        // Calls the click lambda directly, with no touch event, then idles so that the resulting
        // finish takes effect.
        back.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertTrue(screen.isFinishing)
    }
}
