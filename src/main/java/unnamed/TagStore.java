package unnamed;

/**
 * Methods for checking and adding tags.
 */
public interface TagStore {
  /**
   * Reports whether the given tag has already been added.
   */
  boolean hasTag(String tag);

  void addTag(String tag);
}
