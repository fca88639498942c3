/*
 * Picks the hide-navigation key once, at class load: hideNavigationForPad on special devices,
 * hideNavigation otherwise.
 */
package unnamed;

import com.zebra.android.common.util.ProductConfigManager;

import org.jetbrains.annotations.NotNull;

public final class LogParams {
   @NotNull
   public static final LogParams instance = null;
   @NotNull
   public static final String hideNavigationKey = ProductConfigManager.isSpecialDevice() ? "hideNavigationForPad" : "hideNavigation";
}
