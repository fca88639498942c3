/*
 * A value type with no fields. Every instance equals every other, the hash is always 0, and
 * toString returns fixed text.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoControlInitParam {

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof VideoControlInitParam)) {
            return false;
        } else {
            // Because instanceof has already excluded null, this check cannot throw.
            Objects.requireNonNull((VideoControlInitParam)o);
            // null always equals null here, so the method reaches true for any instance of this
            // type.
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "VideoControlInitParam(episodeAudioUrl=null, audioOrderType=0)";
    }
}
