/*
 * Carries a numeric value with an optional unit and extra fields, and converts it to and from
 * JSON. serialize writes one object with "value", then "unit" if it is set, then each extraData
 * key through ExtraDataWriter. The nested Deserializer reads such an object back and collects
 * unrecognised names into extraData, so they survive a round trip. It rejects input that has no
 * "value".
 */
package unnamed;

import io.sentry.SentryLevel;
import io.sentry.vendor.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * NumericMeasurement describes a concrete measurement value with numeric type
 */
@ApiStatus.Internal
public final class NumericMeasurement implements CustomSerializer {
    @NotNull
    public final Number value;
    @Nullable
    public final String unit;

    @Nullable
    public Map<String, Object> extraData;

    public NumericMeasurement(@NotNull Number value, @Nullable String unit) {
        this.value = value;
        this.unit = unit;
    }

    @Override
    public void serialize(@NotNull TypedJsonWriter writer, @NotNull LoggerOptions options) throws IOException {
        writer.beginObject();
        writer.name("value");
        writer.value(value);

        if (unit != null) {
            writer.name("unit");
            writer.value(unit);
        }

        final Map<String, Object> _extraData = this.extraData;
        if (_extraData != null) {
            for (String key : _extraData.keySet()) {
                ExtraDataWriter.write(extraData, key, writer, key, options);
            }
        }

        writer.endObject();
    }

    public static final class Deserializer implements ThrowingBiFunction {
        @Override
        @NotNull
        public Object apply(@NotNull JsonReader2 reader, @NotNull LoggerOptions options) throws Exception {
            reader.beginObject();

            Number value = null;
            String unit = null;
            ConcurrentHashMap<String, Object> extraData = null;

            // The loop runs while the next token is a property name, so it stops at the object's
            // end token, which endObject then consumes.
            while (reader.peek() == JsonToken.NAME) {
                String nextNameStr = reader.nextName();
                Objects.requireNonNull(nextNameStr);
                String nextName = nextNameStr;
                switch (nextName) {
                    case "value":
                        // The result of nextObject is cast to Number, so a non-numeric value
                        // throws ClassCastException.
                        value = (Number) reader.nextObject();
                        break;
                    case "unit":
                        unit = reader.nextString();
                        break;
                    default:
                        if (extraData == null) {
                            // The map is created lazily, so an object with only value and unit
                            // leaves extraData null.
                            extraData = new ConcurrentHashMap<>();
                        }
                        reader.nextUnknown(options, extraData, nextName);
                        break;
                }
            }
            reader.endObject();

            if (value == null) {
                IllegalStateException exception = new IllegalStateException("Missing required field \"value\"");
                // The error is logged through options before it is thrown, so the failure is
                // recorded even if the caller catches it.
                options.log(SentryLevel.ERROR, "Missing required field \"value\"", exception);
                throw exception;
            }

            NumericMeasurement numericMeasurement = new NumericMeasurement(value, unit);
            numericMeasurement.extraData = extraData;
            return numericMeasurement;
        }
    }
}
