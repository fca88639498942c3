package com.zebra.service.projection

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.projection.mirror.ProjectionManager
import com.vallenix.android.zebraenglish.projection.tv.TvProjectionView
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The projection service that the settings and web pages call is found through its provider index
 * ("/ProjectionService/ProjectionService"): it hands out the projection manager, which casts by
 * mirroring as the projection config says, and the TV device view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class ProjectionServiceRouteTest {

    @Test
    fun serviceHandsOutTheManagerAndTheTvView() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        StartRun.pointRouterAt(app)

        assertSame(ProjectionManager, ProjectionServiceApi.getProjectionManager())
        assertTrue(ProjectionServiceApi.getProjectionManager().isMirrorProjection())
        assertTrue(ProjectionServiceApi.createTvProjectionView(app) is TvProjectionView)
    }
}
