/*
 * Holds one shared ImageDecodeConfig builder, created at class load, plus a singleton INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ImageOptionsHolder {
   @NotNull
   public static final ImageOptionsHolder INSTANCE = new ImageOptionsHolder();
   public static final ImageDecodeConfig.Builder defaults = ImageDecodeConfig.Companion.newBuilder();
}
