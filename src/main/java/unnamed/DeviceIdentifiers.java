/*
 * Supplies device and phone identity values from a context and a given phone number. Identifiers
 * go through DeviceIdentifier, which can be switched off with its disabled flag, and telephony
 * values come from a TelephonyInfo built per instance.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeviceIdentifiers implements FrogPostConfig {

	public final Context context;

	public final String phoneNumber;

	public TelephonyInfo telephony;

	public DeviceIdentifiers(@NotNull Context context, @NotNull String phoneNumber) {
		this.context = context;
		this.phoneNumber = phoneNumber;
		// getImei and getOperatorName both read this telephony helper, and getOperatorName also
		// writes subscriberId into it.
		this.telephony = new TelephonyInfo(context);
	}

	@NotNull
	@Override
	public String getPhoneNumber() {
		return this.phoneNumber;
	}

	@NotNull
	@Override
	public String getSerial() {
		return String.valueOf(DeviceIdentifier.getGlobalId(context));
	}

    @NotNull
	@Override
    public String getDeviceNumber() {
		// When disabled is set the result is "0"; otherwise it is the string form of the computed
		// id.
		return String.valueOf(DeviceIdentifier.disabled ? 0L : DeviceIdentifier.computeId(false, this.context));
    }

	@NotNull
	@Override
	public String getImei() {
		String imei = "";
		TelephonyInfo telephony = this.telephony;
		if (!DeviceIdentifier.disabled) {
			try {
				// Any exception from the telephony manager is swallowed, leaving the empty
				// default.
				imei = telephony.telephonyManager.getDeviceId();
			} catch (Exception ignored) {
			}
		}
		// A null id from the manager is turned into "", so callers never get null.
		return imei != null ? imei : "";
	}

	@NotNull
	@Override
	public String getOperatorName() {
		String op = "";
		if (!DeviceIdentifier.disabled) {
			try {
				// The fresh subscriber id is stored back on the shared TelephonyInfo on each call,
				// not kept locally.
				telephony.subscriberId = telephony.telephonyManager.getSubscriberId();
			} catch (Exception ignored) {
			}
			if (!TextUtils.isEmpty(telephony.subscriberId)) {
				// Prefix lookup: an id starting "46002" gives "mobile", one starting "46001" gives
				// "unicom", and an empty id or an unlisted prefix leaves "".
				if (telephony.subscriberId.startsWith("46000") || telephony.subscriberId.startsWith("46002")) {
					op = "mobile";
				} else if (telephony.subscriberId.startsWith("46001")) {
					op = "unicom";
				} else if (telephony.subscriberId.startsWith("46003")) {
					op = "telecom";
				}
			}
		}
		return op;
	}

	@Nullable
	@Override
	public String getAdid() {
		// No advertising id is provided; this method and getOaid always return null.
		return null;
	}

	@Nullable
	@Override
	public String getOaid() {
		return null;
	}
}
