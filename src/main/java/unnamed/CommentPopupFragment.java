package unnamed;

/**
 * The unread-comment popup a quality/subject service hands out. Callers only pass it, and its
 * factory and matcher, along; none reads a member.
 */
public interface CommentPopupFragment {

    interface Factory {
    }

    interface Matcher {
    }
}
