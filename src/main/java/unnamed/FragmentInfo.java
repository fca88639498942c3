/*
 * Extends HttpBody with an optional parent identifier and source, two boolean states and a
 * non-null collection of argument providers.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FragmentInfo extends HttpBody {
    @Nullable
    ClassIdentifier getParent();

    @Nullable
    FragmentSource getSource();

    boolean isEnabled();

    boolean isFlagged();

    @NotNull
    Collection<BaseProvider> getArguments();
}
