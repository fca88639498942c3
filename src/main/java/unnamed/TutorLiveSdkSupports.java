package unnamed;

/**
 * The support object of the tutor live SDK, handed out by TutorWrapperService.getTutorLiveSdkSupports.
 * Its callers call none of its members.
 */
public interface TutorLiveSdkSupports {
}
