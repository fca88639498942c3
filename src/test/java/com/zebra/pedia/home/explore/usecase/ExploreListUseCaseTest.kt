package com.zebra.pedia.home.explore.usecase

import com.zebra.pedia.home.explore.data.CardSetTag
import com.zebra.service.account.AccountServiceApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppContextProvider
import unnamed.KvStorage

/**
 * The explore tab starts from the card sets cached for the signed-in user, and opening a tab that
 * carries the NEW tag clears that tag (other tags stay).
 * Needs the /account/AccountService route's class (AccountServiceApi reads the user).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ExploreListUseCaseTest {

    @Test
    fun openingANewTabClearsItsNewTag() {
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication())
        val userId = AccountServiceApi.userLogic.userId
        KvStorage.getStorage("HomeExplore", userId).putString(
            "ExploreListJSON",
            """{"cardSets":[{"id":1,"name":"Animals","tag":${CardSetTag.NEW.ordinal}},{"id":2,"name":"Space","tag":${CardSetTag.LOCKED.ordinal}}]}"""
        )

        val useCase = ExploreListUseCase()
        assertEquals(listOf("Animals", "Space"), useCase.getTabState().value?.cardSets?.map { it.name })

        useCase.selectTab(0)
        useCase.selectTab(1)
        useCase.selectTab(5)

        val tags = useCase.getTabState().value?.cardSets?.map { it.tag }
        assertEquals(listOf(CardSetTag.NONE.ordinal, CardSetTag.LOCKED.ordinal), tags)
    }
}
