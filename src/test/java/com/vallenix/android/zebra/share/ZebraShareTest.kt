/*
 * Fills ZebraShare's shared platforms list with Handler instances, each bound to one SharePlatform
 * and returning a fixed Result2, then checks which handler's result share gives back. The list is
 * cleared before and after every test because it lives on beyond a single test.
 */
package com.vallenix.android.zebra.share

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Result2
import unnamed.ShareParams
import unnamed.SharePlatform
import unnamed.Sharable
import unnamed.WeChatPlatform

/** A share goes to the handler registered for the platform's class; an unknown platform is refused. */
@RunWith(RobolectricTestRunner::class)
class ZebraShareTest {

    private class OtherPlatform : SharePlatform

    /**
     * Returns its given result and ignores context and params, so the result alone shows which
     * handler was picked.
     */
    private class Handler(private val platform: SharePlatform, private val result: Result2) : Sharable {
        override suspend fun share(context: Context, shareParams: ShareParams): Result2 = result
        override fun getPlatform(): SharePlatform = platform
    }

    @Before
    @After
    fun clear() {
        ZebraShare.platforms.clear()
    }

    @Test
    fun sharesThroughTheHandlerOfThePlatformClass() = runBlocking {
        ZebraShare.platforms.add(Handler(OtherPlatform(), Result2.Empty.INSTANCE))
        ZebraShare.platforms.add(Handler(WeChatPlatform(), Result2.Done.INSTANCE))

        // A new WeChatPlatform instance is passed, not the registered one, and the Done handler
        // still answers.
        val result = ZebraShare.share(RuntimeEnvironment.getApplication(), WeChatPlatform(), object : ShareParams {})

        assertSame(Result2.Done.INSTANCE, result)
    }

    /**
     * Passes only if share throws UnKnowPlatformException; clear has just emptied the list, so no
     * handler matches OtherPlatform.
     */
    @Test(expected = ZebraShare.UnKnowPlatformException::class)
    fun refusesAPlatformWithoutHandler() {
        runBlocking {
            ZebraShare.share(RuntimeEnvironment.getApplication(), OtherPlatform(), object : ShareParams {})
        }
    }
}
