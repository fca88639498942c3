package unnamed;

import java.util.List;

/**
 * Small arithmetic and list helpers that the decompiled code calls in place of inlined expressions.
 */
public final class MathUtils3 {

    /**
     * (a - b) * fraction + c; called as (end, start, fraction, start) it moves from start to end.
     */
    public static float interpolate(float a, float b, float fraction, float c) {
        return (a - b) * fraction + c;
    }

    public static float lerp(float a, float b, float fraction, float c) {
        return interpolate(a, b, fraction, c);
    }

    public static float addScaledDifference(float a, float b, float fraction, float c) {
        return interpolate(a, b, fraction, c);
    }

    /**
     * The element at index; a negative index counts from the end (-1 is the last one).
     */
    public static Object getAt(List list, int index) {
        return list.get(index < 0 ? list.size() + index : index);
    }

    public static Object getItem(List list, int index) {
        return getAt(list, index);
    }

    public static Object getFromEnd(List list, int index) {
        return getAt(list, index);
    }
}
