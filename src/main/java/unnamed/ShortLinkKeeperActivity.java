package unnamed;

/**
 * Marks an activity that keeps a pending short link, so AppLinkManager keeps the link when it resumes.
 */
public interface ShortLinkKeeperActivity {
}
