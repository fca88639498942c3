/*
 * The Builder keeps a context, a bitmap and a mutable text; the built params keep only the bitmap,
 * the text and the timeline flag, because the context reaches the constructor but is not stored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An image share request: a bitmap, optional text, and a timeline flag set by the builder method
 * chosen (buildSilently: the timeline).
 */
public final class ShareImageParams implements ShareParams {

    @NotNull
    public final Bitmap imageBitmap;

    @Nullable
    public final String description;
    public final boolean isTimeline;

    public static final class Builder {

        @NotNull
        public final Context context;

        /**
         * Public and mutable: whatever value it holds at build time is the one copied into the
         * params.
         */
        @Nullable
        public String text;

        @NotNull
        public final Bitmap bitmap;


        /**
         * This form sets text to null whatever str holds, ignores i, and checks only context;
         * assign text afterwards to add a description.
         */
        public Builder(@NotNull Context context, @NotNull Bitmap bitmap, @Nullable String str, int i) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.bitmap = bitmap;
            this.text = null;
        }

        @NotNull
        public final ShareImageParams build() {
            return new ShareImageParams(this.context, this.bitmap, this.text, false, null);
        }

        @NotNull
        public final ShareImageParams buildSilently() {
            return new ShareImageParams(this.context, this.bitmap, this.text, true, null);
        }

        /**
         * Checks both context and bitmap for null and keeps text as given.
         */
        public Builder(@NotNull Context context, @NotNull Bitmap bitmap, @Nullable String text) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            this.context = context;
            this.bitmap = bitmap;
            this.text = text;
        }
    }

    /**
     * The context and s are accepted but not kept.
     */
    public ShareImageParams(Context context, Bitmap bitmap, String str, boolean z, DefaultConstructorMarker s) {
        this.imageBitmap = bitmap;
        this.description = str;
        this.isTimeline = z;
    }
}
