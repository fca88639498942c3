/*
 * Builds the tab view model over a fresh saved-state handle and six anonymous collaborators, of
 * which only the upgrade one records anything. The main looper is idled after construction and
 * after each selection, so posted work has run before the state flows are read. The same handle is
 * read back afterwards, so the saved key is checked where the view model wrote it.
 */
package com.zebra.pedia.home.frame.viewmodel

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.HomePageTabController
import unnamed.HomePageTabObserver
import unnamed.HomeTabObserver
import unnamed.IHomeUpgradeUseCase
import unnamed.IPreloadWebappUseCase
import unnamed.LoginPopInitializer

/**
 * Selecting a tab makes it current, marks only its slot as selected, saves its ordinal and runs
 * the upgrade check for it; an index with no tab changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabViewModelTest {

    /**
     * Tabs passed to checkUpgrade, in call order. It must hold only READING after the first
     * selection, so building the view model is expected to start no check.
     */
    private val upgradeTabs = mutableListOf<HomePageTab>()

    private val upgrade = object : IHomeUpgradeUseCase {
        override fun checkUpgrade(currentTab: HomePageTab, coroutineScope: CoroutineScope): Job {
            upgradeTabs += currentTab
            // A new, active Job stands for the check; nothing here completes or cancels it.
            return Job()
        }
    }
    /**
     * The remaining collaborators do nothing, so the assertions see only the view model's own
     * state and the upgrade log.
     */
    private val dialog = object : HomeTabObserver {
        override fun observeTabs(lifecycleOwner: LifecycleOwner, stateFlow: StateFlow<HomePageTab>, coroutineScope: CoroutineScope) {}
    }
    private val pop = object : HomePageTabObserver {
        override fun collectTabs(lifecycleOwner: LifecycleOwner, tab: StateFlow<HomePageTab>, coroutineScope: CoroutineScope) {}
    }
    private val login = object : LoginPopInitializer {
        override fun init(
            lifecycleOwner: LifecycleOwner,
            currentTab: StateFlow<HomePageTab?>,
            coroutineScope: CoroutineScope,
            interceptShowDialog: (() -> Boolean?)?
        ) {}
    }
    private val preload = object : IPreloadWebappUseCase {
        override fun init(owner: LifecycleOwner, currentTab: StateFlow<HomePageTab>, coroutineScope: CoroutineScope) {}
        override fun preloadTab(currentTab: HomePageTab) {}
    }
    private val jump = object : HomePageTabController {
        override fun isTabShowing(): Boolean = false
        override fun reset() {}
        override fun bindTabState(lifecycleOwner: LifecycleOwner, stateFlow: StateFlow<HomePageTab>, coroutineScope: CoroutineScope, str: String?) {}
    }

    @Test
    fun selectTabMarksOnlyThatSlot() {
        val handle = SavedStateHandle()
        val viewModel = HomeTabViewModel(handle, dialog, upgrade, pop, login, preload, jump)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HomePageTab.LESSON, viewModel.currentTab.value)
        // Four slots: before any selection only the first, LESSON's, is selected.
        assertEquals(listOf(true, false, false, false), viewModel.tabSlots.value.map { it.isSelected })

        viewModel.selectTab(HomePageTab.READING.ordinal)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(HomePageTab.READING, viewModel.currentTab.value)
        assertEquals(listOf(false, false, true, false), viewModel.tabSlots.value.map { it.isSelected })
        assertEquals(HomePageTab.READING.ordinal, handle.get<Int>("saveStateCurrentTab"))
        assertEquals(listOf(HomePageTab.READING), upgradeTabs)

        // Nine is past the four slots, so no tab matches. The current tab stays READING and no
        // second upgrade entry appears.
        viewModel.selectTab(9)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HomePageTab.READING, viewModel.currentTab.value)
        assertEquals(listOf(HomePageTab.READING), upgradeTabs)
    }
}
