package unnamed;

/**
 * What BaseSubjectService.getPlaygroundRepoCleaner(activity) returns. Its callers use none of its
 * members, so it declares none.
 */
public interface PlaygroundRepoCleaner {
}
