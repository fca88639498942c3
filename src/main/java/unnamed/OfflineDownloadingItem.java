/*
 * Value object for one course in the offline download list: key, title, cover image URL, size in
 * bytes, join time in milliseconds and download state. All fields are final. equals, hashCode and
 * toString cover all six fields, so two items are equal only when every field matches.
 */
package unnamed;

import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState;
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseKey;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OfflineDownloadingItem {
    @NotNull
    public final CourseKey courseKey;
    @NotNull
    public final String title;
    @NotNull
    public final String coverImageUrl;
    public final long fileSizeBytes;
    public final long joinedAtMs;
    @NotNull
    public final CourseDownloadState state;

    public OfflineDownloadingItem(@NotNull CourseKey courseKey, @NotNull String title, @NotNull String coverImageUrl, long fileSizeBytes, long joinedAtMs, @NotNull CourseDownloadState state) {
        // Only state is checked at runtime. courseKey must also be non-null, because hashCode
        // calls its hashCode directly.
        Intrinsics.checkNotNullParameter(state, "state");
        this.courseKey = courseKey;
        this.title = title;
        this.coverImageUrl = coverImageUrl;
        this.fileSizeBytes = fileSizeBytes;
        this.joinedAtMs = joinedAtMs;
        this.state = state;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Identity returns true at once. Otherwise fields are compared in declaration order, and
        // the first mismatch returns false.
        if (this != obj) {
            if (!(obj instanceof OfflineDownloadingItem)) {
                return false;
            }
            OfflineDownloadingItem offlineDownloadingItem = (OfflineDownloadingItem) obj;
            if (!Intrinsics.areEqual(this.courseKey, offlineDownloadingItem.courseKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, offlineDownloadingItem.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.coverImageUrl, offlineDownloadingItem.coverImageUrl)) {
                return false;
            }
            if (this.fileSizeBytes != offlineDownloadingItem.fileSizeBytes) {
                return false;
            }
            return this.joinedAtMs == offlineDownloadingItem.joinedAtMs && Intrinsics.areEqual(this.state, offlineDownloadingItem.state);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.courseKey.hashCode();
        long fileSize = this.fileSizeBytes;
        // Fields are folded in declaration order with multiplier 31. Each long is reduced to an
        // int by XORing its high and low halves. Example: fileSizeBytes 0x100000002 XOR 0x1 gives
        // 0x100000003, whose int value is 3.
        int hashCombine = (ValueHelper.hashCombine(this.coverImageUrl, ValueHelper.hashCombine(this.title, hashCode * 31, 31), 31) + ((int) (fileSize ^ (fileSize >>> 32)))) * 31;
        long joinedAt = this.joinedAtMs;
        return this.state.hashCode() + ((hashCombine + ((int) (joinedAt ^ (joinedAt >>> 32)))) * 31);
    }

    @Override
    @NotNull
    public String toString() {
        // Produces OfflineDownloadingItem(courseKey=..., title=..., coverImageUrl=...,
        // fileSizeBytes=..., joinedAtMs=..., state=...) using each field's own toString.
        StringBuilder builder = StringBuilderHelper.create("OfflineDownloadingItem(courseKey=");
        builder.append(this.courseKey);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", coverImageUrl=");
        builder.append(this.coverImageUrl);
        builder.append(", fileSizeBytes=");
        builder.append(this.fileSizeBytes);
        builder.append(", joinedAtMs=");
        builder.append(this.joinedAtMs);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(')');
        return builder.toString();
    }
}
