/*
 * Holds the billing service, looked up once through RouterUtils when the class is initialised;
 * service is nullable, and INSTANCE is set to null.
 */
package unnamed;

import com.zebra.android.zebraBilling.api.service.ZebraBillingService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZebraBillingHolder {
    @NotNull
    public static final ZebraBillingHolder INSTANCE = null;
    @Nullable
    public static final ZebraBillingService service;

    static {
        ZebraBillingService imp = RouterUtils.getService(ZebraBillingService.class);
        service = imp;
    }
}
