package unnamed;

/**
 * What BaseSubjectService.getVidstoryReadReportHelper(chapter, report) returns. Its callers use
 * none of its members, so it declares none.
 */
public interface VidstoryReadReportHelper {
}
