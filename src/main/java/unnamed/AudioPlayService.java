package unnamed;

/**
 * The audio play service reached through its binder.
 */
public interface AudioPlayService {
}
