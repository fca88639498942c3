package com.vallenix.android.zebraenglish.mqtt

import com.zebra.service.loader.ServiceLocator
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.MqttMessageProcessor

/**
 * An arriving MQTT message is handed to the processor registered under "/mqtt/bizType/<type>/action/<action>", as
 * MqttLinkHelper.processMessage looks it up: the log-upload request (102) and the remote logout (101).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MqttProcessorRegistryTest {

    @Test
    fun logUploadAndLogoutMessagesFindTheirProcessors() {
        val loader = Thread.currentThread().contextClassLoader
        assertTrue(
            ServiceLocator.loadSingleService(MqttMessageProcessor::class.java, "/mqtt/bizType/1/action/102", loader)
                is UploadLogMqttMessageProcessor
        )
        assertTrue(
            ServiceLocator.loadSingleService(MqttMessageProcessor::class.java, "/mqtt/bizType/1/action/101", loader)
                is LogoutMqttMessageProcessor
        )
    }
}
