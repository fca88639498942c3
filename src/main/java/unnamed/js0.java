package unnamed;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

/**
 * Decoder that accepts every source. It casts the source to File and wraps it in a dt0, ignoring
 * the width, height and options.
 */
public class js0 implements w04 {
    @Override
    public boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
        return true;
    }

    @Override
    public Resource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        return new dt0((File) source);
    }

}
