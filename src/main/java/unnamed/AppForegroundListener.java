/*
 * Callback contract with one method for going to background and one for foreground.
 */
package unnamed;

public interface AppForegroundListener {
    void onBackground();

    void onForeground();
}
