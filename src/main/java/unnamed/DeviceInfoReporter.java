package unnamed;

/**
 * Sends this device's info to the backend and keeps the region the backend tells from the
 * client's address.
 */
public interface DeviceInfoReporter {
    void reportDeviceInfo();

    void fetchIpData();

    boolean isInMainlandChina();

    void reportDeviceInfoIfDue();
}
