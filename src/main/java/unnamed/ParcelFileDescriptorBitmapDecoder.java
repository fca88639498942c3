/*
 * Lets Glide decode bitmaps from a ParcelFileDescriptor by wrapping it and delegating to a shared
 * bitmap decoder. handles declines in two cases: very large files on the two named manufacturers,
 * and any case where the rewinder check fails.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.IOException;
import java.util.Objects;

@RequiresApi(21)
public final class ParcelFileDescriptorBitmapDecoder implements ResourceDecoder {
    public final com.bumptech.glide.load.resource.bitmap.a bitmapDecoder;

    public ParcelFileDescriptorBitmapDecoder(com.bumptech.glide.load.resource.bitmap.a decoder) {
        this.bitmapDecoder = decoder;
    }

    @Override
    @Nullable
    public Resource decode(@NonNull Object source, int i, int i2, @NonNull DecodeOptions options) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
        com.bumptech.glide.load.resource.bitmap.a decoder = this.bitmapDecoder;
        // Wraps the descriptor together with two of the decoder's fields and passes the width,
        // height and options through unchanged.
        return decoder.a(new com.bumptech.glide.load.resource.bitmap.b.c(parcelFileDescriptor, decoder.d, decoder.c), i, i2, options,
                com.bumptech.glide.load.resource.bitmap.a.l);
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
        boolean z;
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
        // z is true unless both conditions hold: the manufacturer is one of the two listed and the
        // file is larger than 536870912 bytes (512 MiB). A 600,000,000-byte file is declined on
        // those devices but still passes on all others.
        if (!("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER)) || parcelFileDescriptor.getStatSize() <= 536870912L) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            Objects.requireNonNull(this.bitmapDecoder);
            // Even when z is true, the rewinder check must also pass before the file is accepted.
            if (ParcelFileDescriptorRewinder.c()) {
                return true;
            }
        }
        return false;
    }
}
