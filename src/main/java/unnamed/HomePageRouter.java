package unnamed;

/**
 * The page router the home-support service creates (createHomeSupportPageRouterAbility); no
 * caller uses a member yet.
 */
public interface HomePageRouter {
}
