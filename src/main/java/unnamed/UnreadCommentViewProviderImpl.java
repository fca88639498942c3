package unnamed;

/**
 * What BaseSubjectServiceImpl.getUnreadCommentViewProvider returns. No caller uses a member yet.
 */
public final class UnreadCommentViewProviderImpl implements UnreadCommentViewProvider {
}
