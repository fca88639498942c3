/*
 * Shows ChangeCountryRegionDialog in a fresh activity, checks a radio button and clicks confirm.
 * It then reads MMKV's default store under "country_region_debug" to see what the confirm wrote or
 * removed. Each test starts MMKV by hand, because no startup graph runs here.
 */
package com.vallenix.android.zebraenglish.dialog.portal

import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.data.CountryRegionData
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.GsonUtils
import unnamed.ViewIds

/**
 * The debug region dialog: confirming stores the checked region (the override the dev tools hand
 * out as the country-region JSON) and closes; confirming "none" removes the override.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class ChangeCountryRegionDialogTest {

    /**
     * RadioGroup.check selects the option without a click. The second idle runs whatever the
     * confirm posts, including the dismissal.
     */
    private fun confirm(checkedId: Int): ChangeCountryRegionDialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val fragment = ChangeCountryRegionDialog()
        fragment.show(activity.supportFragmentManager, "region")
        ShadowLooper.idleMainLooper()
        val dialog = fragment.dialog!!
        dialog.findViewById<RadioGroup>(ViewIds.radiobutton_group)!!.check(checkedId)
        dialog.findViewById<TextView>(ViewIds.text_confirm)!!.performClick()
        ShadowLooper.idleMainLooper()
        return fragment
    }

    @Test
    fun confirmStoresTheCheckedRegion() {
        // MMKV is started before the dialog opens so that the confirm has a store to write to.
        MMKVStartUp().create(RuntimeEnvironment.getApplication())

        val fragment = confirm(ViewIds.env_sg)

        // The stored JSON is parsed with the app's own GsonUtils, so field names are read the way
        // the app reads them.
        val stored = GsonUtils.fromJson2(MMKV.defaultMMKV().decodeString("country_region_debug"), CountryRegionData::class.java)
        assertEquals("SG", stored.bizRegion)
        assertEquals("GMT+08:00", stored.timeZoneOffset)
        assertEquals(1, stored.trueCallerLoginType)
        // Choosing SG stores two country infos in the order MY, then SG, and the test holds that
        // order.
        assertEquals(listOf("MY", "SG"), stored.countryInfos!!.map { it.bizRegion })
        assertFalse(fragment.dialog?.isShowing ?: false)
    }

    @Test
    fun confirmingNoneRemovesTheOverride() {
        MMKVStartUp().create(RuntimeEnvironment.getApplication())
        // A KR override is stored first so the removal has something to remove.
        MMKV.defaultMMKV().encode("country_region_debug", "{\"bizRegion\":\"KR\"}")

        confirm(ViewIds.none)

        // A null result means the key is gone, not that it was set to an empty string.
        assertNull(MMKV.defaultMMKV().decodeString("country_region_debug"))
    }
}
