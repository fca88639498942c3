package unnamed;

/**
 * What BaseSubjectServiceImpl.getVidstoryReadReportHelper returns. No caller uses a member yet.
 */
public final class VidstoryReadReportHelperImpl implements VidstoryReadReportHelper {
}
