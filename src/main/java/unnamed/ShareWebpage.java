package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A webpage share request: the page url, its title, description and thumbnail, and whether it
 * goes to the timeline (moments) or to a chat, set by the builder method chosen.
 */
public final class ShareWebpage implements ShareParams {

    @NotNull
    public final String webpageUrl;

    @Nullable
    public final String title;

    @Nullable
    public final String description;

    @Nullable
    public final Bitmap thumbnail;

    public final boolean isTimeline;

    public ShareWebpage(@NotNull String webpageUrl, @Nullable String title, @Nullable String description,
                        @Nullable Bitmap thumbnail, boolean isTimeline) {
        this.webpageUrl = webpageUrl;
        this.title = title;
        this.description = description;
        this.thumbnail = thumbnail;
        this.isTimeline = isTimeline;
    }

    public static final class Builder {

        @NotNull
        public final Context context;

        @NotNull
        public final String webpageUrl;

        @Nullable
        public String title;

        @Nullable
        public String description;

        @Nullable
        public Bitmap thumbnail;

        public Builder(@NotNull Context context, @NotNull String webpageUrl) {
            this.context = context;
            this.webpageUrl = webpageUrl;
        }

        /** The chat share. */
        @NotNull
        public final ShareWebpage build() {
            return new ShareWebpage(webpageUrl, title, description, thumbnail, false);
        }

        /** The timeline (moments) share. */
        @NotNull
        public final ShareWebpage buildMiniProgram() {
            return new ShareWebpage(webpageUrl, title, description, thumbnail, true);
        }
    }
}
