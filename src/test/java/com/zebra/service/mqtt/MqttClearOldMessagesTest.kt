package com.zebra.service.mqtt

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.mqtt.data.MqttDatabase
import com.vallenix.android.zebraenglish.mqtt.data.RepeatableMqttMessage
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The MQTT service (found through the router) keeps the ids of messages already handled in its database;
 * clearOldMessages drops the ids recorded before the given time and keeps the later ones.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class MqttClearOldMessagesTest {

    @Test
    fun clearOldMessagesDropsOnlyEarlierIds() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        val dao = MqttDatabase.getInstance(app).repeatableMessageDao()
        dao.insert(RepeatableMqttMessage("old-1", 1_000L))
        dao.insert(RepeatableMqttMessage("new-1", 3_000L))

        MqttServiceApi.clearOldMessages(2_000L)

        assertNull(dao.query("old-1"))
        assertNotNull(dao.query("new-1"))
    }
}
