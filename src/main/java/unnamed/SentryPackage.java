/*
 * Describes a named, versioned package with optional extra fields and converts it to and from
 * JSON. serialize writes name, then version, then each extra entry. Deserializer reads an object
 * back, routes unknown keys into extra, and requires both name and version.
 */
package unnamed;

import io.sentry.SentryLevel;
import io.sentry.vendor.gson.stream.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SentryPackage implements CustomSerializer {
    @Nullable
    public Map<String, Object> extra;
    @NotNull
    public String name;
    @NotNull
    public String version;

    public SentryPackage(@NotNull String name, @NotNull String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public void serialize(@NotNull TypedJsonWriter writer, @NotNull LoggerOptions logger) throws IOException {
        writer.beginObject();
        writer.name("name");
        writer.value(this.name);
        writer.name("version");
        writer.value(this.version);
        Map<String, Object> map = this.extra;
        if (map != null) {
            // Each extra entry is written by ExtraDataWriter, which is given the map, the key and
            // the logger.
            for (String key : map.keySet()) {
                ExtraDataWriter.writeEntry(this.extra, key, writer, key, logger);
            }
        }
        writer.endObject();
    }

    /**
     * Reads the same object shape that serialize writes.
     */
    public static final class Deserializer implements ThrowingBiFunction {
        @Override
        @NotNull
        public Object apply(@NotNull JsonReader2 reader, @NotNull LoggerOptions logger) throws Exception {
            reader.beginObject();
            String name = null;
            String version = null;
            HashMap<String, Object> extra = null;
            // Loops over field names until the object ends; a repeated name or version key keeps
            // the last value read.
            while (reader.peek() == JsonToken.NAME) {
                String nextName = reader.nextName();
                Objects.requireNonNull(nextName);
                if (!nextName.equals("name")) {
                    if (!nextName.equals("version")) {
                        // The map is created lazily, so a package with only name and version keeps
                        // extra null.
                        if (extra == null) {
                            extra = new HashMap<>();
                        }
                        reader.nextUnknown(logger, extra, nextName);
                    } else {
                        // A JSON null gives null here, and the value then counts as missing.
                        version = reader.nextStringOrNull();
                    }
                } else {
                    name = reader.nextStringOrNull();
                }
            }
            reader.endObject();
            // A missing field is logged at ERROR and thrown. name is checked first, so an object
            // lacking both fields reports only name.
            if (name == null) {
                IllegalStateException exception = new IllegalStateException("Missing required field \"name\"");
                logger.log(SentryLevel.ERROR, "Missing required field \"name\"", exception);
                throw exception;
            } else if (version != null) {
                SentryPackage sentryPackage = new SentryPackage(name, version);
                sentryPackage.extra = extra;
                return sentryPackage;
            } else {
                IllegalStateException exception2 = new IllegalStateException("Missing required field \"version\"");
                logger.log(SentryLevel.ERROR, "Missing required field \"version\"", exception2);
                throw exception2;
            }
        }
    }
}
