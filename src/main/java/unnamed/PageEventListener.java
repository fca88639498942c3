package unnamed;

/**
 * Receives the user events of a web page view: back presses, title bar clicks and clicks on the
 * translucent block around the page.
 */
public interface PageEventListener {
    boolean onBackPressed();

    void onTitleBarSingleClick();

    void onTranslucentBlockClick();
}
