/*
 * Builds HomePreOrderViewModel from three interface objects: a binder that always reports true, a
 * repository backed by the tab field, and a listener that records every tab it receives. The first
 * test fixes the card's count label and card type for each sale status. The second collects
 * tabUiState on the main looper, refreshes, and checks that the listener got the store's own tab
 * exactly once and that loading ended as IDLE(true).
 */
package com.zebra.pedia.home.preorder

import android.os.Looper
import com.zebra.pedia.home.mission.LoadingState
import com.zebra.pedia.home.preorder.data.HomePreOrderTabVO
import com.zebra.pedia.home.preorder.data.PreOrderCardType
import com.zebra.pedia.home.preorder.data.PreOrderSaleStatusEnum
import com.zebra.pedia.home.preorder.data.UserPackPreOrderSaleVO
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.PreOrderTabListener
import unnamed.PreOrderTabRepository
import unnamed.StateBinder

/**
 * The pre-order tab's rules: the learner/reservation count label of a pack card and its card type,
 * and a reload that succeeds hands the loaded tab to the video pre-cache and reports IDLE(success).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomePreOrderViewModelTest {

    // The tab data the store already holds (the use case seeds its state from it).
    private val tab = MutableStateFlow<HomePreOrderTabVO?>(HomePreOrderTabVO(normalVip = true, experimentType = 0))
    /**
     * Each tab handed to onPreOrderTabChanged, in call order; the reload test reads its size and
     * first entry.
     */
    private val cachedTabs = mutableListOf<HomePreOrderTabVO?>()

    private val viewModel = HomePreOrderViewModel(
        object : StateBinder {
            override fun bindScope(coroutineScope: CoroutineScope) {}
            override fun observeState(): StateFlow<Boolean> = MutableStateFlow(true)
        },
        object : PreOrderTabRepository {
            override fun getPreOrderTab(): StateFlow<HomePreOrderTabVO?> = tab
            override fun refreshPreOrder(id: Long) {}
            override fun isPreOrderAvailable(id: Long): Boolean = false
            // The availability check always completes with true at once, so a refresh never waits
            // on it.
            override fun checkPreOrderAsync(scope: CoroutineScope): Deferred<Boolean> = CompletableDeferred(true)
        },
        object : PreOrderTabListener {
            override fun onPreOrderTabChanged(`$this$coroutineScope`: CoroutineScope, tabVO: HomePreOrderTabVO?) {
                cachedTabs += tabVO
            }
        }
    )

    /**
     * Only status, the two counts and preOrder vary between cases. The status goes in as its
     * value, and every other field is fixed.
     */
    private fun sale(status: PreOrderSaleStatusEnum, saleCount: Long = 0, preOrderCount: Long = 0, preOrder: Boolean = false) =
        UserPackPreOrderSaleVO(
            id = 1, packId = 2, mediaType = 0, onSaleTime = 0, type = 0, status = status.value,
            preOrder = preOrder, normalVip = false, preOrderCount = preOrderCount, saleCount = saleCount,
            remindPreOrder = false, isExperiment = false, resourceType = 0
        )

    @Test
    fun countLabelIsBucketedAndNamedByStatus() {
        // SALEABLE labels saleCount as learners: 123456 shows as "10万+" and 2000000 as "100万+".
        assertEquals("10万+ 在学", viewModel.getSaleCountText(sale(PreOrderSaleStatusEnum.SALEABLE, saleCount = 123456)))
        assertEquals("100万+ 在学", viewModel.getSaleCountText(sale(PreOrderSaleStatusEnum.SALEABLE, saleCount = 2000000)))
        // SUBSCRIBE and EXCHANGEABLE label preOrderCount as reservations: 45678 shows as "4万+",
        // and 1234 stays as the plain number.
        assertEquals("4万+ 已预约", viewModel.getSaleCountText(sale(PreOrderSaleStatusEnum.SUBSCRIBE, preOrderCount = 45678)))
        assertEquals("1234 已预约", viewModel.getSaleCountText(sale(PreOrderSaleStatusEnum.EXCHANGEABLE, preOrderCount = 1234)))
        // An empty label for a SALEABLE count of 999, and for UNSUBSCRIBE even at 50000
        // reservations.
        assertEquals("", viewModel.getSaleCountText(sale(PreOrderSaleStatusEnum.SALEABLE, saleCount = 999)))
        assertEquals("", viewModel.getSaleCountText(sale(PreOrderSaleStatusEnum.UNSUBSCRIBE, preOrderCount = 50000)))

        // EXCHANGEABLE gives VIEW, and UNSUBSCRIBE gives WAIT. SUBSCRIBE gives SUBSCRIBED when
        // preOrder is set and SUBSCRIBE when it is not.
        assertEquals(PreOrderCardType.VIEW, viewModel.getCardType(sale(PreOrderSaleStatusEnum.EXCHANGEABLE)))
        assertEquals(PreOrderCardType.SUBSCRIBED, viewModel.getCardType(sale(PreOrderSaleStatusEnum.SUBSCRIBE, preOrder = true)))
        assertEquals(PreOrderCardType.SUBSCRIBE, viewModel.getCardType(sale(PreOrderSaleStatusEnum.SUBSCRIBE)))
        assertEquals(PreOrderCardType.WAIT, viewModel.getCardType(sale(PreOrderSaleStatusEnum.UNSUBSCRIBE)))
    }

    @Test
    fun successfulReloadPreCachesTheLoadedTab() {
        // The page collects the tab state while it shows; so does this test.
        val collecting = CoroutineScope(Dispatchers.Main).launch { viewModel.tabUiState.collect {} }
        // Runs the collector's start on the main looper before refresh, so the refresh happens
        // while the state is being collected.
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.refresh()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LoadingState.IDLE(true), viewModel.loadingStateFlow.value)
        // Exactly one call across both collecting and refreshing: the collection alone must not
        // reach the listener.
        assertEquals(1, cachedTabs.size)
        // assertSame checks identity: the listener receives the store's own tab object, not an
        // equal one.
        assertSame(tab.value, cachedTabs[0])
        // Cancels the collector, since its scope is not tied to the test.
        collecting.cancel()
    }
}
