/*
 * Holds a stack trace's frames, register values, a snapshot flag and any unrecognised JSON fields,
 * and converts them to and from JSON. serialize writes only the non-null fields, then writes each
 * extra field back under its own name. The nested Deserializer reads the three known names into
 * fields and collects every other name into a map, so a round trip keeps fields this class does
 * not model.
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

public final class StackTraceData implements JsonWritable {
    @Nullable
    public List<StackFrameSnapshot> frames;
    @Nullable
    public Map<String, Object> marshaledFields;
    @Nullable
    public Map<String, String> registers;
    @Nullable
    public Boolean snapshot;

    public StackTraceData() {
    }

    @Override
    public void serialize(@NotNull TypedJsonWriter typedJsonWriter, @NotNull LoggerOptions loggerOptions) throws IOException {
        typedJsonWriter.beginObject();
        if (this.frames != null) {
            typedJsonWriter.name("frames");
            typedJsonWriter.value(loggerOptions, this.frames);
        }
        if (this.registers != null) {
            typedJsonWriter.name("registers");
            typedJsonWriter.value(loggerOptions, this.registers);
        }
        if (this.snapshot != null) {
            typedJsonWriter.name("snapshot");
            typedJsonWriter.booleanValue(this.snapshot);
        }
        Map<String, Object> map = this.marshaledFields;
        if (map != null) {
            // Extra keys are written after the known fields, each under the same name it was read
            // with.
            for (String key : map.keySet()) {
                ExtraDataWriter.write(this.marshaledFields, key, typedJsonWriter, key, loggerOptions);
            }
        }
        typedJsonWriter.endObject();
    }

    public static final class Deserializer implements ThrowingBiFunction {
        @Override
        @NotNull
        public Object apply(@NotNull JsonReader2 jsonReader2, @NotNull LoggerOptions loggerOptions) throws Exception {
            StackTraceData stackTraceData = new StackTraceData();
            jsonReader2.beginObject();
            // Created only when an unknown name appears, so marshaledFields stays null for objects
            // with just the known names, and serialize then writes no extras.
            ConcurrentHashMap<String, Object> concurrentHashMap = null;
            // Loops while the next token is a name, so it stops at the object's end and endObject
            // then consumes the closing brace.
            while (jsonReader2.peek() == JsonToken.NAME) {
                String name = jsonReader2.nextName();
                Objects.requireNonNull(name);
                switch (name) {
                    case "frames":
                        stackTraceData.frames = jsonReader2.nextList(loggerOptions, new StackFrameSnapshot.Deserializer());
                        continue;
                    case "registers":
                        // Registers are read as a generic object and converted into a string map
                        // by MapUtils.toStringMap.
                        stackTraceData.registers = MapUtils.toStringMap((Map) jsonReader2.nextObject());
                        continue;
                    case "snapshot":
                        // A JSON null leaves snapshot null, so it is omitted on the next
                        // serialize.
                        stackTraceData.snapshot = jsonReader2.nextBooleanOrNull();
                        continue;
                    default:
                        if (concurrentHashMap == null) {
                            concurrentHashMap = new ConcurrentHashMap<>();
                        }
                        jsonReader2.nextUnknown(loggerOptions, concurrentHashMap, name);
                        continue;
                }
            }
            stackTraceData.marshaledFields = concurrentHashMap;
            jsonReader2.endObject();
            return stackTraceData;
        }
    }

    public StackTraceData(@Nullable List<StackFrameSnapshot> list) {
        this.frames = list;
    }
}
