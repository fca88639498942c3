package com.vallenix.android.zebraenglish.startup

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.android.common.util.Type
import com.zebra.android.lib.net.NetConfigManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ApiConfig
import unnamed.SubUserManager
import unnamed.UrlConfig

/**
 * The network start task builds the host table of every environment from the configured domain and
 * installs it as the api config: the "ape", "planet" and "content" hosts of each environment, and
 * the user switch cache from the net config's debug flag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class NetworkStartUpTest {

    @Test
    fun installsTheHostTableOfEveryEnvironment() {
        val app = RuntimeEnvironment.getApplication()
        // The tasks it runs after in the start graph: storage, and the Ytk delegates its host store reads.
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)

        NetworkStartUp().create(app)

        val envs = ApiConfig.configManager.entries
        assertEquals(UrlConfig.ytk1BizHost, envs[Type.DEV.getName()]!!.getAddress("ape"))
        assertEquals(UrlConfig.ytkComHost, envs[Type.OL.getName()]!!.getAddress("ape"))
        assertEquals(UrlConfig.ytk1Host, envs[Type.CUSTOM.getName()]!!.getAddress("ape"))
        assertEquals(UrlConfig.planetComHost, envs[Type.PRE.getName()]!!.getAddress("planet"))
        assertEquals(UrlConfig.ytkPath, envs[Type.OL.getName()]!!.getAddress("content"))
        assertEquals(UrlConfig.defaultHost, envs[Type.CUSTOM.getName()]!!.getAddress("content"))
        assertEquals("ytk." + NetConfigManager.config.hostConfig.mainDomain + ".com", UrlConfig.ytkComHost)
        assertEquals(NetConfigManager.config.isDebug, SubUserManager.changeUserEnabledCache)
    }
}
