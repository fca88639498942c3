/*
 * A named node that can supply an android.graphics.Path.
 */
package unnamed;

import android.graphics.Path;

public interface PathProvider extends NamedNode {

    Path getPath();
}
