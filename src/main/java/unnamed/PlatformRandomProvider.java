/*
 * Picks the Random implementation from the Android API level, which is read once by reflection. A
 * known level below 34 gets the thread-local provider; level 34 and above, or an unknown level,
 * gets the default provider.
 */
package unnamed;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlatformRandomProvider extends PlatformSupport {
    @Override
    @NotNull
    public Random createRandom() {
        Integer sdkInt = SdkIntHolder.sdkInt;
        boolean useDefault = true;
        if (sdkInt != null && sdkInt.intValue() < 34) {
            useDefault = false;
        }
        return useDefault ? new DefaultRandomProvider() : new ThreadLocalRandomProvider();
    }

    public static final class SdkIntHolder {
        @Nullable
        public static final Integer sdkInt;

        static {
            Integer num = null;
            try {
                // Reflection keeps this class loadable where android.os.Build is absent, such as
                // on a plain JVM.
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    num = (Integer) obj;
                }
            } catch (Throwable unused) {
                // Build.VERSION is not reachable; the value stays unset.
            }
            // Non-positive values, and values that are not Integer, are stored as null, meaning
            // unknown.
            sdkInt = (num == null || num.intValue() <= 0) ? null : num;
        }
    }
}
