package com.vallenix.android.zebraenglish.sale.viewmodel

import androidx.lifecycle.MutableLiveData
import com.vallenix.android.zebraenglish.sale.data.SaleTab
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContextProvider
import unnamed.KvStorage
import unnamed.OptionalValue
import unnamed.Success

/**
 * The sale tab keeps the last tab list it loaded: the next start shows it before any request,
 * and an empty answer does not wipe it.
 */
@RunWith(RobolectricTestRunner::class)
class HomeSaleViewModelTest {
    @Before
    fun setUp() {
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication())
        // The stores outlive a test, so each test starts from an empty one.
        KvStorage.defaultStore.clear()
    }

    @Suppress("UNCHECKED_CAST")
    private fun HomeSaleViewModel.answer(tabs: List<SaleTab>) {
        (tabListRequest as MutableLiveData<OptionalValue<List<SaleTab>>>).value = Success(tabs)
    }

    @Test
    fun loadedTabsShowOnNextStart() {
        val tabs = listOf(SaleTab(1, "English", null), SaleTab(7, "Maths", "https://img.example/7.png"))

        assertEquals(emptyList<SaleTab>(), HomeSaleViewModel().tabList.value)
        HomeSaleViewModel().answer(tabs)

        assertEquals(tabs, HomeSaleViewModel().tabList.value)
    }

    @Test
    fun emptyAnswerKeepsStoredTabs() {
        val tabs = listOf(SaleTab(3, "Reading", null))
        HomeSaleViewModel().answer(tabs)
        HomeSaleViewModel().answer(emptyList())

        assertEquals(tabs, HomeSaleViewModel().tabList.value)
    }
}
