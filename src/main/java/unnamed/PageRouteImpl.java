package unnamed;

/**
 * What BaseSubjectServiceImpl.getPageRoute returns. No caller uses a member yet.
 */
public final class PageRouteImpl implements PageRoute {
}
