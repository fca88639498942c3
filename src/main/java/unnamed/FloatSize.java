/*
 * Mutable float width and height pair that starts at 1x1 when built without arguments; toString
 * prints it as, for example, 2.0x3.5.
 */
package unnamed;

public class FloatSize {
    public float width;
    public float height;

    public FloatSize() {
        this.width = 1.0f;
        this.height = 1.0f;
    }

    @Override
    public String toString() {
        return this.width + "x" + this.height;
    }

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
