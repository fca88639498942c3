package unnamed;

/**
 * A data repository of a page's view model (MemberRepository is one); it asks nothing of its
 * implementers.
 */
public interface Repository {
}
