/*
 * Immutable-style value pairing an optional avatar URL with an optional local file, where either
 * or both may be null. Equality and hash code compare both fields, each null-safe. toString prints
 * both.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AvatarViewData {

    @Nullable
    public final String url;

    @Nullable
    public final File file;

    public AvatarViewData(@Nullable String str, @Nullable File file) {
        this.url = str;
        this.file = file;
    }

    /**
     * Bit 0 of the mask chooses the URL: when it is set, the URL is null. For example, the
     * no-argument constructor passes 3, so the URL ends up null, and the file is null as well.
     */
    public AvatarViewData(String str, File file, int i) {
        String str2 = (i & 1) != 0 ? null : str;
        this.url = str2;
        this.file = null;
    }

    public AvatarViewData() {
        this(null, null, 3);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarViewData)) {
            return false;
        }
        AvatarViewData avatarViewData = (AvatarViewData) obj;
        return Intrinsics.areEqual(this.url, avatarViewData.url) && Intrinsics.areEqual(this.file, avatarViewData.file);
    }

    public int hashCode() {
        String str = this.url;
        int i = 0;
        // The URL hash, or 0 for null, is multiplied by 31 and the file hash, or 0, is added. For
        // example, two nulls give 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        File file = this.file;
        if (file != null) {
            i = file.hashCode();
        }
        return hashCode + i;
    }

    @NotNull
    public String toString() {
        return "AvatarViewData(url=" + this.url + ", file=" + this.file + ')';
    }
}
