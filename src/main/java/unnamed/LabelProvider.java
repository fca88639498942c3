/*
 * Contract for anything that can supply a non-null label string.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface LabelProvider {

    @NotNull
    public String getLabel();

}
