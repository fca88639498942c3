/*
 * Serializes an optional integration source name, plus any extra keys, as a single JSON object
 * through TypedJsonWriter.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public final class SourceMetadata implements CustomSerializer {

  /**
   * SDK name of the integration.
   */
  public final @Nullable String source;

  /**
   * Unknown keys.
   */
  @Nullable
  public Map<String, Object> extra;

  public SourceMetadata(@Nullable String source) {
    this.source = source;
  }

  @Override
  public void serialize(@NotNull TypedJsonWriter writer, @NotNull LoggerOptions loggerOptions)
      throws IOException {

    writer.beginObject();
    // A null source leaves out the "source" key entirely rather than writing null; with extra also
    // null, the result is an empty object {}.
    if (source != null) {
      writer.name("source");
      writer.value(loggerOptions, source);
    }

    if (extra != null) {
      for (String key : extra.keySet()) {
        ExtraDataWriter.writeMapEntry(extra, key, writer, key, loggerOptions);
      }
    }
    writer.endObject();
  }
}
