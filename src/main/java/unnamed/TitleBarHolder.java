package unnamed;

/**
 * Marks the holder of the title bar that a web bridge's set-title and button calls change. The
 * bridge calls the holder's own members.
 */
public interface TitleBarHolder {
}
