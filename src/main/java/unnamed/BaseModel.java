/*
 * Declares a model contract that exposes a non-null KotlinType2 through getType.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface BaseModel
{
    @NotNull
    KotlinType2 getType();
}
