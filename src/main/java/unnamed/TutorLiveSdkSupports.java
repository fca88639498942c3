package unnamed;

/**
 * The support object of the tutor live SDK, handed out by TutorWrapperService.getTutorLiveSdkSupports.
 * Written from its callers, which call none of its members.
 */
public interface TutorLiveSdkSupports {
}
