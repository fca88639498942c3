package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link FileEncoder} for decoded resources that also says how the disk cache stores them.
 */
public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull DecodeOptions options);
}
