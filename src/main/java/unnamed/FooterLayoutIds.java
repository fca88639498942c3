/*
 * Holds one layout resource ID, assigned in a static initializer.
 */
package unnamed;

/**
 * 存储 layout ID
 */
public final class FooterLayoutIds {
    public static final int srl_classics_footer;

    static {
        srl_classics_footer = 2131558967;
    }
}
