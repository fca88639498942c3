package unnamed

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The native path "downloadManage" (registered for OfflineManagerRouteHandler) is dispatched the way
 * the zenglish scheme route dispatches a matched path, and opens the offline manager screen with the
 * parent-center source. Needs the encyclopedia route group in the build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class OfflineManagerRouteTest {

    @Test
    fun downloadManageOpensTheOfflineManagerScreen() {
        // As the app starts: the router comes up with ZebraApplication, then MMKV and the report
        // manager's delegates (the dispatch logs the route and reads the host).
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)

        val handled = NativeRouteHandler().handle("downloadManage", HashMap(), null)

        assertTrue(handled)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.zebra.pedia.offlineManager.OfflineManagerActivity", intent.component!!.className)
        assertEquals("parentcenter", intent.getStringExtra("source"))
    }
}
