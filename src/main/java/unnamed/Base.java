package unnamed;

/**
 * The interface ReadReportType extends. No caller or implementer uses a member of it, so it
 * declares none.
 */
public interface Base {
}
