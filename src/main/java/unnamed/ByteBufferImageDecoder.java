/*
 * Adapts ByteBuffer input to image decoding on API 28 and above. The buffer is wrapped as an
 * ImageDecoder.Source and passed to BitmapDecoder2.decode together with the requested size,
 * density and options.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

@RequiresApi(28)
public final class ByteBufferImageDecoder implements ResourceDecoder<ByteBuffer> {

    public final BitmapDecoder2 decoder = new BitmapDecoder2();

    @Override
    public boolean handles(@NonNull final ByteBuffer source, @NonNull final DecodeOptions options) throws IOException {
        // Accepts every buffer without looking at it, so content that cannot be decoded is only
        // found once decode runs.
        return true;
    }

    @Override
    public Resource decode(@NonNull final ByteBuffer source, int requestedSize, int requestedDensity, @NonNull final DecodeOptions options) throws IOException {
        final ImageDecoder.Source decodeSource = ImageDecoder.createSource(source);
        return decoder.decode(decodeSource, requestedSize, requestedDensity, options);
    }

}
