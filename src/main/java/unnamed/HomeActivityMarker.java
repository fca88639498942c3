package unnamed;

/**
 * Marks a home page activity, so the welcome page can tell whether a home page is in the activity
 * stack.
 */
public interface HomeActivityMarker {
}
