/*
 * Plain holder pairing a maximum line count with a scale factor.
 */
package unnamed;

public class ScaleConfig {

    /**
     * 最大行数
     */
    public int maxLines;

    /**
     * 缩放比例
     */
    public float scaleFactor;

}
