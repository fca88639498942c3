/*
 * Path shape holding a list of curve triples, a closed flag and point b. Its toString starts with
 * "ShapeData{numCurves=" and ends with the closed flag and '}'.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class ShapeData {
    public final List<PointTriple> curves;
    public boolean closed;
    public PointF b;

    public ShapeData() {
        this.curves = new ArrayList<>();
    }

    /**
     * The given list's elements are copied into a new list, so later changes to list do not alter
     * curves.
     */
    public ShapeData(PointF pointF, boolean z, List<PointTriple> list) {
        this.curves = new ArrayList<>();
        this.b = pointF;
        this.closed = z;
        this.curves.addAll(list);
    }

    @Override
    public String toString() {
        StringBuilder create = StringBuilderFactory.create("ShapeData{numCurves=");
        IntValueAppender.appendItems(this.curves, create, "closed=");
        return BooleanToStringAppender.appendBoolean(create, this.closed, '}');
    }
}
