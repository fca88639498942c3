package unnamed

import com.vallenix.android.zebraenglish.StartRun
import com.zebra.android.LaunchThemeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/**
 * "native://launchTheme" opens the launch theme screen through its route, and the screen shows its
 * layout.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchThemeRouteHandlerTest {
    @Before
    fun setUp() {
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication())
        // ARouter is started as the program starts it: the route index classes read from the class path
        RouterInitializer.init(RuntimeEnvironment.getApplication())
        StartRun.pointRouterAt(RuntimeEnvironment.getApplication())
    }

    @Test
    fun launchThemeOpensTheLaunchThemeScreen() {
        val handler = LaunchThemeRouteHandler()
        assertTrue(handler.getValidNativePatterns().contains("launchTheme"))
        assertTrue(handler.route("launchTheme", mutableMapOf(), null))

        val intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LaunchThemeActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(LaunchThemeActivity::class.java, intent).setup().get()
        val id = activity.resources.getIdentifier("iv_splash", "id", activity.packageName)
        assertTrue(activity.findViewById<android.widget.ImageView>(id) != null)
    }
}
