/*
 * Extends BaseModel with one method that returns a non-null KotlinType2.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface SnapshotProvider extends BaseModel {
    @NotNull
    KotlinType2 provideSnapshot();
}
