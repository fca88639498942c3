package unnamed;

/**
 * Marks a full-screen landscape activity whose navigation bar NavigationBarStyler hides when it is thin.
 */
public interface FragmentHost {
}
