package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NamedValueSource {

    @Nullable
    String getName();

    boolean isEnabled();

    @NotNull
    String getLabel();
}
