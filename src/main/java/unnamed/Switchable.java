package unnamed;

public interface Switchable {
    boolean isEnabled();

    int getCount();

    /** The background the content area gets in pad mode. */
    int getBackgroundResId();
}
