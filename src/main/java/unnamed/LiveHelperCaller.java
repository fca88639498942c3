package unnamed;

/**
 * The tutor live helper handed out by TutorWrapperService.getLiveHelperCaller.
 * Written from its callers, which call none of its members.
 */
public interface LiveHelperCaller {
}
