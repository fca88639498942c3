/*
 * Exposes a shared ApmHolder instance and a shared APMCatalytic as static fields.
 */
package unnamed;

import com.bramenia.android.apm.catalytic.APMCatalytic;

public final class ApmHolder {
    public static final ApmHolder instance = new ApmHolder();
    public static final APMCatalytic apm = new APMCatalytic();
}
