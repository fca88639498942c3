package unnamed;

/**
 * The tutor replay helper handed out by TutorWrapperService.getReplayHelperCaller. Its callers call
 * none of its members.
 */
public interface ReplayHelperCaller {
}
