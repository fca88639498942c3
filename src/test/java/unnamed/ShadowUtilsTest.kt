/*
 * Applies ShadowUtils.applyOutlineShadow to a laid-out 100 by 50 view. It then reads back the
 * clipping, the elevation and the outline that the view's provider fills.
 */
package unnamed

import android.graphics.Color
import android.graphics.Outline
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The outline shadow: the view clips to a rounded outline that carries the shadow's alpha, and is raised by the elevation. */
@RunWith(RobolectricTestRunner::class)
class ShadowUtilsTest {

    @Test
    fun outlineShadowRoundsTheViewAndCarriesTheAlpha() {
        // Registers the application before any view or dp conversion is used in this test.
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication())
        val view = View(RuntimeEnvironment.getApplication())
        // Gives the view real bounds before the outline is read.
        view.layout(0, 0, 100, 50)

        // The arguments are a radius of 8 dp, an elevation of 16 dp, an alpha of 0.04 and the
        // color, as the dpToPx checks below confirm.
        ShadowUtils.applyOutlineShadow(view, 8, 16, 0.04f, Color.BLACK)

        assertTrue(view.clipToOutline)
        assertEquals(ViewUtils2.dpToPx(16f).toFloat(), view.elevation, 0.01f)
        val outline = Outline()
        // getOutline is called by hand because nothing draws the view in this test.
        view.outlineProvider.getOutline(view, outline)
        // The alpha reaches the outline unchanged.
        assertEquals(0.04f, outline.alpha, 0.0001f)
        assertEquals(ViewUtils2.dpToPx(8f).toFloat(), outline.radius, 0.01f)
    }
}
