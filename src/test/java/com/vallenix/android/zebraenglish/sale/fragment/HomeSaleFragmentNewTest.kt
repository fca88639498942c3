package com.vallenix.android.zebraenglish.sale.fragment

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$IFrogConfig`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$IZebraUiTheme`
import com.vallenix.android.zebraenglish.sale.data.SaleTab
import com.zensazo.android.common.base.activity.YtkActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.AppContextProvider
import unnamed.GsonUtils
import unnamed.HomeViewIds
import unnamed.KvStorage
import unnamed.SaleTabListType

/** The home screen's activities are YtkActivity pages; this one holds just the sale tab. */
class SaleTabHostActivity : YtkActivity() {
    override fun getLayoutId(): Int = 0
}

/**
 * The home's sale tab opens on the tabs it loaded last time: one tab title each in the strip, one
 * page each in the pager.
 */
@RunWith(RobolectricTestRunner::class)
class HomeSaleFragmentNewTest {
    @Before
    fun setUp() {
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication())
        ARouter.init(RuntimeEnvironment.getApplication())
        // The configs the tab reads (UI theme, analytics) are the app's own routes, registered as
        // their generated groups give them.
        LogisticsCenter.addRouteGroupDynamic("IZebraUiTheme", `ARouter$$Group$$IZebraUiTheme`())
        LogisticsCenter.addRouteGroupDynamic("IFrogConfig", `ARouter$$Group$$IFrogConfig`())
        KvStorage.defaultStore.clear()
    }

    @Test
    fun opensOnStoredTabs() {
        val tabs = listOf(SaleTab(1, "English", null), SaleTab(7, "Maths", null))
        KvStorage.defaultStore.putString("SaleStoreNew.tab.list", GsonUtils.toJsonList(tabs, SaleTabListType()))

        val controller = Robolectric.buildActivity(SaleTabHostActivity::class.java).setup()
        val activity = controller.get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val fragment = HomeSaleFragmentNew()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        val tabLayout = fragment.binding.tabLayout
        assertEquals(View.VISIBLE, tabLayout.visibility)
        assertEquals(listOf("English", "Maths"), (0 until tabLayout.tabCount).map {
            tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(HomeViewIds.nameTv)!!.text.toString()
        })
        assertEquals(2, fragment.binding.viewPager.adapter!!.itemCount)
        controller.pause().stop().destroy()
    }
}
