package unnamed;

/**
 * What BaseSubjectServiceImpl.getPlaygroundApi returns, one shared instance (the service reports the call as invalid first). No caller uses a member yet.
 */
public final class PlaygroundApiImpl implements RecommendEqualityChecker {
    public static final PlaygroundApiImpl INSTANCE = new PlaygroundApiImpl();

    private PlaygroundApiImpl() {
    }
}
