/*
 * Holds the settings for an audio monitor builder, plus a logger tag made once per instance; the
 * name starts empty until callers assign the fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AudioMonitorBuilder2 implements AudioMonitorBuilder {
   @NotNull
   public final Logger4.Logger2 tag;
   public int inputIndex;
   public int outputIndex;
   @NotNull
   public String name;
   public int sessionIndex;

   public AudioMonitorBuilder2() {
      Logger4.Logger2 logger = Logger4.tag("AudioMonitorBuilder");
      Intrinsics.checkNotNullExpressionValue(logger, "tag(commonTag.tag)");
      this.tag = logger;
      // The constructor starts the input, output and session indices all at -1, so readers must
      // treat -1 as the value before assignment.
      this.inputIndex = -1;
      this.outputIndex = -1;
      this.name = "";
      this.sessionIndex = -1;
   }
}
