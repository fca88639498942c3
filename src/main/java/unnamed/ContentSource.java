/*
 * A content item that also exposes its source as a TypeProjProjType.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ContentSource extends BaseContent {
    @NotNull
    TypeProjProjType getSource();
}
