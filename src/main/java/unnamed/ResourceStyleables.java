/*
 * Holds the attribute set of ThemeMedalProgressView and the index of each attribute in it: the
 * array is what gets passed to obtainStyledAttributes, and the indexes pick values out of the
 * TypedArray that call returns.
 */
package unnamed;

/**
 * Styleable arrays and attribute indexes the code reads from this class. Each takes its value from
 * the generated R class.
 */
public final class ResourceStyleables {
    /**
     * The array lists the attribute resource ids the TypedArray is built from.
     */
    public static final int[] ThemeMedalProgressView = R.styleable.ThemeMedalProgressView;
    /**
     * Each constant below is a position in the array above, not an attribute id, so it means
     * something only against a TypedArray built from that array.
     */
    public static final int ThemeMedalProgressView_tmProgress_backgroundColor = R.styleable.ThemeMedalProgressView_tmProgress_backgroundColor;
    public static final int ThemeMedalProgressView_tmProgress_barPadding = R.styleable.ThemeMedalProgressView_tmProgress_barPadding;
    public static final int ThemeMedalProgressView_tmProgress_cornerRadius = R.styleable.ThemeMedalProgressView_tmProgress_cornerRadius;
    public static final int ThemeMedalProgressView_tmProgress_firstStageDurationMs = R.styleable.ThemeMedalProgressView_tmProgress_firstStageDurationMs;
    public static final int ThemeMedalProgressView_tmProgress_gradientEndColorB = R.styleable.ThemeMedalProgressView_tmProgress_gradientEndColorB;
    public static final int ThemeMedalProgressView_tmProgress_gradientStartColorA = R.styleable.ThemeMedalProgressView_tmProgress_gradientStartColorA;
    public static final int ThemeMedalProgressView_tmProgress_incrementalEndColorC = R.styleable.ThemeMedalProgressView_tmProgress_incrementalEndColorC;
    public static final int ThemeMedalProgressView_tmProgress_incrementalToCStopPosition = R.styleable.ThemeMedalProgressView_tmProgress_incrementalToCStopPosition;
    public static final int ThemeMedalProgressView_tmProgress_secondStageDurationMs = R.styleable.ThemeMedalProgressView_tmProgress_secondStageDurationMs;
}
