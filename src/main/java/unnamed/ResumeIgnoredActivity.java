package unnamed;

/**
 * Marks an activity whose resume leaves AppLinkManager's pending short link alone.
 */
public interface ResumeIgnoredActivity {
}
