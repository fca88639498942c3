package unnamed;

/**
 * A sale page shown in a pager of the home screen, told when it comes into or leaves view and when
 * the collapsing header above it settles.
 */
public interface PlaybackView {
    void resume();

    void pause();

    boolean isAttached();

    void onHeaderSettled(boolean settled);
}
