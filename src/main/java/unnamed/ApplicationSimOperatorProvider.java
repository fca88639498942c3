/*
 * Returns the device's SIM operator code (MCC+MNC) from TelephonyManager, but only after the user
 * has agreed to the privacy terms. In every other case it returns an empty string, so callers
 * never receive null.
 */
package unnamed;

import android.app.Application;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.zebra.service.privacy.PrivacyServiceApi;

import org.jetbrains.annotations.NotNull;

public final class ApplicationSimOperatorProvider implements NamedEntry {
    @NotNull
    public final Application application;

    public ApplicationSimOperatorProvider(@NotNull Application application) {
        this.application = application;
    }

    @Override
    @NotNull
    public String getName() {
        // The consent check comes before any telephony access. Without consent, a missing
        // TelephonyManager or a null operator, the method falls through to the empty string.
        if (PrivacyServiceApi.INSTANCE.userPrivacyAgreed()) {
            String str = null;
            TelephonyManager systemService = ContextCompat.getSystemService(this.application, TelephonyManager.class);
            if (systemService != null) {
                str = systemService.getSimOperator();
            }
            if (str != null) {
                return str;
            }
        }
        return "";
    }
}
