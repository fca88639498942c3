package unnamed;

/**
 * The tutor replay helper handed out by TutorWrapperService.getReplayHelperCaller.
 * Written from its callers, which call none of its members.
 */
public interface ReplayHelperCaller {
}
