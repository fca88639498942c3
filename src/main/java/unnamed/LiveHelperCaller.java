package unnamed;

/**
 * The tutor live helper handed out by TutorWrapperService.getLiveHelperCaller. Its callers call
 * none of its members.
 */
public interface LiveHelperCaller {
}
