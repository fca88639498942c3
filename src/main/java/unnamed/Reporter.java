package unnamed;

/**
 * Marker type of the invalid-call reporters (InvalidCallReporter2/3): building one is the report.
 * The subject service hands one out from getLogUtils.
 */
public interface Reporter {
}
