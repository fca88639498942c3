package unnamed;

/**
 * What BaseSubjectServiceImpl.getEpisodeReportHelperUtil returns, one shared instance. No caller uses a member yet.
 */
public final class EpisodeReportHelperUtilImpl implements EpisodeReportHelperUtil {
    public static final EpisodeReportHelperUtilImpl INSTANCE = new EpisodeReportHelperUtilImpl();

    private EpisodeReportHelperUtilImpl() {
    }
}
