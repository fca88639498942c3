/*
 * Value pairing an int track type with a non-null system property string. Equality compares both
 * fields and the hash combines both, so equal beans always hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrackTypeBean {
    public final int trackType;

    @NotNull
    public final String systemProperty;

    public TrackTypeBean(int trackType, @NotNull String systemProperty) {
        // A null systemProperty is rejected here with an exception, which lets hashCode call
        // systemProperty.hashCode without a null check.
        Intrinsics.checkNotNullParameter(systemProperty, "systemProperty");
        this.trackType = trackType;
        this.systemProperty = systemProperty;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackTypeBean)) {
            return false;
        }
        final TrackTypeBean bean = (TrackTypeBean)other;
        if (trackType != bean.trackType) {
            return false;
        }
        if (!Intrinsics.areEqual(systemProperty,bean.systemProperty)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // trackType is multiplied by 31 and added to the string hash; trackType 2 with
        // systemProperty a gives 62 + 97 = 159. Int overflow wraps.
        return systemProperty.hashCode() + (this.trackType * 31);
    }

    @NotNull
    @Override
    public String toString() {
        // trackType 2 with systemProperty a prints as TrackTypeBean(trackType=2,
        // systemProperty=a).
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append("TrackTypeBean(trackType=");
        localStringBuilder.append(trackType);
        localStringBuilder.append(", systemProperty=");
        localStringBuilder.append(systemProperty);
        localStringBuilder.append(")");
        return localStringBuilder.toString();
    }

}
