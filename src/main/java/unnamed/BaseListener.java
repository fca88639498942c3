package unnamed;

/**
 * The base of listener marker types such as ProjectionListener. Its users call no member of it.
 */
public interface BaseListener {
}
