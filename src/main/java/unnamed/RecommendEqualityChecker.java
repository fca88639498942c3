package unnamed;

/**
 * What BaseSubjectService.getPlaygroundApi() returns. Its callers use none of its members, so it
 * declares none.
 */
public interface RecommendEqualityChecker {
}
