package unnamed;

/**
 * Marks an activity that holds a pending short link, so AppLinkManager keeps the link when it resumes.
 */
public interface ShortLinkHolderActivity {
}
