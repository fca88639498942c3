/*
 * Contract for a model that can hand out a non-null ClassDescriptor through getBundle.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface BundleSource extends BaseModel
{
    @NotNull
    ClassDescriptor getBundle();
}
