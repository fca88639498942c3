/*
 * Flag state built from a boolean, mapping true to FlagValues.ON and false to OFF, with shared
 * ENABLED and DISABLED instances.
 */
package unnamed;

public class FlagState extends FlagStateBase {

    public static final FlagState ENABLED = new FlagState(true);

    public static final FlagState DISABLED = new FlagState(false);

    public FlagState(boolean enabled) {
        super(enabled ? FlagValues.ON : FlagValues.OFF);
    }
}
