package unnamed;

/**
 * Dimension ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class CommentDimens {
    public static final int replyPadding = R.dimen.replyPadding;
}
