package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * The phone number (and its country code) the learning device is bound to, kept by the launcher
 * service. Written from its callers (BindPhoneViewModel; PotterService hands it out).
 */
public interface PotterStorage {
    @Nullable
    String getPhoneNumber();

    void setPhoneNumber(@Nullable String phoneNumber);

    int getCountryCode();

    void setCountryCode(int countryCode);
}
