package com.zebra.service.upgrade

import com.vallenix.android.zebraenglish.dialog.addon.PediaUpgradeDialog
import com.vallenix.android.zebraenglish.util.UpgradeHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContextProvider
import unnamed.RouterInitializer

/**
 * The home screen asks the upgrade service, found through the router, for the dialog to show when
 * a new version is out; the service reads it from the app's upgrade config, found by its path.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeServiceRouteTest {

    @Test
    fun homeGetsTheUpgradeDialogThroughTheRouter() {
        val app = RuntimeEnvironment.getApplication()
        AppContextProvider.setApplication(app)
        RouterInitializer.init(app)

        assertEquals(PediaUpgradeDialog::class.java, UpgradeServiceApi.upgradeDialogClass)
        assertSame(UpgradeHelper, UpgradeServiceApi.upgradeHelper)
        // No version was checked yet, so no new version is known.
        assertFalse(UpgradeServiceApi.upgradeHelper.isReady())
    }
}
