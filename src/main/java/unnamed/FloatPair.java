package unnamed;

/**
 * Two floats read together from an animation file, such as a scale's x and y.
 */
public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
