package com.vallenix.android.bizencyclopedia.handbook.vm

import com.google.gson.Gson
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.android.common.model.User
import com.zebra.pedia.home.standin.HomeStandInRun
import com.zebra.service.account.AccountServiceApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CardState
import unnamed.PediaCardListViewModelFactory

/**
 * The handbook card list's data, as its page loads it (the page itself is still out of the build): a signed-in
 * user's card set comes from the server (the user and the set in the path) as the cards the list shows, and is
 * saved, so the next page of the set shows it before the server answers; a tap on an unread card tells the
 * server, takes the card's new tag away and hands the card on to be opened. Signed out, the list asks for a login.
 * (One test: the stand-in's certificate is trusted by the client the process builds once.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.vallenix.android.bizencyclopedia.handbook.vm"])
class PediaCardListViewModelTest {

    private val run = HomeStandInRun(mapOf(
        "/cardSetId/7" to """{"cardSetName":"Animals","encyclopediaCardCocosConfig":"https://c/pedia.html",
            "cards":[{"id":11,"cardSetId":7,"name":"Lion","lightImageUrl":"https://i/lion.png","light":true,"unRead":true},
                     {"id":12,"cardSetId":7,"name":"Elephant","lightImageUrl":"https://i/elephant.png","light":false}]}""",
        "/cardId/11" to "true"
    ))

    @After
    fun tearDown() {
        AccountServiceApi.userLogic.clearSession()
        run.stop()
    }

    private fun page() = PediaCardListViewModelFactory(7, 1, 1, -1L).create(PediaCardListViewModel::class.java)

    private fun requests(suffix: String) = synchronized(run.requests) { run.requests.filter { it.requestUrl!!.encodedPath.endsWith(suffix) } }

    @Test
    fun cardSetLoadsForASignedInUserIsSavedAndOpensACard() {
        run.startProcess()
        // signed out, the list asks for a login and nothing is requested
        val signedOut = page()
        signedOut.loadData()
        run.settle(1)
        assertEquals(PageState.NOT_LOGIN, signedOut.state.value.pageState)
        assertTrue(requests("/cardSetId/7").isEmpty())

        // as a login leaves it: the signed-in user in the account store
        AccountServiceApi.userLogic.setUser(Gson().fromJson("""{"id":4242}""", User::class.java))
        val list = page()
        list.loadData()
        repeat(10) { if (list.state.value.pageState == PageState.LOADING) run.settle(1) }
        assertEquals("/conan-zsc-course/android/encyclopedia/card/list/userId/4242/cardSetId/7",
            requests("/cardSetId/7").single().requestUrl!!.encodedPath)
        val lion = CardState(11, "Lion", "https://i/lion.png", true, true)
        val elephant = CardState(12, "Elephant", "https://i/elephant.png", false, false)
        assertEquals(PageState.LOADED_NETWORK, list.state.value.pageState)
        assertEquals("Animals", list.state.value.cardSetName)
        assertEquals(listOf(lion, elephant), list.state.value.cardStateList)

        // the next page of the set shows the saved list at once
        val again = page()
        again.loadData()
        assertEquals(PageState.LOADED_CACHE, again.state.value.pageState)
        assertEquals(listOf(lion, elephant), again.state.value.cardStateList)

        var opened: Triple<EncyclopediaCard, String, Int>? = null
        list.onCardClicked(0) { card, containerUrl, _, _, _, _, _, _, source, _ -> opened = Triple(card, containerUrl, source) }
        run.settle(1)
        assertEquals(11L, opened!!.first.id)
        assertEquals("https://c/pedia.html", opened!!.second)
        assertEquals(1, opened!!.third)
        assertEquals("/conan-zsc-course/android/encyclopedia/card/click/userId/4242/cardId/11",
            requests("/cardId/11").single().requestUrl!!.encodedPath)
        assertFalse(list.state.value.cardStateList[0].unRead)
    }
}
