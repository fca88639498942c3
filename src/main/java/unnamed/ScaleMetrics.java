/*
 * Mutable holder for a float ratio and an int count.
 */
package unnamed;

public class ScaleMetrics {
    public float ratio;
    public int count;
}
