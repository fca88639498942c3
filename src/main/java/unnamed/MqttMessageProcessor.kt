package unnamed

/**
 * Handles one kind of MQTT message; registered in ServiceRegistry under
 * "/mqtt/bizType/<type>/action/<action>" and looked up by MqttLinkHelper.
 */
interface MqttMessageProcessor {
    suspend fun process(message: String, topic: String)
}
