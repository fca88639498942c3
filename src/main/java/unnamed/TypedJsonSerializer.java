/*
 * JSON model holding a unit name, a collection of timed values and optional extra fields, with a
 * writer and a nested Deserializer that reads the same shape back. Names the Deserializer does not
 * recognise are collected into extra, and serialize passes each extra key to ExtraDataWriter.
 */
package unnamed;

import io.sentry.vendor.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public final class TypedJsonSerializer implements CustomSerializer{

    /**
     * These defaults remain when the JSON object lacks a field: unit is "unknown" and values is an
     * empty list.
     */
    public @NotNull String unit = "unknown";
    public @NotNull Collection<TimedValue> values = new ArrayList<>();

    public @Nullable Map<String, Object> extra;

    public TypedJsonSerializer() {
    }

    public TypedJsonSerializer(@NotNull String unit,
                                      @NotNull Collection<TimedValue> values) {
        this.unit = unit;
        this.values = values;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;
        TypedJsonSerializer that = (TypedJsonSerializer) o;
        // values are copied into ArrayLists before comparing, so two collections of different
        // types count as equal if they hold equal elements in the same iteration order.
        return Objects.equals(extra, that.extra) && unit.equals(that.unit)
                && new ArrayList<>(values).equals(new ArrayList<>(that.values));
    }

    @Override
    public int hashCode() {
        return Objects.hash(extra, unit, values);
    }

    @Override
    public void serialize(@NotNull TypedJsonWriter writer, @NotNull LoggerOptions logger)
            throws IOException {
        // Writes unit and values first, then one entry per extra key; when extra is null, only the
        // two fields appear.
        writer.beginObject();
        writer.name("unit");
        writer.value(logger, unit);
        writer.name("values");
        writer.value(logger, values);
        if (extra != null) {
            for (String key : extra.keySet()) {
                ExtraDataWriter.write(extra, key, writer, key, logger);
            }
        }
        writer.endObject();
    }

    public static final class Deserializer implements ThrowingBiFunction {

        @Override
        public @NotNull Object apply(@NotNull JsonStreamReader reader, @NotNull LoggerOptions logger)
                throws Exception {
            reader.beginObject();
            TypedJsonSerializer obj = new TypedJsonSerializer();
            ConcurrentHashMap<String, Object> unknown = null;
            // Reads name/value pairs until the next token is not a name; for a well-formed object
            // that token is the closing brace, which endObject consumes.
            while (reader.peek() == JsonToken.NAME) {
                final String nextName = reader.nextName();
                switch (nextName) {
                    case "values": {
                        final List<TimedValue> list = reader.nextListOrNull(logger, new TimedValue.Deserializer());
                        // A null values or unit in the JSON keeps the default instead of storing
                        // null.
                        if (list != null) {
                            obj.values = list;
                        }
                        break;
                    }
                    case "unit":
                        final String unit = reader.nextStringOrNull();
                        if (unit != null) {
                            obj.unit = unit;
                        }
                        break;
                    default:
                    {
                        // The map is created only at the first unknown name, so extra stays null
                        // when every name is known. For example, {"unit":"ms","foo":1} gives unit
                        // ms, empty values, and extra holding what nextUnknown stores under foo.
                        if (unknown == null) {
                            unknown =  new ConcurrentHashMap<>();
                        }
                        reader.nextUnknown(logger, unknown, nextName);
                        break;
                    }
                }
            }
            obj.extra = unknown;
            reader.endObject();
            return obj;
        }
    }
}
