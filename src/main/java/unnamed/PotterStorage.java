package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * The phone number (and its country code) the learning device is bound to, kept by the launcher
 * service. PotterService hands it out; BindPhoneViewModel uses it.
 */
public interface PotterStorage {
    @Nullable
    String getPhoneNumber();

    void setPhoneNumber(@Nullable String phoneNumber);

    int getCountryCode();

    void setCountryCode(int countryCode);
}
