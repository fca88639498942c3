/*
 * Immutable holder for one string that may be null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class NullableText {

    @Nullable
    public final String text;

    public NullableText(@Nullable String editorText) {
        this.text = editorText;
    }
}
