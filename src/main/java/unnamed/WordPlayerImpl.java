package unnamed;

/**
 * What BaseSubjectServiceImpl.createWordPlayer returns (a new one per call, the arguments unused). No caller uses a member of WordPlayer yet.
 */
public final class WordPlayerImpl implements WordPlayer {
}
