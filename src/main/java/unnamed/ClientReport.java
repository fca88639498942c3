/*
 * Carries a dated report of discarded events and converts it to and from a JSON object with keys
 * "timestamp" and "discarded_events" plus any extra keys. serialize writes through
 * TypedJsonWriter; the nested Deserializer reads the same shape back, keeping unrecognised keys in
 * extra so they survive a round trip.
 */
package unnamed;

import io.sentry.SentryLevel;
import io.sentry.vendor.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public final class ClientReport implements CustomSerializer {

  public final @NotNull Date timestamp;
  public final @NotNull List<DiscardedEvent> discardedEvents;

  @Nullable
  public Map<String, Object> extra;

  public ClientReport(
      final @NotNull Date timestamp, final @NotNull List<DiscardedEvent> discardedEvents) {
    this.timestamp = timestamp;
    this.discardedEvents = discardedEvents;
  }

  @Override
  public void serialize(@NotNull TypedJsonWriter writer, @NotNull LoggerOptions loggerOptions)
      throws IOException {

    writer.beginObject();
    writer.name("timestamp");
    // The date is written as a string from PhoneUtils.formatDate, which the Deserializer reads
    // back with nextDate.
    writer.stringValue(PhoneUtils.formatDate(timestamp));
    writer.name("discarded_events");
    writer.value(loggerOptions, discardedEvents);

    if (extra != null) {
      for (String key : extra.keySet()) {
        ExtraDataWriter.writeMapEntry(extra, key, writer, key, loggerOptions);
      }
    }
    writer.endObject();
  }

  public static final class Deserializer implements ThrowingBiFunction {
    @NotNull
    @Override
    public Object apply(
        @NotNull JsonReader2 reader, @NotNull LoggerOptions loggerOptions)
        throws Exception {
      Date timestamp = null;
      List<DiscardedEvent> discardedEvents = new ArrayList<>();

      Map<String, Object> unknown = null;

      reader.beginObject();
      // Reads keys until the next token is not a NAME, which ends the object; a repeated
      // "discarded_events" key appends to the events already read rather than replacing them.
      while (reader.peek() == JsonToken.NAME) {
        final String nextName = reader.nextName();

        switch (nextName) {
          case "timestamp":
            timestamp = reader.nextDate(loggerOptions);
            break;
          case "discarded_events":
            final List<DiscardedEvent> list =
                reader.nextList(loggerOptions, new DiscardedEvent.Parser());
            discardedEvents.addAll(list);
            break;
          default:
            // The map is created only when the first unknown key appears, so extra stays null for
            // input with only known keys.
            if (unknown == null) {
              unknown = new HashMap<>();
            }
            reader.nextUnknown(loggerOptions, unknown, nextName);
            break;
        }
      }
      reader.endObject();

      if (timestamp == null) {
        throw missingFieldException("timestamp", loggerOptions);
      }

      // An empty events array is treated the same as an absent key, so {"timestamp": ...,
      // "discarded_events": []} fails here.
      if (discardedEvents.isEmpty()) {
        throw missingFieldException("discarded_events", loggerOptions);
      }

      final ClientReport clientReport = new ClientReport(timestamp, discardedEvents);
      clientReport.extra = unknown;

      return clientReport;
    }

    /**
     * Logs the message at ERROR through the options and returns the exception instead of throwing
     * it, so callers write throw themselves; for "timestamp" the message reads Missing required
     * field "timestamp".
     */
    public Exception missingFieldException(String field, LoggerOptions logger) {
      String message = "Missing required field \"" + field + "\"";
      Exception exception = new IllegalStateException(message);
      logger.log(SentryLevel.ERROR, message, exception);
      return exception;
    }
  }
}
