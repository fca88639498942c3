package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Provider interface exposing an optional audio source and an optional video source.
 */
public interface MediaSourceProvider extends BaseProvider {

    @Nullable
    Name getAudioSource();

    @Nullable
    ClassId getVideoSource();

}
