/*
 * Holds a non-success image-load state: a Glide ktx Status paired with an optional placeholder
 * Drawable, and no resource, since the superclass receives null. The constructor rejects
 * SUCCEEDED, so every instance reports CLEARED, RUNNING or FAILED. equals, hashCode and toString
 * all work over these two fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.integration.ktx.Status;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlaceholderState<ResourceT> extends ResultState<ResourceT> {

    @NotNull
    public final Status status;

    @Nullable
    public final Drawable placeholder;

    public PlaceholderState(@NotNull Status status, @Nullable Drawable placeholder) {
        super(null);
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.placeholder = placeholder;
        // A placeholder state must not be SUCCEEDED.
        boolean valid;
        // The default branch is reached only by a Status constant not listed here, and it throws
        // NoWhenBranchMatchedException rather than the requirement error below.
        switch (status) {
            case SUCCEEDED:
                valid = false;
                break;
            case CLEARED:
            case RUNNING:
            case FAILED:
                valid = true;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Passing SUCCEEDED ends here with IllegalArgumentException("Failed requirement."), after
        // the fields have already been assigned.
        if (!valid) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    @NotNull
    public Status getStatus() {
        return this.status;
    }

    public boolean equals(@Nullable Object o) {
        PlaceholderState placeholderState;
        if (this == o) {
            return true;
        }
        // The enum status is compared by reference first. The drawable is then compared with
        // areEqual, so two null placeholders count as equal.
        if (!(o instanceof PlaceholderState) || this.status != (placeholderState = (PlaceholderState) o).status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeholder, placeholderState.placeholder)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null placeholder contributes 0. For example, a status hash h with no drawable gives
        // 31*h.
        int result = this.status.hashCode() * 31;
        return result + (this.placeholder == null ? 0 : this.placeholder.hashCode());
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Placeholder(status=");
        sb.append(this.status);
        sb.append(", placeholder=");
        sb.append(this.placeholder);
        sb.append(')');
        return sb.toString();
    }
}
