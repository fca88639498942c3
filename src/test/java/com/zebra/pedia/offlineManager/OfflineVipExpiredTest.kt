package com.zebra.pedia.offlineManager

import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.encyclopedia.offlinedownload.OfflineDownloadManager
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.pedia.home.standin.HomeStandInRun
import com.zebra.pedia.offlineManager.dialog.OfflineVipExpiredDialog
import com.zebra.pedia.offlineManager.fragment.OfflineDownloadedFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.NativeRouteHandler

/**
 * The offline manager's downloaded tab, for a member whose offline play has ended (the server's
 * popup answer: canPlayOffline false): the downloaded pack shows expired, and its tap opens the
 * VIP-expired dialog for that pack instead of the pack's courses.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (TlsStandIn through HomeStandInRun; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.zebra.pedia.offlineManager.dialog"])
class OfflineVipExpiredTest {

    private val run = HomeStandInRun(mapOf("/offline-download/popup-jump-url" to
        """{"vip":false,"popupJumpUrl":"https://localhost/vip","canPlayOffline":false}"""))

    @After
    fun tearDown() = run.stop()

    @Test
    fun anExpiredMembersPackTapOpensTheVipExpiredDialog() {
        run.startProcess()
        // one course of pack 7 downloaded in full
        OfflineDownloadManager.components!!.stateHub.set(TaskKey(7, 70, "hd", "zh"), TaskState.Done(1000, 1))
        NativeRouteHandler().handle("downloadManage", HashMap(), null)
        val screen = Robolectric.buildActivity(OfflineManagerActivity::class.java, shadowOf(run.app).nextStartedActivity).setup().get()
        run.settle(3)
        assertTrue(run.requests.any { it.path!!.contains("/offline-download/popup-jump-url") })

        val tab = screen.supportFragmentManager.fragments.filterIsInstance<OfflineDownloadedFragment>().single()
        val list = tab.requireView().findViewById<RecyclerView>(unnamed.IdRes4.recyclerView)!!
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        run.settle(1)

        val dialog = tab.childFragmentManager.findFragmentByTag("OfflineVipExpiredDialog") as OfflineVipExpiredDialog
        assertEquals(7L, dialog.packageId)
        assertEquals(null, shadowOf(run.app).nextStartedActivity)
    }
}
