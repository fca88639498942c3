/*
 * Fixed set of five view modes, each with an int code and two flags; VALUES lists them by code
 * from 0 to 4.
 */
package unnamed;

public class ViewMode {
    public static final ViewMode ALTERNATE;
    /**
     * DEFAULT is set in its declaration, which runs before the static block, so VALUES sees it as
     * non-null.
     */
    public static final ViewMode DEFAULT = new ViewMode(0, true, false);
    public static final ViewMode EXTENDED;
    public static final ViewMode SILENT;
    public static final ViewMode[] VALUES;
    public final int code;
    public final boolean enabled;
    public final boolean flagged;

    static {
        // The mode with code 1 has no field of its own and is reached only through VALUES[1]. It
        // is the only flagged mode, and SILENT is the only disabled one.
        ViewMode flaggedMode = new ViewMode(1, true, true);
        SILENT = new ViewMode(2, false, false);
        ALTERNATE = new ViewMode(3, true, false);
        EXTENDED = new ViewMode(4, true, false);
        VALUES = new ViewMode[]{DEFAULT, flaggedMode, SILENT, ALTERNATE, EXTENDED};
    }

    public ViewMode(int code, boolean enabled, boolean flagged) {
        this.code = code;
        this.enabled = enabled;
        this.flagged = flagged;
    }
}
