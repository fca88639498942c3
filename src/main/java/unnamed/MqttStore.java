package unnamed;

/**
 * The MQTT side state the MQTT service keeps (MqttServiceApi.mqttStore): whether a logout pushed
 * over MQTT still waits to be shown, and the session to drop after an account is kicked out.
 */
public interface MqttStore {
    boolean isLogoutPending();

    void setLogoutPending(boolean pending);

    void clearSession(boolean clear);
}
