package com.vallenix.android.zebraenglish.sale.viewmodel

import androidx.lifecycle.MutableLiveData
import com.vallenix.android.zebraenglish.sale.data.SaleTab
import com.vallenix.android.zebraenglish.sale.data.TabContent
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContextProvider
import unnamed.CardHelper
import unnamed.GsonUtils
import unnamed.KvStorage
import unnamed.OptionalValue
import unnamed.Success
import unnamed.TabContentListType

/**
 * A sale page's fresh content goes into the stored content of all tabs: stored tabs keep their
 * order and take the fresh content of the same tab id, tabs new to the store come after them.
 */
@RunWith(RobolectricTestRunner::class)
class SalePagerViewModelTest {
    @Before
    fun setUp() {
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication())
        KvStorage.defaultStore.clear()
    }

    private fun content(tabId: Int, tabName: String) = TabContent(tabId, tabName, emptyList(), null, null)

    @Suppress("UNCHECKED_CAST")
    @Test
    fun freshContentIsMergedIntoStoredContent() {
        val stored = listOf(content(1, "A"), content(2, "B"))
        KvStorage.defaultStore.putString("SaleStoreNew.tab.content.list", GsonUtils.toJsonList(stored, TabContentListType()))
        val viewModel = SalePagerViewModel(SaleTab(2, "B", null), emptyList())

        (viewModel.requestState as MutableLiveData<OptionalValue<List<TabContent>>>).value =
            Success(listOf(content(2, "B2"), content(3, "C")))

        assertEquals(listOf(content(1, "A"), content(2, "B2"), content(3, "C")), CardHelper.INSTANCE.loadCardList())
    }
}
