/*
 * Holds a device manufacturer name and API level, given directly or filled from fixed defaults
 * that a bit mask selects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DeviceInfo5 {
   @NotNull
   public final String manufacturer;
   public final int apiLevel;

   // Bit 1 of defaultsMask selects the default manufacturer, bit 2 the default API level
   public DeviceInfo5(String manufacturer, int apiLevel, int defaultsMask) {
      String resolvedManufacturer;
      if ((defaultsMask & 1) != 0) {
         resolvedManufacturer = "Crop";
      } else {
         resolvedManufacturer = manufacturer;
      }
      // The null check runs after defaults are applied, so a null manufacturer passes when bit 1
      // is set.
      Intrinsics.checkNotNullParameter(resolvedManufacturer, "manufacturer");
      // For example, mask 3 takes both defaults, giving API level 21 whatever apiLevel was passed.
      int resolvedApiLevel = (defaultsMask & 2) != 0 ? 21 : apiLevel;
      this.manufacturer = resolvedManufacturer;
      this.apiLevel = resolvedApiLevel;
   }

   public DeviceInfo5(@NotNull String manufacturer, int apiLevel) {
      Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
      this.manufacturer = manufacturer;
      this.apiLevel = apiLevel;
   }

   public DeviceInfo5() {
      // Mask 3 makes both defaults replace the null and zero arguments.
      this((String)null, 0, 3);
   }
}
