/*
 * Abstract base for BaseProvider implementations that carry a possibly null Name, fixed at
 * construction and returned as is by getName.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;

public abstract class NamedItem implements BaseProvider {

    @Nullable
    public final Name name;

    public NamedItem(Name name, DefaultConstructorMarker defaultConstructorMarker) {
        this.name = name;
    }

    @Override
    @Nullable
    public Name getName() {
        return name;
    }
}
