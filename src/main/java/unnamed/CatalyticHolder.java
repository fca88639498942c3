/*
 * Keeps one shared APMCatalytic instance and one holder singleton in static fields, both created
 * when the class is first loaded.
 */
package unnamed;

import com.bramenia.android.apm.catalytic.APMCatalytic;

public final class CatalyticHolder {

    public static final CatalyticHolder INSTANCE = new CatalyticHolder();

    public static final APMCatalytic catalytic = new APMCatalytic();
}
