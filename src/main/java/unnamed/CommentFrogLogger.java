package unnamed;

import com.zensazo.android.common.comment.frog.CommentsScoreFrogData;

/**
 * Logs the comment score screens' events: the product id, its category and the user's comment
 * status (CommentsScoreFrogData.STATUS_*) on the page's event path.
 */
public final class CommentFrogLogger {

    private static final CommentFrogLogger INSTANCE = new CommentFrogLogger();

    public static CommentFrogLogger getInstance() {
        return INSTANCE;
    }

    /** Nothing is logged without both a page and an action. */
    public void logEvent(String id, String category, int status, String page, String action) {
        if (StringUtils.isNotEmpty(page) && StringUtils.isNotEmpty(action)) {
            new CommentsScoreFrogData(id, category, status, "/event", page, action).log();
        }
    }
}
