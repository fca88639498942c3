/*
 * A numeric measurement with an elapsed-since-start string and optional extra JSON fields.
 * serialize writes it to JSON, and the nested Deserializer reads it back. The keys "value" and
 * "elapsed_since_start_ns" map to fields; any other key is read into extras. serialize writes
 * extras after the two known fields, so unknown keys survive a round trip. equals and hashCode
 * both cover extras, elapsedSinceStartNs and value.
 */
package unnamed;

import io.sentry.vendor.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public final class MeasurementValue implements CustomSerializer {
    /**
     * Stays null unless deserialization met a key other than the two known ones.
     */
    @Nullable
    public Map<String, Object> extras;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && MeasurementValue.class == o.getClass()) {
            MeasurementValue that = (MeasurementValue)o;
            // Doubles are compared exactly with ==.
            return !Objects.equals(this.extras, that.extras) ? false : (!this.elapsedSinceStartNs.equals(that.elapsedSinceStartNs) ? false : this.value == that.value);
        } else {
            return false;
        }

    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{extras, elapsedSinceStartNs, value});
    }

    public MeasurementValue() {
        // Defaults to elapsed "0" and value 0.0.
        this((long)0, (Integer)0);
    }

    @NotNull
    public String elapsedSinceStartNs;

    public double value;

    public static final class Deserializer implements ThrowingBiFunction {
        @Override
        @NotNull
        public Object apply(@NotNull JsonObjectReader reader, @NotNull LoggerOptions options) throws Exception {

            reader.beginObject();
            // Keys that are missing or null in the JSON keep the defaults "0" and 0.0.
            MeasurementValue data = new MeasurementValue((long)0, (Integer)0);
            ConcurrentHashMap<String, Object> unknown = null;

            // Reads name and value pairs until the next token is no longer a name, which is the
            // end of the object.
            while(reader.peek() == JsonToken.NAME) {
                String name = reader.nextName();
                switch(name) {
                    case "value":
                        Double nextDoubleOrNull = reader.nextDoubleOrNull();
                        if (nextDoubleOrNull != null) {
                            data.value = nextDoubleOrNull;
                        }
                        break;
                    case "elapsed_since_start_ns":
                        String nextStringOrNull = reader.nextStringOrNull();
                        if (nextStringOrNull != null) {
                            data.elapsedSinceStartNs = nextStringOrNull;
                        }
                        break;
                    default:
                        // The map is created only on the first unknown key, so extras remains null
                        // when every key is known.
                        if (unknown == null) {
                            unknown = new ConcurrentHashMap<>();
                        }

                        // Reads the unknown key's value into the map under that key.
                        reader.nextValueInto(options, unknown, name);
                }
            }

            data.extras = unknown;
            reader.endObject();
            return data;
        }
    }

    @Override
    public void serialize(@NotNull TypedJsonWriter writer, @NotNull LoggerOptions logger) throws IOException {
        writer.beginObject();
        writer.name("value");
        writer.value(logger, this.value);
        writer.name("elapsed_since_start_ns");
        writer.value(logger, this.elapsedSinceStartNs);
        Map<String, Object> extras = this.extras;
        // Null extras writes only the two known fields.
        if (extras != null) {
            for (String k : extras.keySet()) {
                ExtraDataWriter.writeMapEntry(this.extras, k, writer, k, logger);
            }
        }

        writer.endObject();
    }

    /**
     * The Long becomes its decimal string and the Number is widened, so 1500L and Integer 7 give
     * "1500" and 7.0.
     */
    public MeasurementValue(@NotNull Long elapsedSinceStartNs, @NotNull Number value) {
        this.elapsedSinceStartNs = elapsedSinceStartNs.toString();
        this.value = value.doubleValue();
    }
}
