package unnamed;

/**
 * What BaseSubjectServiceImpl returns as both the unread-comment popup factory and its matcher: one shared
 * instance. No caller uses a member of either yet.
 */
public final class UnreadCommentPopupHelper implements CommentPopupFragment.Factory, CommentPopupFragment.Matcher {
    public static final UnreadCommentPopupHelper INSTANCE = new UnreadCommentPopupHelper();

    private UnreadCommentPopupHelper() {
    }
}
