/*
 * Three view ids set in the static initializer. Because they are blank finals, callers read them
 * at run time instead of having them copied in as constants.
 */
package unnamed;

/** R.id. */
public final class SmartRefreshClassicsIds {

    public static final int srl_classics_arrow;

    public static final int srl_classics_progress;

    public static final int srl_classics_title;

    static {
        srl_classics_arrow = 2131363819;
        srl_classics_progress = 2131363821;
        srl_classics_title = 2131363822;
    }
}
