/*
 * Fluent contract: each setter takes nullable text and returns a MessageBuilder for chaining.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface MessageBuilder {
    MessageBuilder setMessage(@Nullable CharSequence charSequence);

    MessageBuilder setSummary(@org.jetbrains.annotations.Nullable CharSequence charSequence);
}
