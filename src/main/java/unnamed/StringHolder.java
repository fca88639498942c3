package unnamed;

import org.jetbrains.annotations.Nullable;

public final class StringHolder {
    @Nullable
    public final String value;

    public StringHolder(@Nullable String value) {
        this.value = value;
    }
}
