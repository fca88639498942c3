package unnamed;

import android.annotation.SuppressLint;

import com.zebra.service.privacy.PrivacyServiceApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeviceIdProvider implements FrogPostConfig {

    @Override
    @SuppressLint("HardwareIds")
    @Nullable
    public String getImei() {
        // The id is returned only after the user agreed to the privacy terms; otherwise null.
        return PrivacyServiceApi.INSTANCE.userPrivacyAgreed() ? MessageStateHolder2.value : null;
    }

    @Override
    @NotNull
    public String getOaid() {
        return MessageStateHolder.message;
    }

    /**
     * Hardware identifiers below are always reported as empty strings.
     */
    @Override
    @NotNull
    public String getSimSerial() {
        return "";
    }

    @Override
    @NotNull
    public String getMacAddress() {
        return "";
    }

    @Override
    @NotNull
    public String getBluetoothAddress() {
        return "";
    }

    @Override
    @NotNull
    public String getBssid() {
        return "";
    }

    @Override
    @NotNull
    public String getAppId() {
        // The app id reported here is the current user id.
        return String.valueOf(UserInfo.userId);
    }

}
