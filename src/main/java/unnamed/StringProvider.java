/*
 * A contract for an object that supplies four non-null strings, named primary through quaternary.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface StringProvider {
    @NotNull
    public String getPrimaryText();

    @NotNull
    public String getSecondaryText();

    @NotNull
    public String getTertiaryText();

    @NotNull
    public String getQuaternaryText();

}
