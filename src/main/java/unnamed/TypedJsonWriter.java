/*
 * A JSON writer that holds one pending name and hands each value to a ValueEncoder created with
 * the given buffer size, returning itself so calls can be chained.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypedJsonWriter extends JsonWriterBase {
    public final ValueEncoder encoder;

    public TypedJsonWriter(Writer out, int bufferSize) {
        super(out);
        encoder = new ValueEncoder(bufferSize);
    }

    /**
     * Sets the name for the next value.
     *
     * @return this writer.
     */
    public TypedJsonWriter name(String name) throws IOException {
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        // Only one name may wait for its value; calling name a second time before a value throws.
        if (pendingName != null) {
            throw new IllegalStateException();
        }
        // A stack size of 0 marks the writer as closed, so no name can be set.
        if (stackSize == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        pendingName = name;
        return this;
    }

    public TypedJsonWriter value(@NotNull LoggerOptions options, @Nullable Object obj) throws IOException {
        // Encoding is delegated to the encoder, with this writer as the target and the options
        // passed along.
        encoder.write(this, options, obj);
        return this;
    }
}
