/*
 * True when either persist.sys.assert.panic or persist.sys.assert.enable reads "true" in any case;
 * both properties are read on every call.
 */
package unnamed;

public final class FeatureFlags {
    public static boolean isAssertPanicEnabled() {
        String systemProperty = SystemTimeSource.getSystemProperty("persist.sys.assert.panic");
        String systemProperty2 = SystemTimeSource.getSystemProperty("persist.sys.assert.enable");
        if (systemProperty.equalsIgnoreCase("true") || systemProperty2.equalsIgnoreCase("true")) {
            return true;
        }
        return false;
    }
}
