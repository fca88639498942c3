package com.zebra.service.liveClasses

import com.zebra.service.loader.ServiceLocator
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RouteHandler

/**
 * The service registry builds the route handler it names for "oneToManyLiveClassroom" (the large
 * live room) from its class name, as ZebraActivityRouter does at start, and the handler takes that
 * native path.
 */
@RunWith(RobolectricTestRunner::class)
class LiveClassesRouteHandlerLoadTest {

    @Test
    fun registryBuildsTheLargeRoomHandler() {
        val handler = ServiceLocator.loadSingleService(RouteHandler::class.java, "oneToManyLiveClassroom", null)

        assertTrue(handler is LiveClassesNativeRouterHandler)
        assertTrue(handler!!.getValidNativePatterns().contains("oneToManyLiveClassroom"))
    }
}
