package unnamed;

/**
 * What BaseSubjectServiceImpl.getPlaygroundRepoCleaner returns. No caller uses a member yet.
 */
public final class PlaygroundRepoCleanerImpl implements PlaygroundRepoCleaner {
}
