/*
 * Holds an error message for a JSON log payload: the raw message, the formatted text, its
 * parameters and extra fields. serialize writes one object and skips absent fields. Each extra is
 * written as its own top-level key, not nested. The nested deserializer reads the known keys back
 * and gathers every other key into a map that becomes extras, so extras survive a round trip.
 */
package unnamed;

import io.sentry.vendor.gson.stream.JsonToken;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorPayload implements CustomSerializer {

    @Nullable public String message;
    @Nullable public String formatted;
    @Nullable public List<String> params;
    @Nullable public Map<String, Object> extras;

    @Override
    public void serialize(@NotNull TypedJsonWriter writer, @NotNull LoggerOptions options)
            throws IOException {
        writer.beginObject();
        // Null fields are left out, so they read back as null.
        if (formatted != null) {
            writer.name("formatted");
            writer.writeString(formatted);
        }
        if (message != null) {
            writer.name("message");
            writer.writeString(message);
        }
        // An empty params list is not written, so it reads back as null, not empty.
        if (params != null && !params.isEmpty()) {
            writer.name("params");
            writer.value(options, params);
        }
        if (extras != null) {
            for (String key : extras.keySet()) {
                // Each entry is written under its own key at the same level as message and
                // formatted.
                ExtraDataWriter.writeMapEntry(extras, key, writer, key, options);
            }
        }
        writer.endObject();
    }

    public static final class ErrorPayloadDeserializer implements ThrowingBiFunction {

        @Override
        @NotNull
        public Object apply(@NotNull JsonReader2 reader, @NotNull LoggerOptions options) throws Exception {
            reader.beginObject();
            final ErrorPayload panelistic = new ErrorPayload();
            ConcurrentHashMap<String, Object> unknown = null;
            // Reads names until the next token is not a name, that is, until the end of the
            // object.
            while (reader.peek() == JsonToken.NAME) {
                @NotNull final String nextName = reader.nextName();
                switch (Objects.requireNonNull(nextName)) {
                    case "formatted":
                        panelistic.formatted = reader.nextStringOrNull();
                        break;
                    case "message":
                        panelistic.message = reader.nextStringOrNull();
                        break;
                    case "params":
                        @SuppressWarnings("unchecked")
                        final List<String> entities = (List<String>) reader.nextObjectOrNull();
                        // A null or missing params value leaves the field null.
                        if (entities != null) {
                            panelistic.params = entities;
                        }
                        break;
                    default:
                        // The map is made only when an unknown key appears, so extras stays null
                        // when there are none.
                        if (unknown == null) {
                            unknown = new ConcurrentHashMap<>();
                        }
                        reader.nextUnknown(options, unknown, nextName);
                }
            }
            // Set after the loop so extras holds every unknown key read.
            panelistic.extras = unknown;
            reader.endObject();
            return panelistic;
        }
    }
}
