package unnamed;

/**
 * One easing step: base moved by factor of the gap from current to target.
 */
public final class SmoothMath {
    public static float smooth(float target, float current, float factor, float base) {
        return base + (target - current) * factor;
    }
}
