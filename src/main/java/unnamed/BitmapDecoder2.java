/*
 * Decodes an ImageDecoder.Source into a Bitmap with one ImageDecoder.decodeBitmap call, which
 * receives a HeaderDecodedListener built from the requested width, height and options. The result
 * is wrapped in a BitmapResource tied to this decoder's pool.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;

/**
 * Decodes {@link Bitmap}s from {@link android.graphics.ImageDecoder.Source ImageDecoder.Source}
 * objects using {@link android.graphics.ImageDecoder}.
 */
@RequiresApi(Build.VERSION_CODES.P)
public final class BitmapDecoder2 implements ResourceDecoder<ImageDecoder.Source, Bitmap> {
  /**
   * Every resource this decoder returns is given this one pool.
   */
  public final BitmapPool pool = new UnpooledBitmapPool();

    @Override
    public Resource<Bitmap> decode(@NonNull ImageDecoder.Source source,
                                          int width, int height,
                                          @NonNull DecodeOptions options)
            throws IOException {
        Bitmap result = ImageDecoder.decodeBitmap(source,
                new HeaderDecodedListener(width, height, options));
        // The verbose log compares actual and requested sizes, for example "Decoded [800x600] for
        // [400x300]".
        if (Log.isLoggable("BitmapImageDecoder", Log.VERBOSE)) {
            Log.v("BitmapImageDecoder",
                    StringBuilders.of("Decoded [").append(result.getWidth()).append("x").append(result.getHeight())
                            .append("] for [").append(width).append("x").append(height).append("]").toString());
        }
        return new BitmapResource(result, pool);
    }

    @Override
    public boolean handles(@NonNull ImageDecoder.Source source, @NonNull DecodeOptions options)
            throws IOException {
        // Every source is accepted here, so a source that ImageDecoder cannot read fails only in
        // decode, as an IOException.
        return true;
    }
}
