/*
 * Turns any data type into a BitmapDrawable by letting a wrapped Bitmap decoder do the decoding
 * and then attaching the Resources passed at construction.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;

public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final ResourceDecoder<DataType, Bitmap> decoder;
    public final Resources resources;

    public BitmapDrawableDecoder(@NonNull Resources resources, @NonNull ResourceDecoder<DataType, Bitmap> resourceDecoder) {
        this.resources = resources;
        this.decoder = resourceDecoder;
    }

    @Override
    public Resource<BitmapDrawable> decode(@NonNull DataType source, int width, int height, @NonNull DecodeOptions decodeOptions) throws IOException {
        // Width, height and options pass through unchanged, and the resulting Bitmap resource is
        // wrapped with the stored Resources.
        return BitmapDrawableResource.create(this.resources, this.decoder.decode(source, width, height, decodeOptions));
    }

    @Override
    public boolean handles(@NonNull DataType source, @NonNull DecodeOptions decodeOptions) throws IOException {
        // Acceptance is fully delegated, so this decoder handles exactly the sources the inner
        // decoder handles.
        return this.decoder.handles(source, decodeOptions);
    }
}
