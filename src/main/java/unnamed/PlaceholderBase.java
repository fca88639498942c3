package unnamed;

/**
 * 占位用的空类。
 */
@Deprecated
public class PlaceholderBase {
}
