/*
 * Holds one exception's type, value, module, thread id, stack trace and mechanism, and converts it
 * to and from JSON for the Sentry payload format. serialize writes only the non-null fields, then
 * each entry of the unknown map. The nested Deserializer reads names in any order into the same
 * fields and collects unrecognised names into a new map kept in unknown, which serialize hands on
 * to ExtraDataWriter.
 */
package unnamed;

import io.sentry.vendor.gson.stream.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExceptionRecord implements CustomSerializer {

    @Nullable
    public String module;

    /**
     * Values under names the Deserializer did not recognise, keyed by those names; null when there
     * were none.
     */
    @Nullable
    public Map<String, Object> unknown;

    @Nullable
    public StackTraceData stacktrace;

    @Nullable
    public MechanismData mechanism;

    @Nullable
    public String type;

    @Nullable
    public String value;

    @Nullable
    public Long threadId;

    @Override
    public void serialize(@NotNull TypedJsonWriter typedJsonWriter, @NotNull LoggerOptions jsonLogger) throws IOException {
        // Fields go out in a fixed order and a null field is left out rather than written as JSON
        // null, e.g. a record with only type and threadId set gives an object holding just "type"
        // and "thread_id".
        typedJsonWriter.beginObject();
        if (this.type != null) {
            typedJsonWriter.name("type");
            typedJsonWriter.stringValue(this.type);
        }
        if (this.value != null) {
            typedJsonWriter.name("value");
            typedJsonWriter.stringValue(this.value);
        }
        if (this.module != null) {
            typedJsonWriter.name("module");
            typedJsonWriter.stringValue(this.module);
        }
        if (this.threadId != null) {
            // The JSON name is thread_id, the same name the Deserializer matches when reading.
            typedJsonWriter.name("thread_id");
            typedJsonWriter.numberValue(this.threadId);
        }
        if (this.stacktrace != null) {
            typedJsonWriter.name("stacktrace");
            typedJsonWriter.value(jsonLogger, this.stacktrace);
        }
        if (this.mechanism != null) {
            typedJsonWriter.name("mechanism");
            typedJsonWriter.value(jsonLogger, this.mechanism);
        }
        Map<String, Object> map = this.unknown;
        if (map != null) {
            for (String key : map.keySet()) {
                // Unknown entries are written after the known fields, one per key.
                ExtraDataWriter.write(this.unknown, key, typedJsonWriter, key, jsonLogger);
            }
        }
        typedJsonWriter.endObject();
    }

    public static final class Deserializer implements ThrowingBiFunction {

        @Override
        @NotNull
        public Object apply(@NotNull JsonReader2 jsonReader2, @NotNull LoggerOptions jsonLogger) throws Exception {
            // The map is created only when an unknown name is met, so a payload with only known
            // names leaves unknown null.
            HashMap<String, Object> map = null;
            ExceptionRecord exceptionRecord = new ExceptionRecord();
            jsonReader2.beginObject();
            // Reads name and value pairs until the next token is not a name, which is the end of
            // the object.
            while (jsonReader2.peek() == JsonToken.NAME) {
                String str2 = jsonReader2.nextName();
                Objects.requireNonNull(str2);
                // A known name seen twice keeps its last value, since each case simply assigns the
                // field.
                switch (str2) {
                    case "mechanism":
                        exceptionRecord.mechanism = jsonReader2.nextOrNull(jsonLogger, new MechanismData.Deserializer());
                        break;
                    case "thread_id":
                        exceptionRecord.threadId = jsonReader2.nextLongOrNull();
                        break;
                    case "value":
                        exceptionRecord.value = jsonReader2.nextStringOrNull();
                        break;
                    case "type":
                        exceptionRecord.type = jsonReader2.nextStringOrNull();
                        break;
                    case "module":
                        exceptionRecord.module = jsonReader2.nextStringOrNull();
                        break;
                    case "stacktrace":
                        exceptionRecord.stacktrace = jsonReader2.nextOrNull(jsonLogger, new StackTraceData.Deserializer());
                        break;
                    default:
                        // Any other name is read into the unknown map under that name through
                        // nextUnknown.
                        if (map == null) {
                            map = new HashMap<>();
                        }
                        jsonReader2.nextUnknown(jsonLogger, map, str2);
                        break;
                }
            }
            jsonReader2.endObject();
            // Assigned after the loop, so unknown stays null when every name was known.
            exceptionRecord.unknown = map;
            return exceptionRecord;
        }
    }
}
