package unnamed;

/**
 * Marks the page the app is entered through (the welcome page): pages check for it to tell the
 * launch entry from the other pages.
 */
public interface PortalPage {
}
