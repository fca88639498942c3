package unnamed;

/**
 * The splash helper the splash service hands out: fetches the splash to show on a later start.
 */
public interface SplashLoader {
    void loadSplash();
}
