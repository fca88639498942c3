package unnamed;

public class DefaultConfig extends StringUtils5 {

    /**
     * Exposes ConfigIds.DEFAULT through this class and adds nothing else.
     */
    public static final int DEFAULT_ID = ConfigIds.DEFAULT;
}
