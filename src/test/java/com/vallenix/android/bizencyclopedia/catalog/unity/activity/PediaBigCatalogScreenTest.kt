package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.unity3d.player.UnityPlayer
import com.vallenix.android.bizencyclopedia.catalog.unity.api.UnityCatalogApi
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaBigCatalogDetailFragment
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaBigCatalogGroupFragment
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.android.common.model.User
import com.zebra.pedia.home.standin.HomeStandInRun
import com.zebra.service.account.AccountServiceApi
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup
import unnamed.CatalogViewIds
import unnamed.NativeRouteHandler

/**
 * The big catalog (a card of a BIG album) opened by its native route "pediaCatalogDetail": the card
 * list comes from the local server, the big catalog screen shows the card's model groups, and a tap on a
 * group asks the engine (the stand-in, whose messages the test reads) to show that group's models; the
 * engine's zone tap then fills the detail panel with the zone's node.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class, PediaBigCatalogScreenTest.EngineMessages::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log", "com.unity3d.player",
        "com.vallenix.android.network.api.okhttp", "com.vallenix.android.bizencyclopedia.catalog.unity.activity"])
class PediaBigCatalogScreenTest {

    /** Records what the app sends to the engine stand-in (a view: its shadow is a view group's). */
    @Implements(UnityPlayer::class)
    class EngineMessages : ShadowViewGroup() {
        companion object {
            val sent = mutableListOf<String>()

            @JvmStatic
            @Implementation
            fun UnitySendMessage(gameObject: String, method: String, message: String) {
                synchronized(sent) { sent += message }
            }
        }
    }

    private val run = HomeStandInRun(mapOf(
        "/cardSetId/7" to """{"cardSetName":"Body","albumType":2,"cards":[
            {"id":11,"cardSetId":7,"name":"Body","light":true,"modelFileName":"body",
             "modelGroupInfo":{"title":"Systems","groups":[
                {"groupName":"Bones","modelGroupItems":[{"modelGroupFileName":"skeleton","relatedFileNames":["skull"],"highlightColor":"#ffffff"}]},
                {"groupName":"Organs","modelGroupItems":[{"modelGroupFileName":"organs","relatedFileNames":["heart","lung"],"highlightColor":"#ff0000"}]}]},
             "children":[{"id":21,"name":"heart","cardName":"Heart","cardDesc":"It pumps blood","parentId":11}]}]}"""
    ))

    @After
    fun tearDown() {
        AccountServiceApi.userLogic.clearSession()
        run.stop()
    }

    @Test
    fun aTapOnAModelGroupShowsItsModelsAndTheZonesDetail() {
        run.startProcess()
        AccountServiceApi.userLogic.setUser(Gson().fromJson("""{"id":4242}""", User::class.java))
        run.openHome()
        NativeRouteHandler().handle("pediaCatalogDetail", hashMapOf("cardSetId" to "7", "cardId" to "11"), null)
        run.settle(2)
        val intent = shadowOf(run.app).nextStartedActivity
        assertEquals(PediaBigCatalogDetailActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(PediaBigCatalogDetailActivity::class.java, intent).setup().get()
        run.settle(1)
        val catalog = page.supportFragmentManager.fragments.single { it is PediaBigCatalogDetailFragment }
        val groups = catalog.childFragmentManager.fragments.single { it is PediaBigCatalogGroupFragment }
            .requireView().findViewById<RecyclerView>(CatalogViewIds.rvModelGroupList)!!
        // the list shows one row at a time in its placeholder layout: each group's row is scrolled to
        fun row(position: Int): View {
            groups.scrollToPosition(position)
            run.settle(1)
            return groups.findViewHolderForAdapterPosition(position)!!.itemView
        }
        assertEquals(listOf("Bones", "Organs"), (0 until groups.adapter!!.itemCount).map {
            row(it).findViewById<TextView>(CatalogViewIds.tvGroupName)!!.text.toString()
        })

        row(1).performClick()
        val shown = synchronized(EngineMessages.sent) { EngineMessages.sent.map(::JSONObject).last { it.optString("key") == "showModelFunction" } }
        assertEquals("""[{"zone":["heart","lung"],"name":"organs","color":"#ff0000"}]""", shown.getString("param"))

        // the engine reports a tap on the heart zone: the detail panel shows that node
        UnityCatalogApi.unityCallNative("""{"key":"showModelInfoNine","param":{"zoneName":"heart"}}""")
        run.settle(1)
        val desc = catalog.requireView().findViewById<TextView>(CatalogViewIds.tvDesc)!!
        assertEquals("It pumps blood", desc.text.toString())
    }
}
