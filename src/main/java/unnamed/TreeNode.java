/*
 * A ValueType with a nullable parent and an active flag.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface TreeNode extends ValueType {
    @Nullable
    ValueType getParent();

    boolean isActive();
}
