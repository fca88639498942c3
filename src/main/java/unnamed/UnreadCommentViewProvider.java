package unnamed;

/**
 * What BaseSubjectService.getUnreadCommentViewProvider() returns. Its callers use none of its
 * members, so it declares none.
 */
public interface UnreadCommentViewProvider {
}
