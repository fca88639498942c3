/*
 * Paint preset for stroked drawing: dither and anti-aliasing on, stroke style, butt line caps and
 * bevel joins, all set in the constructor.
 */
package unnamed;

import android.graphics.Paint;

import com.vallenix.android.zebraenglish.ui.progress.ArcProgressView;

public class ArcPaint extends Paint {

    public ArcPaint(ArcProgressView progressBar) {
        setDither(true);
        setStyle(Paint.Style.STROKE);
        setStrokeCap(Paint.Cap.BUTT);
        setStrokeJoin(Paint.Join.BEVEL);
        setAntiAlias(true);
    }

}
