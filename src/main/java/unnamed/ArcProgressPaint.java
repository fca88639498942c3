/*
 * Paint preset for drawing arc outlines: stroke style, flat butt caps and bevelled joins, with
 * dithering and anti-aliasing switched on.
 */
package unnamed;

import android.graphics.Paint;

import com.vallenix.android.zebraenglish.ui.progress.ArcProgressView;

public class ArcProgressPaint extends Paint {
    public ArcProgressPaint(ArcProgressView arcProgressView) {
        setDither(true);
        setStyle(Paint.Style.STROKE);
        setStrokeCap(Paint.Cap.BUTT);
        setStrokeJoin(Paint.Join.BEVEL);
        setAntiAlias(true);
    }
}
