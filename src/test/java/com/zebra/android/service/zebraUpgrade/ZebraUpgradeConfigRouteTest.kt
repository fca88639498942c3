package com.zebra.android.service.zebraUpgrade

import com.vallenix.android.zebraenglish.dialog.addon.PediaUpgradeDialog
import com.vallenix.android.zebraenglish.util.AppUpgradeType
import com.zebra.android.service.zebraUpgrade.config.ZebraUpgradeConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContextProvider
import unnamed.RouterInitializer

@RunWith(RobolectricTestRunner::class)
class ZebraUpgradeConfigRouteTest {

    @Before
    fun setUp() {
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication())
        // The router is started as the app starts it; it finds the config's route group.
        RouterInitializer.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun upgradeConfigIsFoundThroughItsRoute() {
        val config = ZebraUpgradeConfigManager.config

        assertTrue(config is ZebraUpgradeConfig)
        // The home screen shows this dialog class when a new version is out; the upgrade goes
        // through the market.
        assertEquals(PediaUpgradeDialog::class.java, config.upgradeDialogClass)
        assertTrue(config.appUpgradeType is AppUpgradeType.Market)
        // The router hands out one instance, and the manager keeps it.
        assertSame(config, ZebraUpgradeConfigManager.config)
    }
}
