/*
 * Builds two kinds of tag holder, a PlaybackListener2 and a TagProvider. Each is an anonymous
 * class that copies the given name into a final field and returns it from getTag.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TagFactory {
    @NotNull
    public static final PlaybackListener2 createFirstTagged(@NotNull final String tagName) {
        return new PlaybackListener2() {

            @NotNull
            public final String tag;

            @Override
            @NotNull
            public String getTag() {
                return this.tag;
            }

            {
                // The initializer runs at construction, so the tag is fixed and each call yields a
                // separate object.
                this.tag = tagName;
            }
        };
    }

    @NotNull
    public static final TagProvider createSecondTagged(@NotNull final String tagName) {
        return new TagProvider() {

            @NotNull
            public final String tag;

            @Override
            @NotNull
            public String getTag() {
                return this.tag;
            }

            {
                this.tag = tagName;
            }
        };
    }
}
