package unnamed;

/**
 * The interface ReadReportType extends. Written from its users: no caller or implementer uses a
 * member of it, so it declares none.
 */
public interface Base {
}
