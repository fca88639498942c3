package unnamed;

/**
 * What BaseSubjectServiceImpl.createEpisodeReportHelper returns, a new one per call so callers share no state. No caller uses a member yet.
 */
public final class EpisodeReportHelperImpl implements EpisodeReportHelper {
}
