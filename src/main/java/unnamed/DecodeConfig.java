/*
 * Holds ZXing barcode decode settings: the hint map, whether multiple decoding is on, and the
 * ratio of the scan-area rectangle. toString reports these three fields and prints fixed false,
 * null or 0 values for the other options, which this class does not store.
 */
package unnamed;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public class DecodeConfig {
    /**
     * Starts as a reference to the shared DecodeHints.DEFAULT_HINTS map, so changing that map in
     * place affects every config still holding it.
     */
    public Map<DecodeHintType, Object> hints = DecodeHints.DEFAULT_HINTS;
    public boolean isMultiDecode = true;

    /**
     * Defaults to 0.8 of the available area.
     */
    public float areaRectRatio = 0.8f;

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("DecodeConfig{hints=");
        builder.append(this.hints);
        builder.append(", isMultiDecode=");
        builder.append(this.isMultiDecode);
        builder.append(", isSupportLuminanceInvert=");
        builder.append(false);
        builder.append(", isSupportLuminanceInvertMultiDecode=");
        builder.append(false);
        builder.append(", isSupportVerticalCode=");
        builder.append(false);
        builder.append(", isSupportVerticalCodeMultiDecode=");
        builder.append(false);
        builder.append(", analyzeAreaRect=");
        builder.append((Object) null);
        builder.append(", isFullAreaScan=");
        builder.append(false);
        builder.append(", areaRectRatio=");
        builder.append(this.areaRectRatio);
        builder.append(", areaRectVerticalOffset=");
        builder.append(0);
        builder.append(", areaRectHorizontalOffset=");
        // Appends the horizontal offset 0 and the closing brace through the helper, then returns
        // the finished text.
        return StringBuilderUtils.appendAndFinish(builder, 0, '}');
    }
}
