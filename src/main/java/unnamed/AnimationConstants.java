/*
 * Shared constant values, grouped in one interface so that code can refer to them by name. They
 * are boxed integers 1 to 4, boxed floats from 0 to 14 plus 12.1, points and a size object built
 * with their no-argument constructors, a color filter and an empty Integer array.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public interface AnimationConstants {
    public static final Integer INT_1 = 1;
    public static final Integer INT_2 = 2;
    public static final Integer INT_3 = 3;
    public static final Integer INT_4 = 4;
    /**
     * Each point comes from the no-argument PointF constructor, so it starts at (0, 0).
     */
    public static final PointF POINT_1 = new PointF();
    public static final PointF POINT_2 = new PointF();
    public static final PointF POINT_3 = new PointF();
    public static final PointF POINT_4 = new PointF();
    public static final Float FLOAT_0 = 0.0f;
    public static final PointF POINT_5 = new PointF();
    public static final ScaleValue SIZE_1 = new ScaleValue();
    public static final Float FLOAT_1 = 1.0f;
    /**
     * DEFAULT_START is the very same boxed 0.0f object as FLOAT_0, and DEFAULT_END points to
     * DEFAULT_START, so all three are equal even by reference.
     */
    public static final Float DEFAULT_START = FLOAT_0;
    public static final Float DEFAULT_END = DEFAULT_START;
    public static final Float FLOAT_2 = 2.0f;
    public static final Float FLOAT_3 = 3.0f;
    public static final Float FLOAT_4 = 4.0f;
    public static final Float FLOAT_5 = 5.0f;
    public static final Float FLOAT_6 = 6.0f;
    public static final Float FLOAT_7 = 7.0f;
    public static final Float FLOAT_8 = 8.0f;
    public static final Float FLOAT_9 = 9.0f;
    public static final Float FLOAT_10 = 10.0f;
    public static final Float FLOAT_11 = 11.0f;
    public static final Float FLOAT_12 = 12.0f;
    public static final Float FLOAT_12_1 = 12.1f;
    public static final Float FLOAT_13 = 13.0f;
    public static final Float FLOAT_14 = 14.0f;
    public static final ColorFilter COLOR_FILTER = new ColorFilter();
    public static final Integer[] INT_ARRAY_EMPTY = new Integer[0];
}
