/*
 * Supplies device identifiers for the reporting config. The advertising id comes from
 * MessageStateHolder.message, the IMEI value from MessageStateHolder2.value only once the user has
 * agreed to the privacy terms, and the app id from the logged-in account's user id. Every other
 * identifier is fixed as an empty string or null. The static instance and instances created
 * elsewhere read the same static holders, so they return the same values.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.privacy.PrivacyServiceApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DeviceIdProvider implements FrogPostConfig {

    private static final DeviceIdProvider instance = new DeviceIdProvider();

    public static DeviceIdProvider getInstance() {
        return instance;
    }

    /**
     * The device id the APM reports send: the advertising id.
     */
    public static String getDeviceId() {
        return instance.getOaid();
    }

    /**
     * The ids of the given names that this device has: OUID is the advertising id and OUID_STATUS
     * tells whether there is one; other names have no value here.
     */
    public Map<String, String> getIds(Context context, List<String> names) {
        // Only the two known names get entries; any other name is left out of the map rather than
        // mapped to null, and repeating a name just rewrites the same value.
        Map<String, String> ids = new HashMap<>();
        String oaid = getOaid();
        for (String name : names) {
            if ("OUID".equals(name)) {
                ids.put(name, oaid);
            } else if ("OUID_STATUS".equals(name)) {
                // An empty advertising id counts as absent, giving FALSE.
                ids.put(name, oaid.isEmpty() ? "FALSE" : "TRUE");
            }
        }
        return ids;
    }

    @Override
    @SuppressLint("HardwareIds")
    @Nullable
    public String getImei() {
        // Returns null on every call until privacy consent is given.
        return PrivacyServiceApi.INSTANCE.userPrivacyAgreed() ? MessageStateHolder2.value : null;
    }

    @Override
    @NotNull
    public String getOaid() {
        return MessageStateHolder.message;
    }

    @Override
    @NotNull
    public String getPhoneNumber() {
        return "";
    }

    @Override
    @NotNull
    public String getSerial() {
        return getSimSerial();
    }

    @Override
    @NotNull
    public String getDeviceNumber() {
        return "";
    }

    @Override
    @NotNull
    public String getOperatorName() {
        return "";
    }

    @Override
    @Nullable
    public String getAdid() {
        return null;
    }

    @NotNull
    public String getSimSerial() {
        return "";
    }

    @NotNull
    public String getMacAddress() {
        return "";
    }

    @NotNull
    public String getBluetoothAddress() {
        return "";
    }

    @NotNull
    public String getBssid() {
        return "";
    }

    @NotNull
    public String getAppId() {
        // The numeric user id is turned into text with String.valueOf.
        return String.valueOf(AccountServiceApi.INSTANCE.getUserLogic().getUserId());
    }

}
