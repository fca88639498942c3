/*
 * Serializes one event to a byte array when call() runs, so the work can be submitted to an
 * executor. Characters are encoded with SerializationCharset.DEFAULT.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.concurrent.Callable;

public final class EventSerializerCallable implements Callable {

  public final Serializer serializer;
  public final io.sentry.h event;

  public EventSerializerCallable(final Serializer serializer, final io.sentry.h event) {
    this.serializer = serializer;
    this.event = event;
  }

  @Override
  public Object call() throws IOException {
    // try-with-resources closes both streams on every exit; an IOException from the serializer
    // reaches the caller.
    try (final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        final Writer writer =
            new BufferedWriter(new OutputStreamWriter(outputStream, SerializationCharset.DEFAULT))) {
      serializer.serialize(event, writer);

      return outputStream.toByteArray();
    }
  }
}
