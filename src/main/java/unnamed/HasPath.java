/*
 * Drawable content that can supply an android.graphics.Path.
 */
package unnamed;

import android.graphics.Path;

public interface HasPath extends DrawableContent {
    Path getPath();
}
