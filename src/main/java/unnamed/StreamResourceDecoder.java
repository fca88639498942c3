/*
 * Decodes an InputStream into a resource by passing the stream, both int arguments and the options
 * straight to the Downsampler. The ArrayPool is only stored.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public class StreamResourceDecoder implements ResourceDecoder {
    public final Downsampler downsampler;
    public final ArrayPool arrayPool;

    public StreamResourceDecoder(Downsampler downsampler2, ArrayPool arrayPool2) {
        this.downsampler = downsampler2;
        this.arrayPool = arrayPool2;
    }

    @Override
    public Resource decode(@NonNull Object obj, int i, int i2, @NonNull Options options) throws IOException {
        // The source must be an InputStream; any other type fails here with a ClassCastException.
        InputStream inputStream = (InputStream) obj;
        return this.downsampler.decode(inputStream, i, i2, options);
    }

    @Override
    public boolean handles(@NonNull Object obj, @NonNull Options options) throws IOException {
        Objects.requireNonNull(this.downsampler);
        options.get(Downsampler.e).booleanValue();
        return false;
    }
}
