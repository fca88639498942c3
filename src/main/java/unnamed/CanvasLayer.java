/*
 * Named node that draws onto a canvas under a matrix and alpha, and maps its bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasLayer extends NamedNode {
    void draw(Canvas canvas, Matrix matrix, int alpha);

    void mapBounds(RectF rectF, Matrix matrix, boolean includeParents);
}
