/*
 * Fragment subclass whose only addition is a public static instance field, shared by any code that
 * sets or reads it.
 */
package unnamed;

public class DefaultInstanceHolder extends LegacyBaseFragment {

    public static DefaultInstanceHolder instance;
}
