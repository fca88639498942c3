package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Helpers of the device-id lookup (AppStartupHelper.getDeviceId): the worker the lookups run on,
 * and the id names a level asks for. A level is a set of bits: 4 asks for DUID, 8 for OUID, 32 for
 * the OUID status.
 */
public final class PackageCheckUtil {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private PackageCheckUtil() {
    }

    public static List<String> getPackages(int level) {
        List<String> names = new ArrayList<>();
        if ((level & 4) != 0) {
            names.add("DUID");
        }
        if ((level & 8) != 0) {
            names.add("OUID");
        }
        if ((level & 32) != 0) {
            names.add("OUID_STATUS");
        }
        return names;
    }
}
