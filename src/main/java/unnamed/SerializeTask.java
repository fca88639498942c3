/*
 * Callable that writes one ClientReport through the given Serializer into an in-memory buffer,
 * using the charset Charsets.WRITER_CHARSET, and returns the buffer's bytes. Failures from the
 * serializer or the writer propagate as IOException, and both streams are closed in either case.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.concurrent.Callable;

public final class SerializeTask implements Callable {
    public final Serializer serializer;
    public final ClientReport value;

    public SerializeTask(Serializer serializer, ClientReport clientReport) {
        this.serializer = serializer;
        this.value = clientReport;
    }

    @Override
    public final Object call() throws IOException {
        Serializer serializer = this.serializer;
        ClientReport clientReport = this.value;
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                Writer writer = new BufferedWriter(new OutputStreamWriter(byteArrayOutputStream, Charsets.WRITER_CHARSET))) {
            serializer.serialize(clientReport, writer);
            return byteArrayOutputStream.toByteArray();
        }
    }
}
