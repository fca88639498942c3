/*
 * Immutable carrier of a push message's content, language and tag, each a string annotated
 * non-null and set once in the constructor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PushPayload {

    public PushPayload(@NotNull String content, @NotNull String language, @NotNull String tag) {
        this.content=content;
        this.language=language;
        this.tag=tag;
    }
    @NotNull
    public final String content;

    @NotNull
    public final String language;

    @NotNull
    public final String tag;

}
