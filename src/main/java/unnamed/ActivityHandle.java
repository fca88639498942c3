package unnamed;

/**
 * A page of the app (YtkActivity is one), passed to services that work on the page; they cast it
 * back to the activity they need.
 */
public interface ActivityHandle {
}
