package unnamed;

/**
 * What BaseSubjectService.getPageRoute() returns. Its callers use none of its members, so it declares
 * none.
 */
public interface PageRoute {
}
